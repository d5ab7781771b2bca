/*
 * Presenter for an about screen. On resume it sends the view a version string and the titles from
 * the about_pages string array. It also turns a clicked list position into one of three actions:
 * an internal web page, an external web page, or the license dialog. Each position indexes LINKS,
 * and for internal pages it also indexes pageTitles.
 */
package com.melvatia.android.presenters;

import android.content.Context;

import com.melvatia.android.MelvatiaApplication;
import com.melvatia.android.R;
import com.melvatia.android.ui.helpers.RentalTextFormatter;
import com.melvatia.android.navigation.AboutView;
import com.meldeno.android.framework.BasePresenter;

import java.util.Arrays;

public class AboutPresenter extends BasePresenter<AboutView> {

    /**
     * Seven path slugs. Their order must match the titles in about_pages, since both arrays are
     * indexed by the same click position.
     */
    private static final String[] LINKS = {"comment_ca_marche", "conducteurs_faq", "assurance", "nos_valeurs",
            "mentions_legales", "cgu", "cgu_mangopay"};

    private String[] pageTitles;
    private final Context context;

    public AboutPresenter(Context context, AboutView view) {
        this.context = context;
        attachView(view);
    }

    public void onLinkClicked(int linkPosition) {
        // The position one past the last slug (7) is the license entry and needs no URL.
        if (linkPosition == LINKS.length) {
            getView().showLicenseDialog();
        } else {
            // The slug becomes a path with a leading slash. For example, position 2 gives
            // /assurance?from=android for the internal view, while the last slug opens externally
            // without that query.
            switch (LINKS[linkPosition]) {
                case "cgu_mangopay":
                    getView().navigateToExternalWebView(RentalTextFormatter.toAbsoluteUrl("/" + LINKS[linkPosition]));
                    break;
                default:
                    // pageTitles is filled in onResume2(), so a click before resume hits a null
                    // array.
                    getView().navigateToInternalWebView(pageTitles[linkPosition], RentalTextFormatter.toAbsoluteUrl("/" + LINKS[linkPosition] + "?from=android"));
            }

        }
    }

    private void setVersion() {
        // Release builds show Version 12.4.0; other builds append the number, giving Version
        // 12.4.0 (124000).
        String version = "Version 12.4.0";
        if (!MelvatiaApplication.isRelease()) {
            version += " (124000)";
        }
        getView().showVersion(version);
    }

    private void setListItems() {
        pageTitles = context.getResources().getStringArray(R.array.about_pages);
        getView().showLinkList(Arrays.asList(pageTitles));
    }

    /**
     * This runs on every resume, so the version and the list are pushed to the view again each
     * time, and pageTitles is reloaded from resources.
     */
    @Override
    public void onResume2() {
        setVersion();
        setListItems();
    }
}
