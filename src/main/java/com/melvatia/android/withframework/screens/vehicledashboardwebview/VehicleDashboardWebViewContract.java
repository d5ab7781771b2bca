/*
 * Pairs the presenter and view of the web view screen. The view can load a URL, and the presenter
 * reacts to link clicks, page finishes and back presses; openExternalLink() returns whether it
 * handled the link.
 */
package com.melvatia.android.withframework.screens.vehicledashboardwebview;

import com.melvatia.android.withframework.screens.MelvatiaView;

interface VehicleDashboardWebViewContract {
    interface Presenter extends com.meldeno.android.framework.Presenter<View2> {
        boolean openExternalLink(String link);
        void onPageLoaded();
        void onBackPressed();
    }

    interface View2 extends MelvatiaView<Presenter> {
        void loadUrl(String link);
    }
}
