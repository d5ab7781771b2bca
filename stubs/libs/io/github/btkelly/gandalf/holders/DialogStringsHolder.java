/*
 * Stand-in for the Gandalf library (io.github.btkelly:gandalf, not served here): the dialog texts,
 * each set from a string resource; unset texts fall back to plain English.
 */
package io.github.btkelly.gandalf.holders;

import android.content.Context;

public class DialogStringsHolder {
    private final Context context;
    private int updateAvailableTitle, updateAvailableMessage, updateRequiredTitle, updateRequiredMessage;
    private int downloadUpdateButton, skipUpdateButton, closeAppButton, alertTitle, okButton;

    public DialogStringsHolder(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setUpdateAvailableTitle(int resId) { updateAvailableTitle = resId; }
    public void setUpdateAvailableMessage(int resId) { updateAvailableMessage = resId; }
    public void setUpdateRequiredTitle(int resId) { updateRequiredTitle = resId; }
    public void setUpdateRequiredMessage(int resId) { updateRequiredMessage = resId; }
    public void setDownloadUpdateButtonText(int resId) { downloadUpdateButton = resId; }
    public void setSkipUpdateButtonText(int resId) { skipUpdateButton = resId; }
    public void setCloseAppButtonText(int resId) { closeAppButton = resId; }
    public void setAlertTitle(int resId) { alertTitle = resId; }
    public void setOkButtonText(int resId) { okButton = resId; }

    public String getUpdateAvailableTitle() { return text(updateAvailableTitle, "Update available"); }
    public String getUpdateAvailableMessage() { return text(updateAvailableMessage, "A new version of the app is available."); }
    public String getUpdateRequiredTitle() { return text(updateRequiredTitle, "Update required"); }
    public String getUpdateRequiredMessage() { return text(updateRequiredMessage, "Please update the app to go on."); }
    public String getDownloadUpdateButton() { return text(downloadUpdateButton, "Download"); }
    public String getSkipUpdateButton() { return text(skipUpdateButton, "Skip"); }
    public String getCloseAppButton() { return text(closeAppButton, "Close"); }
    public String getAlertTitle() { return text(alertTitle, "Alert"); }
    public String getOkButton() { return text(okButton, "OK"); }

    private String text(int resId, String fallback) {
        return resId == 0 ? fallback : context.getString(resId);
    }
}
