/*
 * Hosts a WebView in which the user completes a card authorization page, and connects it to a
 * presenter through a Dagger component. buildComponent passes the injected extras into the
 * component's screen module. injectComponent hands the activity to the component, and
 * setUpPresenter registers confirmCardAuthPresenter and attaches this view to it. The presenter
 * calls loadUrl2 with the authorization URL. CardAuthWebViewClient reports a page start on the
 * matching site back to the presenter.
 */
package com.melvatia.android.withframework.screens.confirmcardauth

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import com.melvatia.android.R
import com.melvatia.android.withframework.di.AppComponent
import com.melvatia.android.withframework.di.factory.ActivityHolder
import com.melvatia.android.withframework.models.RentalLock
import com.melvatia.android.withframework.models.Vehicle
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity
import com.melvatia.android.withframework.screens.confirmcardauth.presenter.ConfirmCardAuthComponent
import com.melvatia.android.withframework.screens.confirmcardauth.presenter.ConfirmCardAuthParams
import com.melvatia.android.withframework.screens.confirmcardauth.presenter.DaggerConfirmCardAuthComponent

class ConfirmCardAuthActivity : MelvatiaBaseActivity<ConfirmCardAuthContract.CardAuthPresenter, ConfirmCardAuthComponent>(), ConfirmCardAuthContract.ConfirmCardAuthView {
    /**
     * Looks up the WebView by id on each call. Each call also installs a new CardAuthWebViewClient
     * on it.
     */
    override fun loadUrl2(url: String) {
        findViewById<WebView>(R.id.confirm_3d_auth_webview).loadUrl(url)
        findViewById<WebView>(R.id.confirm_3d_auth_webview).webViewClient = CardAuthWebViewClient()
    }

    @JvmField
    var cardAuthorizationId: Int? = null
    @JvmField
    var cardAuthorizationUrl: String? = null
    /**
     * These are required values. buildComponent reads them, so they must be set first or the
     * lateinit read throws.
     */
    lateinit var vehicle: Vehicle
    lateinit var reservationDetails: ReservationDetails
    lateinit var rentalLock: RentalLock

    /**
     * Must be set before setUpPresenter runs, or the lateinit access throws.
     */
    lateinit var confirmCardAuthPresenter: ConfirmCardAuthPresenter

    inner class CardAuthWebViewClient : WebViewClient() {
        // A redirect back to the site hands the authorization result over to the presenter
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // Matches when the address appears anywhere in the URL. Every other page start gets
            // the default handling.
            if (url != null && url.contains("https://www.carrental.example")) {
                (presenter as ConfirmCardAuthContract.CardAuthPresenter).onAuthPageStarted(view)
            } else {
                super.onPageStarted(view, url, favicon)
            }
        }
    }

    override fun onInitialize(bundle: Bundle?) {
        super.onInitialize(bundle)
        setDisplayHomeAsUp(true)

        // Enables JavaScript before any page is loaded into this WebView.
        findViewById<WebView>(R.id.confirm_3d_auth_webview).settings.javaScriptEnabled = true

    }

    override fun buildComponent(applicationComponent: AppComponent, activityModule: ActivityHolder): ConfirmCardAuthComponent {
        return DaggerConfirmCardAuthComponent.builder()
                .setAppModule(activityModule)
                .setScreenModule(ConfirmCardAuthParams(
                        cardAuthorizationId,
                        cardAuthorizationUrl,
                        vehicle,
                        reservationDetails,
                        rentalLock))
                .setFrameworkComponent(applicationComponent).build()
    }

    override fun injectComponent(component: ConfirmCardAuthComponent) {
        component.attachActivity(this)
    }

    /**
     * Registers the presenter first, then attaches this activity as its view.
     */
    override fun setUpPresenter() {
        setPresenter(confirmCardAuthPresenter)
        confirmCardAuthPresenter.attachView(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_confirm_3d_auth
    }
}
