/*
 * Shows a web page for a vehicle inside a WebView and relays the WebView's events to the
 * presenter. buildComponent() and injectComponent() are base-activity hooks: the first creates the
 * component from this activity's vehicleId and webViewType, and the second fills the presenter
 * field. setUpPresenter() registers that presenter and attaches this view. onCreate() configures
 * the WebView so that link clicks and page finishes reach the presenter. File picks go through a
 * system chooser whose result comes back in onActivityResult().
 */
package com.melvatia.android.withframework.screens.vehicledashboardwebview;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.melvatia.android.R;
import com.melvatia.android.ui.helpers.ViewFadeUtils;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.models.ReportType;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.screens.vehicledashboardwebview.di.DaggerVehicleDashboardComponent;
import com.melvatia.android.withframework.screens.vehicledashboardwebview.di.VehicleDashboardComponent;
import com.melvatia.android.withframework.screens.vehicledashboardwebview.di.VehicleDashboardState;

public class VehicleDashboardWebViewActivity extends MelvatiaBaseActivity<VehicleDashboardWebViewContract.Presenter, AppComponentScope> implements VehicleDashboardWebViewContract.View2 {

    /**
     * Package-private so an injector in this package, such as ActivityMembersInjector, can assign
     * it.
     */
    VehicleDashboardWebViewPresenter presenter;

    @BindView(R.id.webview)
    WebView webView;

    /**
     * vehicleId and webViewType are filled from intent extras and must be set before
     * createComponent() reads them into the state object.
     */
    Integer vehicleId;

    ReportType webViewType;

    /**
     * Pending file-chooser callbacks. fileCallback is kept between onShowFileChooser and
     * onActivityResult and is cleared once answered.
     */
    private ValueCallback<Uri> legacyFileCallback;
    private ValueCallback<Uri[]> fileCallback;

    @Override
    protected void injectComponent(AppComponentScope component) {
        // The cast relies on buildComponent() below, which returns a VehicleDashboardComponent.
        injectDependencies((VehicleDashboardComponent) component);
    }

    @Override
    protected AppComponentScope buildComponent(AppComponent appComponent, ActivityHolder activityHolder) {
        return createComponent(appComponent, activityHolder);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setUpWebView() dereferences webView, so the view must already be bound by the time
        // super.onCreate() returns.
        setUpWebView();
    }

    protected VehicleDashboardComponent createComponent(AppComponent appComponent, ActivityHolder activityHolder) {
        // Reads webViewType and vehicleId into a VehicleDashboardState, so both fields must be set
        // before this runs.
        return DaggerVehicleDashboardComponent.builder()
            .setAppComponent(activityHolder)
            .setActivityModule(appComponent)
            .setVehicleState(new VehicleDashboardState(this.webViewType, this.vehicleId))
            .build();
    }

    protected void injectDependencies(VehicleDashboardComponent component) {
        component.inject(this);
    }

    @Override
    protected void setUpPresenter() {
        // The injected presenter becomes the base presenter, and this activity is then attached to
        // it as its view.
        setPresenter(presenter);
        ((VehicleDashboardWebViewContract.Presenter) getPresenter()).attachView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vehicle_dashboard_webview;
    }

    @Override
    public void loadUrl(String link) {
        // The presenter passes in the repository's link after UrlBuilder.addBasicAuth() has been
        // applied.
        this.webView.loadUrl(link);
    }

    @Override
    public void onBackPressed() {
        // The cancel event is reported only while webView is not hidden; the back action itself
        // always proceeds through super.
        if(!ViewFadeUtils.isHidden(webView)) {
            ((VehicleDashboardWebViewContract.Presenter) getPresenter()).onBackPressed();
        }
        super.onBackPressed();
    }

    private void setUpWebView() {
        // JavaScript and DOM storage are both turned on before any page is loaded.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        // Returning true from shouldOverrideUrlLoading stops the WebView from loading the URL. The
        // presenter returns true only for the dashboard path, and it also finishes the screen in
        // that case, so every other link loads in place.
        this.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return ((VehicleDashboardWebViewContract.Presenter) getPresenter()).openExternalLink(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Tells the presenter the page is done, and the presenter hides the loader shown
                // while the link was requested.
                super.onPageFinished(view, url);
                ((VehicleDashboardWebViewContract.Presenter) getPresenter()).onPageLoaded();
            }
        });
        this.webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // A pending earlier callback is answered with null before it is replaced, so each
                // callback the WebView handed over gets exactly one answer.
                if(VehicleDashboardWebViewActivity.this.fileCallback != null) {
                    VehicleDashboardWebViewActivity.this.fileCallback.onReceiveValue(null);
                }
                VehicleDashboardWebViewActivity.this.fileCallback = filePathCallback;
                // Only openable content of image type is offered, wrapped in a system chooser.
                Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                contentSelectionIntent.setType("image/*");

                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);

                // The picked file comes back in onActivityResult with request code 1
                startActivityForResult(chooserIntent, 1);
                // Returning true tells the WebView that the callback is now held here and will be
                // answered later.
                return true;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On Lollipop and newer, only request code 1 with a pending callback is handled here;
        // other results go to super. A cancelled pick or a null data string sends null, and the
        // callback is cleared either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if(requestCode == 1 && this.fileCallback != null) {
                Uri[] result = null;
                if((resultCode == RESULT_OK) && (data != null)) {
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        result = new Uri[]{Uri.parse(dataString)};
                    }
                }
                this.fileCallback.onReceiveValue(result);
                this.fileCallback = null;
            }else{
                super.onActivityResult(requestCode, resultCode, data);
            }
        } else if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT){
            if(requestCode == 1 && this.legacyFileCallback != null) {
                Uri result = null;
                if(resultCode == RESULT_OK && data != null) {
                    result = data.getData();
                }
                this.legacyFileCallback.onReceiveValue(result);
                this.legacyFileCallback = null;
            }else{
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
