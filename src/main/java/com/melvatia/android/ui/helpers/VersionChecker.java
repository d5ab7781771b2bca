/*
 * Starts an update check when checkForUpdates is called. startUpdateCheck configures the update
 * library's installer with the context, this app's package name, the endpoint and the dialog
 * texts, then install() runs the check with those settings.
 */
package com.melvatia.android.ui.helpers;

import android.content.Context;

import com.melvatia.android.R;

/**
 * Runs an update check against a JSON endpoint, using the app's package name and the dialog texts
 * below. The system property "melvatia.versionCheckUrl" replaces the endpoint.
 */
@SuppressWarnings("deprecation")
@Deprecated
public final class VersionChecker {
    public static void checkForUpdates(Context context) {
        startUpdateCheck(context);
    }

    private static void startUpdateCheck(Context context) {
        // The setters are chained before install() so that the check runs with all of them in
        // place.
        new io.github.btkelly.gandalf.Gandalf.Installer()
                .setContext(context)
                .setPackageName(context.getPackageName())
                .setBootstrapUrl(System.getProperty("melvatia.versionCheckUrl", "https://downloads.rental-app.example/mobile/production/version_check/android.json"))
                .setDialogStringsHolder(createDialogConfig(context))
                .install();
    }

    /**
     * Binds each dialog slot to a string resource: separate titles and messages for an optional
     * and a required update, plus the close, download, ok and skip button texts.
     */
    private static io.github.btkelly.gandalf.holders.DialogStringsHolder createDialogConfig(Context context) {
        io.github.btkelly.gandalf.holders.DialogStringsHolder dialogConfig = new io.github.btkelly.gandalf.holders.DialogStringsHolder(context);
        dialogConfig.setAlertTitle(R.string.versioncheck_alert_title);
        dialogConfig.setCloseAppButtonText(R.string.versioncheck_close_app_button);
        dialogConfig.setDownloadUpdateButtonText(R.string.versioncheck_download_update_button);
        dialogConfig.setOkButtonText(R.string.versioncheck_ok_button);
        dialogConfig.setSkipUpdateButtonText(R.string.versioncheck_skip_update_button);
        dialogConfig.setUpdateAvailableTitle(R.string.versioncheck_update_available_title);
        dialogConfig.setUpdateAvailableMessage(R.string.versioncheck_optional_update_message);
        dialogConfig.setUpdateRequiredTitle(R.string.versioncheck_update_required_title);
        dialogConfig.setUpdateRequiredMessage(R.string.versioncheck_required_update_message);
        return dialogConfig;
    }
}
