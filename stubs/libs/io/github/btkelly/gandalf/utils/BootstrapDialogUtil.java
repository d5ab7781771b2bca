/*
 * Stand-in for the Gandalf library (io.github.btkelly:gandalf, not served here): the update and
 * alert dialogs (support AlertDialog) with the texts of Gandalf's DialogStringsHolder. The message
 * from the bootstrap JSON is shown when it has one, else the holder's message.
 */
package io.github.btkelly.gandalf.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import io.github.btkelly.gandalf.Gandalf;
import io.github.btkelly.gandalf.models.Alert;
import io.github.btkelly.gandalf.holders.DialogStringsHolder;
import io.github.btkelly.gandalf.models.OptionalUpdate;
import io.github.btkelly.gandalf.models.RequiredUpdate;

public final class BootstrapDialogUtil {
    public interface BootstrapDialogListener {
        void continueLoading();
    }

    private BootstrapDialogUtil() {
    }

    public static void showRequiredUpdateDialog(Activity activity, Gandalf gandalf, RequiredUpdate update) {
        DialogStringsHolder texts = gandalf.getDialogStringsHolder();
        dialog(activity, texts.getUpdateRequiredTitle(), pick(update.getMessage(), texts.getUpdateRequiredMessage()))
                .setPositiveButton(texts.getDownloadUpdateButton(), (d, w) -> openStore(activity, gandalf))
                .setNegativeButton(texts.getCloseAppButton(), (d, w) -> activity.finish())
                .show();
    }

    public static void showOptionalUpdateDialog(Activity activity, Gandalf gandalf, OptionalUpdate update,
            BootstrapDialogListener listener) {
        DialogStringsHolder texts = gandalf.getDialogStringsHolder();
        dialog(activity, texts.getUpdateAvailableTitle(), pick(update.getMessage(), texts.getUpdateAvailableMessage()))
                .setPositiveButton(texts.getDownloadUpdateButton(), (d, w) -> openStore(activity, gandalf))
                .setNegativeButton(texts.getSkipUpdateButton(), (d, w) -> listener.continueLoading())
                .show();
    }

    public static void showAlertDialog(Activity activity, Gandalf gandalf, Alert alert,
            BootstrapDialogListener listener) {
        DialogStringsHolder texts = gandalf.getDialogStringsHolder();
        dialog(activity, texts.getAlertTitle(), alert.getMessage())
                .setPositiveButton(texts.getOkButton(), (d, w) -> {
                    if (!alert.isBlocking()) {
                        listener.continueLoading();
                    }
                })
                .show();
    }

    private static AlertDialog.Builder dialog(Activity activity, String title, String message) {
        return new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false);
    }

    private static String pick(String fromServer, String fallback) {
        return TextUtils.isEmpty(fromServer) ? fallback : fromServer;
    }

    private static void openStore(Activity activity, Gandalf gandalf) {
        String id = gandalf.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }
}
