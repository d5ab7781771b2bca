/*
 * Drives the web page screen from the MelvatiaWebview it is given. On restart it sets the title if
 * there is one and shows the loader, then loads the URL or closes the screen with an error.
 */
package com.melvatia.android.withframework.screens.koolicarwebview

import android.util.Patterns
import com.melvatia.android.R
import com.melvatia.android.withframework.screens.MelvatiaPresenter
import com.melvatia.android.withframework.screens.koolicarwebview.viewmodels.MelvatiaWebview
import com.melvatia.android.withframework.tracking.AnalyticsTracker

class MelvatiaWebviewPresenter(private val melvatiaWebview: MelvatiaWebview,
                               eventTracker: AnalyticsTracker
) : MelvatiaPresenter<MelvatiaWebviewContract.View>(eventTracker),
    MelvatiaWebviewContract.Presenter {

    override fun onRestart() {
        super.onRestart()

        melvatiaWebview.title?.let {
            view.showTitle(it)
        }

        view.showLoader()

        val url = melvatiaWebview.urlString
        // Both branches leave the loader hidden: this one later through onPageLoaded, which the
        // activity's WebClient calls, and the other one right away.
        if (Patterns.WEB_URL.matcher(url).matches()) {
            view.loadUrl(url)
        } else {
            view.hideLoader()
            view.showMessage(R.string.unknown_error)
            view.finish()
        }
    }

    override fun onPageLoaded() {
        view.hideLoader()
    }
}
