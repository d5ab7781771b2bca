/*
 * Pairs the view and presenter interfaces for the HTML text screen: the presenter is typed to this
 * View, which takes parsed HTML and a string-resource title.
 */
package com.melvatia.android.withframework.screens.koolicarhtmltextdisplay

import android.support.annotation.StringRes
import android.text.Spanned
import com.melvatia.android.withframework.screens.MelvatiaView

interface MelvatiaHtmlTextDisplayContract {

    interface View : MelvatiaView<Presenter> {

        fun showHtmlText(htmlText: Spanned)

        fun setTitle(@StringRes titleRes: Int)
    }

    interface Presenter : com.meldeno.android.framework.Presenter<View>
}
