/*
 * Reports app screens and user actions to two analytics back ends: Google Analytics through the
 * injected Tracker, and Adjust through its static trackEvent call. Public methods fix a category,
 * action, label, value or Adjust token and hand them to a few protected helpers. Every Google
 * Analytics hit passes through either sendEvent or trackScreen. trackScreenView instead looks up a
 * screen class in two static tables; it sends a screen view for every class and an Adjust event
 * only for classes that have a token. The tracker's screen name is shared state, and trackScreen
 * overwrites it on each call.
 */
package com.melvatia.android.withframework.tracking;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.melvatia.android.withframework.screens.driverdashboard.DriverDashboardActivity;
import com.melvatia.android.withframework.screens.driverdetails.DriverDetailsActivity;
import com.melvatia.android.withframework.screens.modifyrentaldemand.ModifyRentalDemandActivity;
import com.melvatia.android.withframework.screens.ownerdetails.OwnerDetailsActivity;
import com.melvatia.android.withframework.screens.register.fragments.RegisterUserTypeFragment;
import com.melvatia.android.withframework.screens.search.SearchActivity;
import com.melvatia.android.withframework.screens.updateuseraddress.UpdateUserAddressActivity;
import com.melvatia.android.withframework.screens.vehicledashboard.VehicleDashboardActivity;
import com.melvatia.android.withframework.screens.vehicleeligibility.VehicleEligibilityActivity;
import com.melvatia.android.withframework.screens.vehiclelicenseplate.fragments.VehicleEligibilityConfirmInfoFragment;
import com.melvatia.android.withframework.screens.vehiclelicenseplate.fragments.VehicleLicensePlateFormFragment;
import com.melvatia.android.withframework.screens.vehicleregistrationcard.VehicleRegistrationCardActivity;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsTracker {

    // Adjust event tokens sent when a screen class is shown
    private static final Map<Class, String> adjustTokens = new HashMap<Class, String>();
    // Screen names reported for a screen class
    private static final Map<Class, String> screenNames = new HashMap<Class, String>();

    static {
        // Both tables are filled once at class load and only read afterwards. Twelve classes have
        // screen names and two have Adjust tokens. VehicleEligibilityActivity and SearchActivity
        // appear in both, so trackScreenView sends both a screen view and an Adjust event for
        // them, while DriverDashboardActivity, for example, gets a screen view alone.
        adjustTokens.put(VehicleEligibilityActivity.class, "az770u");
        adjustTokens.put(SearchActivity.class, "gfafze");
        screenNames.put(RegisterUserTypeFragment.class, "Registration type choice (owner or driver)");
        screenNames.put(VehicleEligibilityActivity.class, "Owner Registration Eligibility Form");
        screenNames.put(UpdateUserAddressActivity.class, "Owner Registration Address Form");
        screenNames.put(VehicleLicensePlateFormFragment.class, "Owner Registration License Plate Form");
        screenNames.put(VehicleEligibilityConfirmInfoFragment.class, "Owner Registration Autovista Success");
        screenNames.put(VehicleRegistrationCardActivity.class, "Owner Registration Carte Grise upload");
        screenNames.put(OwnerDetailsActivity.class, "Owner Registration Perso Details");
        screenNames.put(VehicleDashboardActivity.class, "Owner Registration Gamification Dashboard");
        screenNames.put(DriverDetailsActivity.class, "Driver Registration Perso Details");
        screenNames.put(SearchActivity.class, "Search driver screen");
        screenNames.put(DriverDashboardActivity.class, "Driver Dashboard");
        screenNames.put(ModifyRentalDemandActivity.class, "Owner edit rental demand");
    }

    /**
     * Every Google Analytics hit goes through this tracker, and trackScreen also changes its
     * screen name, so it is state shared by all methods of this class.
     */
    private Tracker tracker;

    public AnalyticsTracker(Tracker tracker) {
        this.tracker = tracker;
    }

    /**
     * A new AdjustEvent is built on each call and sent through Adjust's static entry point, so
     * this path does not touch the instance tracker.
     */
    protected void trackAdjustEvent(String eventToken) {
        AdjustEvent adjustEvent = new AdjustEvent(eventToken);
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * Sends an event with a category and an action only; the three not-certified popin methods
     * pass a null category here.
     */
    protected void trackEvent(String category, String action){
        sendEvent(new HitBuilders.EventBuilder().setCategory(category).setAction(action));
    }

    /**
     * Same as trackEvent plus a label; the push-received methods use this variant.
     */
    protected void trackEventWithLabel(String category, String action, String label){
        sendEvent(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label));
    }

    /**
     * Adds a numeric value on top of the label; callers in this class pass 1 or 0 to record the
     * two states of one choice under the same label.
     */
    protected void trackEventWithValue(String category, String action, String label, long value){
        sendEvent(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).setValue(value));
    }

    /**
     * The single place where an event builder becomes a hit, so overriding it redirects every
     * event sent by the three category-based helpers.
     */
    protected void sendEvent(HitBuilders.EventBuilder event){
        tracker.send(event.build());
    }

    /**
     * The screen view builder carries no name of its own, so the hit is attributed through the
     * name set on the tracker just before it; swapping the two calls would report the previously
     * set name.
     */
    protected void trackScreen(String screen){
        tracker.setScreenName(screen);
        tracker.send(new HitBuilders.ScreenViewBuilder().build()); //send setted screen
    }

    /**
     * Each registration connect outcome sends an Adjust event with its own token and a Google
     * Analytics event. The category names the role and the action names the outcome.
     */
    public void trackOwnerFacebookRegistrationSuccess(){
        trackAdjustEvent("9wn7bv");
        trackEvent("Owner Registration Choose Type", "Owner Registration Facebook Connect Success");
    }

    public void trackDriverFacebookRegistrationSuccess(){
        trackAdjustEvent("wlcaye");
        trackEvent("Driver Registration Choose Type", "Driver Registration Facebook Connect Success");
    }

    public void trackOwnerGoogleRegistrationSuccess(){
        trackAdjustEvent("hl7tnv");
        trackEvent("Owner Registration Choose Type", "Owner Registration Google Connect Success");
    }

    public void trackDriverGoogleRegistrationSuccess(){
        trackAdjustEvent("cf1ee9");
        trackEvent("Driver Registration Choose Type", "Driver Registration Google Connect Success");
    }

    public void trackOwnerFacebookRegistrationFail(){
        trackAdjustEvent("1co0qs");
        trackEvent("Owner Registration Choose Type", "Owner Registration Facebook Connect Fail");
    }

    public void trackDriverFacebookRegistrationFail(){
        trackAdjustEvent("1s8eqm");
        trackEvent("Driver Registration Choose Type", "Driver Registration Facebook Connect Fail");
    }

    public void trackOwnerGoogleRegistrationFail(){
        trackAdjustEvent("l2v9d0");
        trackEvent("Owner Registration Choose Type", "Owner Registration Google Connect Fail");
    }

    public void trackDriverGoogleRegistrationFail(){
        trackAdjustEvent("t5rq6t");
        trackEvent("Driver Registration Choose Type", "Driver Registration Google Connect Fail");
    }

    /**
     * Each eligibility failure pairs its own Adjust token with an event under the eligibility form
     * category.
     */
    public void trackOwnerEligibilityTooOld(){
        trackAdjustEvent("2eykqa");
        trackEvent("Owner Registration Eligibility Form", "Owner Registration Eligibility Fail Too Old");
    }

    public void trackOwnerEligibilityTooMuchKm(){
        trackAdjustEvent("xz8q3j");
        trackEvent("Owner Registration Eligibility Form", "Owner Registration Eligibility Fail Too Much KM");
    }

    /**
     * Screen views only, with no Adjust event.
     */
    public void trackOwnerAddressCustomForm(){
        trackScreen("Owner Registration Address Custom Form");
    }

    public void trackOwnerAddressCustomMap(){
        trackScreen("Owner Registration Address Custom Map");
    }

    /**
     * The not-recognized case also sends an Adjust event, whereas trackOwnerLicensePlateUnknown
     * below sends only the Google Analytics event.
     */
    public void trackOwnerLicensePlateNotRecognized(){
        trackAdjustEvent("m08bl6");
        trackEvent("Owner Registration License Plate Form", "Owner Registration Autovista Not Recognized");
    }

    public void trackOwnerLicensePlateUnknown(){
        trackEvent("Owner Registration License Plate Form", "Owner Registration Autovista Unknown");
    }

    public void trackOwnerAutovistaIsMyCar(){
        trackAdjustEvent("fnjwbj");
        trackEvent("Owner Registration Autovista Success", "Owner Registration Autovista It Is My Car");
    }

    public void trackOwnerCarteGriseSkip(){
        trackAdjustEvent("yswfco");
        trackEvent("Owner Registration Carte Grise upload", "Owner Registration Autovista Skip Carte Grise");
    }

    public void trackOwnerPhoneValidation(){
        trackScreen("Owner Registration Phone Validation");
    }

    public void trackDriverPhoneValidation(){
        trackScreen("Driver Registration Phone Validation");
    }

    /**
     * SMS resends are counted as Google Analytics events only, under the matching phone validation
     * category.
     */
    public void trackOwnerResendSms(){
        trackEvent("Owner Registration Phone Validation", "Owner Registration Resend SMS");
    }

    public void trackDriverResendSms(){
        trackEvent("Driver Registration Phone Validation", "Driver Registration Resend SMS");
    }

    /**
     * Sends to Adjust only; no Google Analytics hit is sent here.
     */
    public void trackAdjustOwnerDashboard(){
        trackAdjustEvent("f8zzgg");
    }

    /**
     * The six webview methods share one category and differ only in action, so the open, success
     * and cancel counts of each webview line up under one category.
     */
    public void trackOwnerVehicleWebviewOpen(){
        trackEvent("Owner Registration Gamification Dashboard", "Owner Registration Vehicle Webview Open");
    }

    public void trackOwnerVehicleWebviewSuccess(){
        trackEvent("Owner Registration Gamification Dashboard", "Owner Registration Vehicle Webview Success");
    }

    public void trackOwnerVehicleWebviewCancel(){
        trackEvent("Owner Registration Gamification Dashboard", "Owner Registration Vehicle Webview Cancel");
    }

    public void trackOwnerEdlWebviewOpen(){
        trackEvent("Owner Registration Gamification Dashboard", "Owner Registration EDL Webview Open");
    }

    public void trackOwnerEdlWebviewSuccess(){
        trackEvent("Owner Registration Gamification Dashboard", "Owner Registration EDL Webview Success");
    }

    public void trackOwnerEdlWebviewCancel(){
        trackEvent("Owner Registration Gamification Dashboard", "Owner Registration EDL Webview Cancel");
    }

    public void trackAdjustDriverDashboard(){
        trackAdjustEvent("qfktd6");
    }

    public void trackAdjustSearch(){
        trackAdjustEvent("128hoq");
    }

    /**
     * Category is null for these three popin events, so only the action string tells them apart;
     * each also sends its own Adjust token.
     */
    public void trackDriverNotCertifiedSearchPopin() {
        trackAdjustEvent("rvq2v9");
        trackEvent(null, "Driver not certified search popin");
    }

    public void trackDriverNotCertifiedGetCertified() {
        trackAdjustEvent("yneibl");
        trackEvent(null, "Driver not certified search popin - get certified");
    }

    public void trackDriverNotCertifiedModifySearch() {
        trackAdjustEvent("ngk7tt");
        trackEvent(null, "Driver not certified search popin - modify search");
    }

    /**
     * The name is sent first and the Adjust code second. For SearchActivity this sends a screen
     * view named "Search driver screen" and then an Adjust event. For a class in neither table it
     * sends one screen view named by Class.toString(), which is "class " followed by the fully
     * qualified class name.
     */
    public void trackScreenView(Class screen) {
        trackScreenName(screen);
        trackScreenCode(screen);
    }

    /**
     * HashMap accepts a null key, so a null screen finds no name and then throws a
     * NullPointerException at toString.
     */
    private void trackScreenName(Class screen) {
        String screenName = screenNames.get(screen);
        if (screenName != null) {
            trackScreen(screenName);
        } else {
            trackScreen(screen.toString());
        }
    }

    /**
     * Classes without a token are skipped without any hit; nothing is sent to Google Analytics
     * from here.
     */
    private void trackScreenCode(Class screen) {
        String screenCode = adjustTokens.get(screen);
        if (screenCode != null) {
            trackAdjustEvent(screenCode);
        }
    }

    public void trackDriverChooseType() {
        trackScreen("Driver Registration Choose Type");
    }

    public void trackOwnerChooseType() {
        trackScreen("Owner Registration Choose Type");
    }

    public void trackDriverLoginDetails() {
        trackScreen("Driver Registration Login Details");
    }

    public void trackOwnerLoginDetails() {
        trackScreen("Owner Registration Login Details");
    }

    /**
     * Unlike most screen-view methods, this method and the next also send an Adjust event before
     * the screen view.
     */
    public void trackOwnerEligibilitySuccess() {
        trackAdjustEvent("e15ndl");
        trackScreen("Owner Registration Eligibility Success");
    }

    public void trackOwnerBoxlessOnline() {
        trackAdjustEvent("c6rouy");
        trackScreen("Owner Registration Boxless Online");
    }

    /**
     * The On and Off variants share category, action and label: On sends value 1 and Off sends
     * value 0. One event name therefore records both states, for example Start with SMS on is
     * value 1 under "Owner wait for response Start" and "Trigger SMS".
     */
    public void trackAccessOwnerStartSmsOn() {
        trackEventWithValue("Access rental", "Owner wait for response Start", "Trigger SMS", 1l);
    }

    public void trackAccessOwnerStartSmsOff() {
        trackEventWithValue("Access rental", "Owner wait for response Start", "Trigger SMS", 0l);
    }

    public void trackAccessOwnerCloseSmsOn() {
        trackEventWithValue("Access rental", "Owner wait for response Close", "Trigger SMS", 1l);
    }

    public void trackAccessOwnerCloseSmsOff() {
        trackEventWithValue("Access rental", "Owner wait for response Close", "Trigger SMS", 0l);
    }

    /**
     * The manual status check uses the same 1 and 0 convention, with "Manual status check" as the
     * label.
     */
    public void trackAccessOwnerStartStatusCheckOn() {
        trackEventWithValue("Access rental", "Owner wait for response Start", "Manual status check", 1l);
    }

    public void trackAccessOwnerStartStatusCheckOff() {
        trackEventWithValue("Access rental", "Owner wait for response Start", "Manual status check", 0l);
    }

    public void trackAccessOwnerCloseStatusCheckOn() {
        trackEventWithValue("Access rental", "Owner wait for response Close", "Manual status check", 1l);
    }

    public void trackAccessOwnerCloseStatusCheckOff() {
        trackEventWithValue("Access rental", "Owner wait for response Close", "Manual status check", 0l);
    }

    /**
     * Push arrivals send a label but no value, through trackEventWithLabel.
     */
    public void trackAccessOwnerStartPushReceived() {
        trackEventWithLabel("Access rental", "Owner wait for response Start", "Push received");
    }

    public void trackAccessOwnerClosePushReceived() {
        trackEventWithLabel("Access rental", "Owner wait for response Close", "Push received");
    }

    /**
     * Boxless odometer submits follow the same 1 and 0 value convention, under the Boxless rental
     * category.
     */
    public void trackBoxlessOwnerStartOdometerSubmitOn() {
        trackEventWithValue("Boxless rental", "Owner Set odometer Start", "Submit", 1l);
    }

    public void trackBoxlessOwnerStartOdometerSubmitOff() {
        trackEventWithValue("Boxless rental", "Owner Set odometer Start", "Submit", 0l);
    }

    public void trackBoxlessOwnerCloseOdometerSubmitOn() {
        trackEventWithValue("Boxless rental", "Owner Set odometer Close", "Submit", 1l);
    }

    public void trackBoxlessOwnerCloseOdometerSubmitOff() {
        trackEventWithValue("Boxless rental", "Owner Set odometer Close", "Submit", 0l);
    }

    /**
     * Mirrors the Access rental SMS, status-check and push methods above; the only difference is
     * the Boxless rental category.
     */
    public void trackBoxlessOwnerStartSmsOn() {
        trackEventWithValue("Boxless rental", "Owner wait for response Start", "Trigger SMS", 1l);
    }

    public void trackBoxlessOwnerStartSmsOff() {
        trackEventWithValue("Boxless rental", "Owner wait for response Start", "Trigger SMS", 0l);
    }

    public void trackBoxlessOwnerCloseSmsOn() {
        trackEventWithValue("Boxless rental", "Owner wait for response Close", "Trigger SMS", 1l);
    }

    public void trackBoxlessOwnerCloseSmsOff() {
        trackEventWithValue("Boxless rental", "Owner wait for response Close", "Trigger SMS", 0l);
    }

    public void trackBoxlessOwnerStartStatusCheckOn() {
        trackEventWithValue("Boxless rental", "Owner wait for response Start", "Manual status check", 1l);
    }

    public void trackBoxlessOwnerStartStatusCheckOff() {
        trackEventWithValue("Boxless rental", "Owner wait for response Start", "Manual status check", 0l);
    }

    public void trackBoxlessOwnerCloseStatusCheckOn() {
        trackEventWithValue("Boxless rental", "Owner wait for response Close", "Manual status check", 1l);
    }

    public void trackBoxlessOwnerCloseStatusCheckOff() {
        trackEventWithValue("Boxless rental", "Owner wait for response Close", "Manual status check", 0l);
    }

    public void trackBoxlessOwnerStartPushReceived() {
        trackEventWithLabel("Boxless rental", "Owner wait for response Start", "Push received");
    }

    public void trackBoxlessOwnerClosePushReceived() {
        trackEventWithLabel("Boxless rental", "Owner wait for response Close", "Push received");
    }

    /**
     * Driver scan submits use 1 for On and 0 for Off, for both rental categories and for both
     * Start and Close.
     */
    public void trackAccessDriverStartSubmitOn() {
        trackEventWithValue("Access rental", "Driver scan Start", "Submit", 1l);
    }

    public void trackAccessDriverStartSubmitOff() {
        trackEventWithValue("Access rental", "Driver scan Start", "Submit", 0l);
    }

    public void trackAccessDriverCloseSubmitOn() {
        trackEventWithValue("Access rental", "Driver scan Close", "Submit", 1l);
    }

    public void trackAccessDriverCloseSubmitOff() {
        trackEventWithValue("Access rental", "Driver scan Close", "Submit", 0l);
    }

    public void trackBoxlessDriverStartSubmitOn() {
        trackEventWithValue("Boxless rental", "Driver scan Start", "Submit", 1l);
    }

    public void trackBoxlessDriverStartSubmitOff() {
        trackEventWithValue("Boxless rental", "Driver scan Start", "Submit", 0l);
    }

    public void trackBoxlessDriverCloseSubmitOn() {
        trackEventWithValue("Boxless rental", "Driver scan Close", "Submit", 1l);
    }

    public void trackBoxlessDriverCloseSubmitOff() {
        trackEventWithValue("Boxless rental", "Driver scan Close", "Submit", 0l);
    }

    /**
     * From here to trackBoxlessDriverCloseConfirmed, each method fixes one screen name and sends
     * only a screen view, with no Adjust event.
     */
    public void trackAccessBoxlessOwnerDetailsStart() {
        trackScreen("Access Boxless rental owner details Start");
    }

    public void trackAccessBoxlessOwnerDetailsClose() {
        trackScreen("Access Boxless rental owner details Close");
    }

    public void trackAccessBoxlessDriverDetailsStart() {
        trackScreen("Access Boxless rental driver details Start");
    }

    public void trackAccessBoxlessDriverDetailsClose() {
        trackScreen("Access Boxless rental driver details Close");
    }

    public void trackAccessOwnerStartProcessStart() {
        trackScreen("Access rental owner start process Start");
    }

    public void trackAccessOwnerStartProcessClose() {
        trackScreen("Access rental owner start process Close");
    }

    public void trackAccessOwnerWaitForResponseStart() {
        trackScreen("Access rental owner wait for response Start");
    }

    public void trackAccessOwnerWaitForResponseClose() {
        trackScreen("Access rental owner wait for response Close");
    }

    public void trackBoxlessOwnerSetOdometerStart() {
        trackScreen("Boxless rental owner set odometer Start");
    }

    public void trackBoxlessOwnerSetOdometerClose() {
        trackScreen("Boxless rental owner set odometer Close");
    }

    public void trackBoxlessOwnerWaitForResponseStart() {
        trackScreen("Boxless rental owner wait for response Start");
    }

    public void trackBoxlessOwnerWaitForResponseClose() {
        trackScreen("Boxless rental owner wait for response Close");
    }

    public void trackAccessDriverScanStart() {
        trackScreen("Access rental driver scan Start");
    }

    public void trackAccessDriverScanClose() {
        trackScreen("Access rental driver scan Close");
    }

    public void trackBoxlessDriverScanStart() {
        trackScreen("Boxless rental driver scan Start");
    }

    public void trackBoxlessDriverScanClose() {
        trackScreen("Boxless rental driver scan Close");
    }

    public void trackAccessOwnerStartConfirmed() {
        trackScreen("Access rental owner Start confirmed");
    }

    public void trackBoxlessOwnerStartConfirmed() {
        trackScreen("Boxless rental owner Start confirmed");
    }

    public void trackAccessOwnerCloseConfirmed() {
        trackScreen("Access rental owner Close confirmed");
    }

    public void trackBoxlessOwnerCloseConfirmed() {
        trackScreen("Boxless rental owner Close confirmed");
    }

    public void trackAccessDriverStartConfirmed() {
        trackScreen("Access rental driver Start confirmed");
    }

    public void trackBoxlessDriverStartConfirmed() {
        trackScreen("Boxless rental driver Start confirmed");
    }

    public void trackAccessDriverCloseConfirmed() {
        trackScreen("Access rental driver Close confirmed");
    }

    public void trackBoxlessDriverCloseConfirmed() {
        trackScreen("Boxless rental driver Close confirmed");
    }

    /**
     * Sends an Adjust event before the screen view, as the other paired screen methods do.
     */
    public void trackDriverRegistrationNotCertified() {
        trackAdjustEvent("8h65un");
        trackScreen("Driver registration success not yet certified");
    }

    /**
     * Same pairing of an Adjust event with a screen view, for the expiration popin.
     */
    public void trackDriverRentalDemandExpirationPopin() {
        trackAdjustEvent("go5voz");
        trackScreen("Driver rental demand expiration popin");
    }

    /**
     * Sends an event rather than a screen view, using the popin's screen name as its category.
     */
    public void trackDriverRentalDemandExpirationGetCertified() {
        trackAdjustEvent("yl1e11");
        trackEvent("Driver rental demand expiration popin", "Driver rental demand expiration popin - get certified");
    }

    /**
     * The caller's result string becomes the action under a fixed category, so each distinct value
     * appears as its own action.
     */
    public void trackRfidAuthenticationRequest(String result) {
        trackEvent("Koolkey RfidAuthenticationRequestEvent", result);
    }

    /**
     * Same pattern as trackRfidAuthenticationRequest, with the failure reason as the action.
     */
    public void trackLocationRequestFailed(String reason) {
        trackEvent("Koolkey Location request failed", reason);
    }
}
