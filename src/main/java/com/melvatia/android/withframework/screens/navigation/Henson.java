/*
 * Provides one fluent entry point for per-screen intent builders: Henson.with(context) wraps a
 * Context in a HensonBuilder, and each method of that builder returns a new builder object for one
 * activity, made with that same Context. Callers must go through with() first, because the
 * HensonBuilder constructor is private. Nothing is cached between calls and the only state is the
 * stored Context, so one HensonBuilder can hand out builders for several screens.
 */
package com.melvatia.android.withframework.screens.navigation;

import android.content.Context;

import com.melvatia.android.activities.DriverRentalDetailsActivity$$IntentBuilder;
import com.melvatia.android.activities.OwnerRentalDetailsActivity$$IntentBuilder;
import com.melvatia.android.activities.PlacePickerActivity$$IntentBuilder;
import com.melvatia.android.activities.SimpleWebViewActivity$$IntentBuilder;
import com.melvatia.android.withframework.modules.cgucheck.CguActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.addcreditcard.AddCreditCardActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.chatmessage.ChatMessageActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.confirmcardauth.ConfirmCardAuthActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.driverdashboard.DriverDashboardActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.driverdetails.DriverDetailsActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.driverrental.DriverRentalActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.driverrentaldemand.DriverRentalDemandActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.finalizereservation.FinalizeReservationActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.koolicarhtmltextdisplay.MelvatiaHtmlTextDisplayActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.koolicarwebview.MelvatiaWebviewActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.login.LoginActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.manualaddressselection.ManualAddressSelectionActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.map.MapActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.modifyrentaldemand.ModifyRentalDemandActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.onboardingrentaldemand.OnboardingRentalDemandActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.ownerdashboard.OwnerDashboardActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.ownerdashboardhistoricrentals.OwnerDashboardHistoricRentalsActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.ownerdetails.OwnerDetailsActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.ownerrental.OwnerRentalActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.ownerrentaldemand.OwnerRentalDemandActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.ownervehicledetails.OwnerVehicleDetailsActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.publicdriverprofile.PublicDriverProfileActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.rentalhandshake.driver.RentalHandshakeDriverActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.rentalhandshake.owner.RentalHandshakeOwnerActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.reservationconfirmation.ReservationConfirmationActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.reservationoptions.ReservationOptionsActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.reservationsummary.ReservationSummaryActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.reservationvehicledetails.ReservationVehicleDetailsActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.search.SearchActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.smscodeverification.SmsCodeVerificationActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.updateuseraddress.UpdateUserAddressActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.vehicledashboard.VehicleDashboardActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.vehicledashboardwebview.VehicleDashboardWebViewActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.vehicleeligibility.VehicleEligibilityActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.vehiclelicenseplate.VehicleLicensePlateActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.vehiclephotos.VehiclePhotosActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.vehicleregistrationcard.VehicleRegistrationCardActivity$$IntentBuilder;
import com.melvatia.android.withframework.screens.vehiclereviews.VehicleReviewsActivity$$IntentBuilder;

/*
 * Entry point for creating the intent builders of the app's screens from a context.
 */
public class Henson {
  /**
   * Private, so Henson itself is never instantiated and with() is the only way in.
   */
  private Henson() {}

  /**
   * Does no check on context: a null one is stored and passed on to every builder this
   * HensonBuilder creates.
   */
  public static Henson.HensonBuilder with(Context context) {
    return new Henson.HensonBuilder(context);
  }

  /**
   * Static nested, so it needs no Henson instance; it holds one Context and hands it to each
   * builder it makes.
   */
  public static class HensonBuilder {

    /**
     * Set once in the constructor and never reassigned, although not final; every screen method
     * reads it.
     */
    private Context context;

    /**
     * Only Henson.with can call this; the field keeps the caller's own Context reference.
     */
    private HensonBuilder(Context context) {
      this.context = context;
    }

    /**
     * Each method name is the activity's simple class name without its Activity suffix and with a
     * lowercase first letter, e.g. ConfirmCardAuthActivity gives confirmCardAuth().
     */
    public ConfirmCardAuthActivity$$IntentBuilder confirmCardAuth() {
      // A new builder on every call, so two calls return independent objects that share only the
      // context.
      return new ConfirmCardAuthActivity$$IntentBuilder(context);
    }

