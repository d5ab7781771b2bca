/*
 * Shows the page named by the "3d_secure_url" extra in a JavaScript-enabled WebView. Once
 * navigation reaches the callback URL, it returns RESULT_OK with a "pre_authorization_id" extra.
 * Every other navigation is loaded by the activity itself. The progress layout is shown while a
 * page loads and hidden when the page finishes.
 */
package com.melvatia.android.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.melvatia.android.R;

public class Secure3DActivity extends BaseActivity {

    @BindView(R.id.webview_3d_secure)
    WebView mWebView;

    @BindView(R.id.progressbar_3d_secure)
    RelativeLayout mProgressBarLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_3d_secure);

        // Set first, so any exit other than the callback reports cancellation.
        setResult(RESULT_CANCELED);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mWebView.getSettings().setJavaScriptEnabled(true);
        final Activity activity = this;
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The value after the first '=', up to any following '&' or '#', becomes
                // "pre_authorization_id"; a callback ending in "=42" returns "42".
                if (url.startsWith("https://www.carshare.example/cards_preauthorization_callback?preAuthorizationId=")) {
                    Intent result = new Intent();
                    result.putExtra("pre_authorization_id", url.substring(url.indexOf('=') + 1).split("[&#]")[0]);
                    setResult(RESULT_OK, result);
                    ((Activity) activity).finish();
                } else
                    view.loadUrl(url);
                // Returning true in both branches tells the WebView that the URL was handled. The
                // callback URL is therefore never loaded, and other URLs load only through
                // view.loadUrl.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (mProgressBarLayout.getVisibility() == View.GONE)
                    mProgressBarLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mProgressBarLayout.getVisibility() == View.VISIBLE)
                    mProgressBarLayout.setVisibility(View.GONE);
            }

        });
        mWebView.loadUrl(getIntent().getStringExtra("3d_secure_url"));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes without setting a result, so the caller sees RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
