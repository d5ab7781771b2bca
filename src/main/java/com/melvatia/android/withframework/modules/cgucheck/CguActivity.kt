/*
 * Screen that shows a Cgu's diff content and forwards accept, refuse and full-content clicks to
 * its presenter. The Dagger component is built from the cgu and user fields, then injects
 * cguPresenter, which setUpPresenter registers and attaches to this view. So cgu and user must be
 * set before buildComponent runs, and injection must happen before setUpPresenter reads
 * cguPresenter.
 */
package com.melvatia.android.withframework.modules.cgucheck

import android.os.Bundle
import android.text.Spanned
import android.widget.Button
import android.widget.TextView
import com.melvatia.android.R
import com.melvatia.android.withframework.di.AppComponentScope
import com.melvatia.android.withframework.di.AppComponent as ApplicationComponent
import com.melvatia.android.withframework.di.factory.ActivityHolder as ActivityModule
import com.melvatia.android.withframework.models.Cgu
import com.melvatia.android.withframework.models.User
import com.melvatia.android.withframework.modules.cgucheck.injection.CguComponent
import com.melvatia.android.withframework.modules.cgucheck.injection.CguModule
import com.melvatia.android.withframework.modules.cgucheck.injection.DaggerCguComponent
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity
import com.melvatia.android.withframework.ui.dialogs.MelvatiaAlertDialog
import javax.inject.Inject

class CguActivity : MelvatiaBaseActivity<CguContract.Presenter, AppComponentScope>(), CguContract.View {
    @Inject lateinit var cguPresenter: CguPresenter
    /**
     * Both are lateinit with no default, so reading either in createCguComponent before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var cgu: Cgu
    lateinit var user: User

    protected override fun setUpPresenter() {
        setPresenter(cguPresenter)
        cguPresenter.attachView(this)
    }

    protected override fun onInitialize(savedInstanceState: Bundle?) {
        super.onInitialize(savedInstanceState)
        // Each listener casts the base-class presenter to CguContract.Presenter, which holds only
        // while it is the registered cguPresenter.
        findViewById<Button>(R.id.cgu_refuse_button).setOnClickListener { view -> (presenter as CguContract.Presenter).refuseCgu() }
        findViewById<Button>(R.id.cgu_accept_button).setOnClickListener { view -> (presenter as CguContract.Presenter).acceptCgu() }
        findViewById<TextView>(R.id.cgu_full_content_link).setOnClickListener { view -> (presenter as CguContract.Presenter).showFullContent() }
    }

    override fun showDiffContent(diffContent: Spanned) {
        val diffTextView = findViewById<TextView>(R.id.cgu_diff_content_message)
        diffTextView.setText(diffContent)
    }

    /**
     * Refusing is not final: the dialog's primary button runs the same acceptCgu as the accept
     * button, and only the secondary button logs out.
     */
    override fun showRefusalDialog() {
        MelvatiaAlertDialog.Builder(this)
                .setMessage(R.string.cgu_refuse_message)
                .setPrimaryButton(R.string.accept, { view -> (presenter as CguContract.Presenter).acceptCgu() })
                .setSecondaryButton(R.string.cgu_logout, { view -> (presenter as CguContract.Presenter).logout() })
                .build()
                .show()
    }

    /**
     * Returns a CguComponent typed as AppComponentScope; injectComponent casts it back, so the two
     * methods must stay paired or the cast throws ClassCastException.
     */
    protected override fun buildComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule): AppComponentScope {
        return createCguComponent(applicationComponent, activityModule)
    }

    /**
     * CguModule is constructed from the cgu and user fields, so both must already hold their
     * extras.
     */
    protected fun createCguComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule): CguComponent {
        return DaggerCguComponent.builder()
                .activityModule(activityModule)
                .cguModule(CguModule(cgu, user))
                .applicationComponent(applicationComponent)
                .build()
    }

    override fun injectComponent(component: AppComponentScope) {
        injectCguComponent(component as CguComponent)
    }

    protected fun injectCguComponent(component: CguComponent) {
        component.inject(this)
    }

    protected override fun getLayoutId(): Int {
        return R.layout.activity_cgu
    }
}
