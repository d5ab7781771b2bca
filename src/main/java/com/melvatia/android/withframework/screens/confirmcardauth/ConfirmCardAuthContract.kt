/*
 * Pairs the view and presenter interfaces of the card authorization screen. The view loads a URL,
 * and the presenter is told when the authorization page starts in a WebView.
 */
package com.melvatia.android.withframework.screens.confirmcardauth

import android.webkit.WebView

import com.melvatia.android.withframework.screens.MelvatiaView
import com.meldeno.android.framework.Presenter

interface ConfirmCardAuthContract {
    interface ConfirmCardAuthView : MelvatiaView<CardAuthPresenter> {
        fun loadUrl2(url:String)
    }

    interface CardAuthPresenter : Presenter<ConfirmCardAuthView> {
        fun onAuthPageStarted(view: WebView?)
    }
}
