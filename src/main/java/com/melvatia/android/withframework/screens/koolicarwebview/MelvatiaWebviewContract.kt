/*
 * Pairs the web page screen's view, which loads a URL and sets a title, with a presenter told when
 * loading ends.
 */
package com.melvatia.android.withframework.screens.koolicarwebview

import com.melvatia.android.withframework.screens.MelvatiaView

interface MelvatiaWebviewContract {
    interface Presenter : com.meldeno.android.framework.Presenter<View> {
        fun onPageLoaded()
    }

    interface View : MelvatiaView<Presenter> {
        fun loadUrl(url: String)

        fun showTitle(title: String)
    }
}