    public ReservationConfirmationActivity$$IntentBuilder reservationConfirmation() {
      return new ReservationConfirmationActivity$$IntentBuilder(context);
    }

    /**
     * OwnerRentalDetailsActivity comes from com.melvatia.android.activities, outside the
     * withframework screens packages, but is reached the same way as the rest.
     */
    public OwnerRentalDetailsActivity$$IntentBuilder ownerRentalDetails() {
      return new OwnerRentalDetailsActivity$$IntentBuilder(context);
    }

    public OwnerRentalActivity$$IntentBuilder ownerRental() {
      return new OwnerRentalActivity$$IntentBuilder(context);
    }

    public VehicleLicensePlateActivity$$IntentBuilder vehicleLicensePlate() {
      return new VehicleLicensePlateActivity$$IntentBuilder(context);
    }

    public VehicleDashboardWebViewActivity$$IntentBuilder vehicleDashboardWebView() {
      return new VehicleDashboardWebViewActivity$$IntentBuilder(context);
    }

    public VehicleEligibilityActivity$$IntentBuilder vehicleEligibility() {
      return new VehicleEligibilityActivity$$IntentBuilder(context);
    }

    /**
     * The owner and driver handshake screens sit in separate subpackages, rentalhandshake.owner
     * and rentalhandshake.driver, so each has its own method and builder type.
     */
    public RentalHandshakeOwnerActivity$$IntentBuilder rentalHandshakeOwner() {
      return new RentalHandshakeOwnerActivity$$IntentBuilder(context);
    }

    public OwnerDetailsActivity$$IntentBuilder ownerDetails() {
      return new OwnerDetailsActivity$$IntentBuilder(context);
    }

    public FinalizeReservationActivity$$IntentBuilder finalizeReservation() {
      return new FinalizeReservationActivity$$IntentBuilder(context);
    }

    /**
     * One of four rental demand screens here, beside driverRentalDemand, modifyRentalDemand and
     * onboardingRentalDemand; each returns its own builder type.
     */
    public OwnerRentalDemandActivity$$IntentBuilder ownerRentalDemand() {
      return new OwnerRentalDemandActivity$$IntentBuilder(context);
    }

    /**
     * The "Melvatia" prefix of the class name is kept, because only the "Activity" suffix is
     * removed.
     */
    public MelvatiaHtmlTextDisplayActivity$$IntentBuilder melvatiaHtmlTextDisplay() {
      return new MelvatiaHtmlTextDisplayActivity$$IntentBuilder(context);
    }

    /**
     * Takes no arguments, like every method here; only the stored context reaches the returned
     * builder.
     */
    public LoginActivity$$IntentBuilder login() {
      return new LoginActivity$$IntentBuilder(context);
    }

    public VehicleReviewsActivity$$IntentBuilder vehicleReviews() {
      return new VehicleReviewsActivity$$IntentBuilder(context);
    }

    public UpdateUserAddressActivity$$IntentBuilder updateUserAddress() {
      return new UpdateUserAddressActivity$$IntentBuilder(context);
    }

    public DriverDashboardActivity$$IntentBuilder driverDashboard() {
      return new DriverDashboardActivity$$IntentBuilder(context);
    }

    public ReservationOptionsActivity$$IntentBuilder reservationOptions() {
      return new ReservationOptionsActivity$$IntentBuilder(context);
    }

    public DriverRentalActivity$$IntentBuilder driverRental() {
      return new DriverRentalActivity$$IntentBuilder(context);
    }

    public OwnerDashboardActivity$$IntentBuilder ownerDashboard() {
      return new OwnerDashboardActivity$$IntentBuilder(context);
    }

    public RentalHandshakeDriverActivity$$IntentBuilder rentalHandshakeDriver() {
      return new RentalHandshakeDriverActivity$$IntentBuilder(context);
    }

    /**
     * Short names such as map() and search() come straight from MapActivity and SearchActivity,
     * with no prefix added.
     */
    public MapActivity$$IntentBuilder map() {
      return new MapActivity$$IntentBuilder(context);
    }

    public OwnerDashboardHistoricRentalsActivity$$IntentBuilder ownerDashboardHistoricRentals() {
      return new OwnerDashboardHistoricRentalsActivity$$IntentBuilder(context);
    }

