/*
 * Pairs the Cgu view and presenter: the view renders the diff and a refusal dialog, and the
 * presenter handles the full-content, refuse, logout and accept actions it forwards.
 */
package com.melvatia.android.withframework.modules.cgucheck

import android.text.Spanned
import com.melvatia.android.withframework.screens.MelvatiaView

interface CguContract {
    interface View : MelvatiaView<Presenter> {
        fun showDiffContent(diffContent: Spanned)
        fun showRefusalDialog()
    }

    interface Presenter : com.meldeno.android.framework.Presenter<View> {
        fun showFullContent()
        fun refuseCgu()
        fun logout()
        fun acceptCgu()
    }
}
