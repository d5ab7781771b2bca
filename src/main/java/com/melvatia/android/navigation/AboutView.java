package com.melvatia.android.navigation;

import java.util.List;

/**
 * Screen contract for the About page, extending the shared navigation actions.
 */
public interface AboutView extends NavigationView {
    void showVersion(String version);

    void showLicenseDialog();

    void showLinkList(List<String> links);

    void navigateToInternalWebView(String label, String url);

    void navigateToExternalWebView(String url);
}