    /**
     * Capitalization is copied from the class as is. MelvatiaWebviewActivity gives
     * melvatiaWebview() with a lowercase "v", unlike vehicleDashboardWebView().
     */
    public MelvatiaWebviewActivity$$IntentBuilder melvatiaWebview() {
      return new MelvatiaWebviewActivity$$IntentBuilder(context);
    }

    /**
     * SimpleWebViewActivity also lives in com.melvatia.android.activities; three web view screens
     * are reachable here: simpleWebView, melvatiaWebview and vehicleDashboardWebView.
     */
    public SimpleWebViewActivity$$IntentBuilder simpleWebView() {
      return new SimpleWebViewActivity$$IntentBuilder(context);
    }

    public DriverDetailsActivity$$IntentBuilder driverDetails() {
      return new DriverDetailsActivity$$IntentBuilder(context);
    }

    /**
     * Counterpart of ownerRentalDetails in the same activities package; both are separate from
     * driverRental and ownerRental, whose builders come from withframework.screens.
     */
    public DriverRentalDetailsActivity$$IntentBuilder driverRentalDetails() {
      return new DriverRentalDetailsActivity$$IntentBuilder(context);
    }

    public SmsCodeVerificationActivity$$IntentBuilder smsCodeVerification() {
      return new SmsCodeVerificationActivity$$IntentBuilder(context);
    }

    public DriverRentalDemandActivity$$IntentBuilder driverRentalDemand() {
      return new DriverRentalDemandActivity$$IntentBuilder(context);
    }

    public VehicleDashboardActivity$$IntentBuilder vehicleDashboard() {
      return new VehicleDashboardActivity$$IntentBuilder(context);
    }

    public PublicDriverProfileActivity$$IntentBuilder publicDriverProfile() {
      return new PublicDriverProfileActivity$$IntentBuilder(context);
    }

    /**
     * Returns the builder for ModifyRentalDemandActivity, whose modifyrentaldemand package also
     * holds the factory package with ModifyRentalDemandFactory.
     */
    public ModifyRentalDemandActivity$$IntentBuilder modifyRentalDemand() {
      return new ModifyRentalDemandActivity$$IntentBuilder(context);
    }

    public SearchActivity$$IntentBuilder search() {
      return new SearchActivity$$IntentBuilder(context);
    }

    public ManualAddressSelectionActivity$$IntentBuilder manualAddressSelection() {
      return new ManualAddressSelectionActivity$$IntentBuilder(context);
    }

    public ChatMessageActivity$$IntentBuilder chatMessage() {
      return new ChatMessageActivity$$IntentBuilder(context);
    }

    /**
     * CguActivity is the only screen taken from the withframework.modules tree, under cgucheck,
     * rather than from withframework.screens.
     */
    public CguActivity$$IntentBuilder cgu() {
      return new CguActivity$$IntentBuilder(context);
    }

    public OnboardingRentalDemandActivity$$IntentBuilder onboardingRentalDemand() {
      return new OnboardingRentalDemandActivity$$IntentBuilder(context);
    }

    public AddCreditCardActivity$$IntentBuilder addCreditCard() {
      return new AddCreditCardActivity$$IntentBuilder(context);
    }

    /**
     * PlacePickerActivity is the fourth screen from com.melvatia.android.activities, alongside the
     * two rental details screens and the simple web view.
     */
    public PlacePickerActivity$$IntentBuilder placePicker() {
      return new PlacePickerActivity$$IntentBuilder(context);
    }

    public VehicleRegistrationCardActivity$$IntentBuilder vehicleRegistrationCard() {
      return new VehicleRegistrationCardActivity$$IntentBuilder(context);
    }

    public VehiclePhotosActivity$$IntentBuilder vehiclePhotos() {
      return new VehiclePhotosActivity$$IntentBuilder(context);
    }

    public ReservationSummaryActivity$$IntentBuilder reservationSummary() {
      return new ReservationSummaryActivity$$IntentBuilder(context);
    }

    public ReservationVehicleDetailsActivity$$IntentBuilder reservationVehicleDetails() {
      return new ReservationVehicleDetailsActivity$$IntentBuilder(context);
    }

    /**
     * The methods follow no alphabetical or package order, so find a screen by its method name; a
     * new entry needs an import and a method of this same shape.
     */
    public OwnerVehicleDetailsActivity$$IntentBuilder ownerVehicleDetails() {
      return new OwnerVehicleDetailsActivity$$IntentBuilder(context);
    }
  }
}
