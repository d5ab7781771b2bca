/*
 * Requests a link for the vehicle and report type from UserRepository and shows a loader in the
 * meantime. The view is then told to load that link with basic auth added. onRestart() reloads and
 * records an open event for the report type. Leaving through the dashboard path records success
 * and finishes the view, and a back press records a cancel. Errors hide the loader and show a
 * generic message.
 */
package com.melvatia.android.withframework.screens.vehicledashboardwebview;

import com.melvatia.android.R;
import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.models.ReportType;
import com.melvatia.android.withframework.navigation.UrlBuilder;
import com.melvatia.android.withframework.screens.MelvatiaPresenter;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

import java.net.MalformedURLException;
import java.net.URL;

public class VehicleDashboardWebViewPresenter extends MelvatiaPresenter<VehicleDashboardWebViewContract.View2> implements VehicleDashboardWebViewContract.Presenter {
    private final UserRepository userRepository;

    private final Integer vehicleId;

    private final ReportType webViewType;

    VehicleDashboardWebViewPresenter(UserRepository userRepository, Integer vehicleId, ReportType webViewType, AnalyticsTracker tracker) {
        super(tracker);
        this.userRepository = userRepository;

        this.vehicleId = vehicleId;
        this.webViewType = webViewType;
    }

    @Override
    public void onRestart() {
        super.onRestart();

        loadDashboard();

        trackEntry();
    }

    private void trackEntry() {
        // Only the two listed report types are tracked, and any other value records nothing. A
        // null webViewType throws NullPointerException in the switch.
        switch (webViewType) {
            case EQUIPMENT_AND_DESCRIPTION:
                getTracker().trackOwnerVehicleWebviewOpen();
                break;
            case DAMAGE_REPORT:
                getTracker().trackOwnerEdlWebviewOpen();
                break;
        }
    }

    private void loadDashboard() {
        getView().showLoader();
        // The result arrives through ResultObserver, which either loads the link or, on error,
        // hides the loader.
        this.userRepository.requestVehicleLink(vehicleId, webViewType, new ResultObserver());
    }

    // Closes the screen once the web flow navigates back to the account dashboard
    @Override
    public boolean openExternalLink(String link) {
        URL url = null;
        try {
            // A malformed link is only logged; url stays null, the method returns false, and the
            // WebView loads the link itself.
            url = new URL(link);
        } catch (MalformedURLException e) {
            timber.log.Timber.e(e, e.getMessage());
        }

        // Matches the path exactly: a link whose path is /moncompte/dashboard with any query
        // string closes the screen, while /moncompte/dashboard/ with a trailing slash does not.
        if(url != null && url.getPath().equals("/moncompte/dashboard")) {
            trackExit();
            getView().finish();
            return true;
        }
        return false;
    }

    private void trackExit() {
        switch (webViewType) {
            case EQUIPMENT_AND_DESCRIPTION:
                getTracker().trackOwnerVehicleWebviewSuccess();
                break;
            case DAMAGE_REPORT:
                getTracker().trackOwnerEdlWebviewSuccess();
                break;
        }
    }

    @Override
    public void onPageLoaded() {
        // Pairs with the showLoader() call in loadDashboard().
        getView().hideLoader();
    }

    @Override
    public void onBackPressed() {
        // Same report-type split as trackEntry(), recording the cancel variant of each event.
        switch (webViewType) {
            case EQUIPMENT_AND_DESCRIPTION:
                getTracker().trackOwnerVehicleWebviewCancel();
                break;
            case DAMAGE_REPORT:
                getTracker().trackOwnerEdlWebviewCancel();
                break;
        }
    }

    /**
     * Bridges the repository result back to the view. onNext expects a String link.
     */
    class ResultObserver extends LoggingSubscriber {
        @Override
        public void onNext(Object o) {
            // A non-String result throws ClassCastException here.
            handleResult((String) o);
        }

        @Override
        public void onErrorBegin() {
            // The base handler runs first; then the loader is hidden and the unknown-error message
            // is shown.
            super.onErrorBegin();
            getView().hideLoader();
            getView().showMessage(R.string.unknown_error);
        }

        public void handleResult(String link) {
            // The base onNext receives the raw link before basic auth is added for the view.
            super.onNext(link);
            getView().loadUrl(UrlBuilder.addBasicAuth(link));
        }
    }
}
