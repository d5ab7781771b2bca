/*
 * Shows a screen of styled HTML text under a toolbar title, filling in the base activity's
 * template methods. The display model arrives as an extra and is passed to a module when the
 * component is built. Injecting that component supplies the presenter, which setUpPresenter stores
 * as the base presenter and attaches to this view. The presenter then sends the parsed text and
 * the optional title back through showHtmlText and setTitle.
 */
package com.melvatia.android.withframework.screens.koolicarhtmltextdisplay

import android.os.Bundle
import android.text.Spanned
import android.widget.TextView
import com.melvatia.android.R
import com.melvatia.android.withframework.di.AppComponent
import com.melvatia.android.withframework.di.factory.ActivityHolder
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity
import com.melvatia.android.withframework.screens.koolicarhtmltextdisplay.injection.DaggerMelvatiaHtmlTextDisplayComponent
import com.melvatia.android.withframework.screens.koolicarhtmltextdisplay.injection.MelvatiaHtmlTextDisplayComponent
import com.melvatia.android.withframework.screens.koolicarhtmltextdisplay.injection.MelvatiaHtmlTextDisplayModule
import com.melvatia.android.withframework.screens.koolicarhtmltextdisplay.viewmodel.MelvatiaHtmlTextDisplay
import javax.inject.Inject

class MelvatiaHtmlTextDisplayActivity: MelvatiaBaseActivity<MelvatiaHtmlTextDisplayContract.Presenter, MelvatiaHtmlTextDisplayComponent>(),
        MelvatiaHtmlTextDisplayContract.View {

    //Arguments
    lateinit var melvatiaHtmlTextDisplay: MelvatiaHtmlTextDisplay

    //Presenter
    @Inject lateinit var melvatiaHtmlTextDisplayPresenter: MelvatiaHtmlTextDisplayPresenter

    /**
     * This reads melvatiaHtmlTextDisplay, so the extra must already be injected; if the lateinit
     * field is still unset, this throws.
     */
    override fun buildComponent(applicationComponent: AppComponent, activityModule: ActivityHolder): MelvatiaHtmlTextDisplayComponent = DaggerMelvatiaHtmlTextDisplayComponent
            .builder()
            .setActivityModule(activityModule)
            .setHtmlTextDisplayModule(MelvatiaHtmlTextDisplayModule(
                    melvatiaHtmlTextDisplay = melvatiaHtmlTextDisplay
            ))
            .setDependencyModule(applicationComponent)
            .build()

    /**
     * This fills melvatiaHtmlTextDisplayPresenter, which setUpPresenter reads, so it has to run
     * first or that lateinit read throws.
     */
    override fun injectComponent(component: MelvatiaHtmlTextDisplayComponent) {
        component.inject(this)
    }

    override fun setUpPresenter() {
        // The presenter is stored for the base class before attachView, so it is already set when
        // the view is attached.
        presenter = melvatiaHtmlTextDisplayPresenter
        melvatiaHtmlTextDisplayPresenter.attachView(this)
    }

    override fun onInitialize(savedInstanceState: Bundle?) {
        super.onInitialize(savedInstanceState)
        // Turns on the up-arrow navigation for this screen after the base initialization has run.
        setDisplayHomeAsUp(true)
    }

    override fun getLayoutId(): Int = R.layout.activity_melvatia_html_text_display

    override fun showHtmlText(htmlText: Spanned) {
        // The text view is looked up on every call rather than cached, so this works as long as
        // the layout is already set.
        findViewById<TextView>(R.id.html_text_display_content).let {
            it.text = htmlText
        }
    }

    /**
     * This overrides Activity.setTitle(Int): the resource goes into the toolbar text view, and
     * becomes the activity's title, which the action bar writes into the toolbar after onCreate.
     */
    override fun setTitle(titleRes: Int) {
        findViewById<TextView>(R.id.melvatia_toolbar_title).let {
            // getString resolves the id here, so titleRes must name a string resource, or
            // Resources.NotFoundException is thrown.
            it.text = getString(titleRes)
        }
        super.setTitle(titleRes)
    }
}
