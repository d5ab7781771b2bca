/*
 * Shows a statement page inside a WebView and hands navigation decisions to its presenter. The
 * base activity calls buildComponent, injectComponent, setUpPresenter and onInitialize.
 * buildComponent creates the Dagger component, injectComponent casts it back and sets the
 * presenter field, and setUpPresenter registers and attaches that presenter. onInitialize
 * configures the WebView, whose client sends every URL load through the presenter's
 * shouldOverrideUrl and reports each finished page so the presenter can hide the loader.
 */
package com.melvatia.android.withframework.screens.statementwebview;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.melvatia.android.R;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.screens.statementwebview.component.DaggerStatementWebViewComponent;
import com.melvatia.android.withframework.screens.statementwebview.component.StatementWebViewComponent;

public class StatementWebViewActivity extends MelvatiaBaseActivity<StatementWebViewContract.Presenter, AppComponentScope> implements StatementWebViewContract.View2 {

    /**
     * Set by the component's members injector, so it is null until injectComponent has run;
     * setUpPresenter depends on it.
     */
    StatementWebViewPresenter presenter;

    @BindView(R.id.webview) WebView webView;

    @Override
    protected void injectComponent(AppComponentScope component) {
        // The cast holds because buildComponent returns the StatementWebViewComponent built by
        // createComponent.
        injectInto((StatementWebViewComponent) component);
    }

    @Override
    protected AppComponentScope buildComponent(AppComponent appComponent, ActivityHolder activityHolder) {
        return createComponent(appComponent, activityHolder);
    }

    @Override
    protected void onInitialize(Bundle savedInstanceState) {
        super.onInitialize(savedInstanceState);

        // remove animation
        overridePendingTransition(0, 0);

        // setUpWebView dereferences webView, so the view must already be bound at this point.
        setUpWebView();
    }

    /**
     * Both the activity holder and the app component must be set, or build() throws
     * IllegalStateException.
     */
    protected StatementWebViewComponent createComponent(AppComponent appComponent, ActivityHolder activityHolder) {
        return DaggerStatementWebViewComponent.builder()
                .activityModule(activityHolder)
                .appComponent(appComponent)
                .build();
    }

    protected void injectInto(StatementWebViewComponent injector) {
        injector.injectInto(this);
    }

    @Override
    protected void setUpPresenter() {
        setPresenter(presenter);
        presenter.attachView(this);
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    private void setUpWebView() {
        // Turns on the DOM storage API (localStorage and sessionStorage) for the pages this
        // WebView loads.
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading url itself. The presenter returns
                // true only for the dashboard path, after it has reloaded its stored statement
                // link.
                return ((StatementWebViewContract.Presenter) getPresenter()).shouldOverrideUrl(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The base hook runs first, then the presenter hides the loader.
                super.onPageFinished(view, url);
                ((StatementWebViewContract.Presenter) getPresenter()).onPageFinished();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statement_webview;
    }
}
