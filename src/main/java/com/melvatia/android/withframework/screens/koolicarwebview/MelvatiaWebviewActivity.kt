package com.melvatia.android.withframework.screens.koolicarwebview

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.melvatia.android.R
import com.melvatia.android.withframework.di.AppComponent
import com.melvatia.android.withframework.di.factory.ActivityHolder
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity
import com.melvatia.android.withframework.screens.koolicarwebview.di.DaggerMelvatiaWebviewComponent
import com.melvatia.android.withframework.screens.koolicarwebview.di.MelvatiaWebviewComponent
import com.melvatia.android.withframework.screens.koolicarwebview.di.MelvatiaWebviewModule
import com.melvatia.android.withframework.screens.koolicarwebview.viewmodels.MelvatiaWebview
import javax.inject.Inject

/**
 * Screen that shows one MelvatiaWebview page. The presenter decides whether its URL is loaded or
 * the screen closes with an error.
 */
class MelvatiaWebviewActivity : MelvatiaBaseActivity<MelvatiaWebviewContract.Presenter, MelvatiaWebviewComponent>(), MelvatiaWebviewContract.View {

    // Set from the intent extras by the extra injector
    lateinit var melvatiaWebview: MelvatiaWebview
    @Inject lateinit var melvatiaWebviewPresenter: MelvatiaWebviewPresenter

    override fun onInitialize(savedInstanceState: Bundle?) {
        super.onInitialize(savedInstanceState)
        setDisplayHomeAsUp(true)

        val webView = findViewById<WebView>(R.id.melvatia_webview)
        val webSetting = webView.settings
        // JavaScript is on for every page this WebView loads.
        webSetting.javaScriptEnabled = true
    }

    /**
     * Hides the loader through the presenter once a page finishes loading.
     */
    inner class WebClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            presenter.onPageLoaded()
        }
    }

    /**
     * The presenter calls this only after the URL matched Patterns.WEB_URL.
     */
    override fun loadUrl(url: String) {
        findViewById<WebView>(R.id.melvatia_webview).loadUrl(url)
        findViewById<WebView>(R.id.melvatia_webview).webViewClient = WebClient()
    }

    override fun showTitle(title: String) {
        this.title = title
    }

    /**
     * melvatiaWebview must already be set from the extras here, because the module is built from
     * it. A lateinit access before that throws.
     */
    override fun buildComponent(applicationComponent: AppComponent, activityModule: ActivityHolder)
            = DaggerMelvatiaWebviewComponent.builder()
            .setActivityModule(activityModule)
            .setWebviewModule(MelvatiaWebviewModule(melvatiaWebview))
            .setDependencyModule(applicationComponent)
            .build()

    override fun injectComponent(component: MelvatiaWebviewComponent) = component.inject(this)

    /**
     * presenter and melvatiaWebviewPresenter are the same object. WebClient reaches it through
     * presenter.
     */
    override fun setUpPresenter() {
        presenter = melvatiaWebviewPresenter
        melvatiaWebviewPresenter.attachView(this)
    }

    override fun getLayoutId(): Int
        = R.layout.activity_melvatia_webview
}
