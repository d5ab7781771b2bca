/*
 * Shows a page in a JavaScript-enabled WebView under a titled action bar. The title and URL come
 * from the injected pageTitle and pageUrl fields, or from the "extra_page_title" and "extra_url"
 * extras when those fields are null. While a page loads, the web view is hidden behind rotating
 * loader arrows on a bg_container background. When the page finishes, the background turns white
 * and the web view fades in.
 */
package com.melvatia.android.activities;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.melvatia.android.R;

public class SimpleWebViewActivity extends BaseActivity {

    String pageTitle;
    String pageUrl;

    @BindView(R.id.activity_simple_webview_content)
    LinearLayout mRootView;

    @BindView(R.id.activity_simple_webview_layout)
    WebView mWebView;

    @BindView(R.id.loader_arrows)
    ImageView mLoaderArrows;


    private Animation loaderAnimation2;
    private int animationDuration;
    private int backgroundColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_simple_webview);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (pageTitle == null)
            getSupportActionBar().setTitle(getIntent().getStringExtra("extra_page_title"));
        else
            getSupportActionBar().setTitle(pageTitle);

        // The loader animation, the fade duration (config_mediumAnimTime, in milliseconds) and the
        // loading background are loaded once here and reused on every page load.
        loaderAnimation2 = AnimationUtils.loadAnimation(this, R.anim.loader_rotation);
        animationDuration = getResources().getInteger(android.R.integer.config_mediumAnimTime);
        backgroundColor = getResources().getColor(R.color.bg_container);

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView itself load links and redirects inside the
                // page.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Runs for every navigation inside the page, so each one hides the web view and
                // restarts the loader.
                mRootView.setBackgroundColor(backgroundColor);
                view.setVisibility(View.GONE);
                mLoaderLayout.setVisibility(View.VISIBLE);
                mLoaderArrows.startAnimation(loaderAnimation2);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mRootView.setBackgroundColor(Color.WHITE);
                mLoaderLayout.setVisibility(View.GONE);
                mLoaderArrows.clearAnimation();
                // The fade runs only when onPageStarted hid the view, so a finish while the view
                // is visible leaves its alpha alone. The fade starts from alpha 0, so the page
                // appears gradually over animationDuration.
                if (view.getVisibility() == View.GONE) {
                    view.setAlpha(0.0f);
                    view.setVisibility(View.VISIBLE);
                    view.animate().alpha(1.0f).setDuration(animationDuration);
                }
            }
        });
        if (pageUrl == null)
            mWebView.loadUrl(getIntent().getStringExtra("extra_url"));
        else
            mWebView.loadUrl(pageUrl);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the activity, and the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
