/*
 * View contract for an about screen driven by an AboutPresenter: it shows the version, a license
 * dialog and links, and opens a link in an internal or external web view.
 */
package com.melvatia.android.navigation;

import com.melvatia.android.presenters.AboutPresenter;
import com.meldeno.android.framework.MvpView;

import java.util.List;

public interface AboutView extends MvpView<AboutPresenter> {
    void showVersion(String version);

    void showLicenseDialog();

    void showLinkList(List<String> links);

    void navigateToInternalWebView(String label, String url);

    void navigateToExternalWebView(String url);
}
