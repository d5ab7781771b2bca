/*
 * Pushes the injected display model to the attached view whenever onRestart runs. The optional
 * title resource goes first, then the HTML string parsed into a Spanned.
 */
package com.melvatia.android.withframework.screens.koolicarhtmltextdisplay

import android.text.Html
import android.text.Spanned
import com.melvatia.android.withframework.screens.MelvatiaPresenter
import com.melvatia.android.withframework.screens.koolicarhtmltextdisplay.viewmodel.MelvatiaHtmlTextDisplay
import com.melvatia.android.withframework.tracking.AnalyticsTracker
import javax.inject.Inject

class MelvatiaHtmlTextDisplayPresenter @Inject constructor(
        private val melvatiaHtmlTextDisplay: MelvatiaHtmlTextDisplay,
        eventTracker: AnalyticsTracker
): MelvatiaPresenter<MelvatiaHtmlTextDisplayContract.View>(eventTracker), MelvatiaHtmlTextDisplayContract.Presenter {

    override fun onRestart() {
        super.onRestart()

        // A null title makes no setTitle call, so the view keeps whatever title it had.
        melvatiaHtmlTextDisplay.title?.let {
            view.setTitle(
                    titleRes = it
            )
        }

        // Parsing runs on every onRestart, so each restart sends freshly parsed text to the view.
        val htmlText: Spanned = Html.fromHtml(melvatiaHtmlTextDisplay.htmlString)
        view.showHtmlText(
                htmlText = htmlText
        )
    }

}
