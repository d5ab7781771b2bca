/*
 * Shows one rental demand to the driver (vehicle, dates, start address and map, cost, badges,
 * accept and waiting banners) and forwards every button press to a presenter. The demand id
 * arrives as the "rentalDemandId" intent extra in rentalDemandId, createComponent hands it to
 * RentalDemandIdModule, and the built component injects the presenter field. setUpPresenter then
 * registers that presenter with the base activity and attaches this view, after which the
 * presenter drives the screen through the contract methods. The component build reads
 * rentalDemandId, so the extra must be injected before it.
 */
package com.melvatia.android.withframework.screens.driverrentaldemand;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.model.LatLng;
import com.melvatia.android.R;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.models.BoxBehavior;
import com.melvatia.android.withframework.models.FuelType;
import com.melvatia.android.withframework.models.GearsType;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.screens.driverrentaldemand.di.DaggerDriverRentalDemandComponent;
import com.melvatia.android.withframework.screens.driverrentaldemand.di.DriverRentalDemandComponent;
import com.melvatia.android.withframework.screens.driverrentaldemand.di.RentalDemandIdModule;
import com.melvatia.android.withframework.ui.dialogs.MelvatiaAlertDialog;
import com.melvatia.android.withframework.ui.dialogs.RentalPriceDialog;
import com.melvatia.android.withframework.ui.widgets.BoxBehaviorMessageBanner;
import com.melvatia.android.withframework.ui.widgets.MainVehicleInfoWidget;
import com.melvatia.android.withframework.ui.widgets.MelvatiaSmallMapFragment;
import com.melvatia.android.withframework.ui.widgets.MelvatiaToolbar;
import com.melvatia.android.withframework.ui.widgets.MessageBanner;
import com.melvatia.android.withframework.ui.widgets.NextButtonWithBadge;
import com.melvatia.android.withframework.ui.widgets.RentalDatesWidget;
import com.meldeno.android.framework.util.ViewUtils;

import java.util.Calendar;

/**
 * Passive view for one of the driver's rental demands. Every user action goes to the presenter, and
 * the presenter sets all texts and visibility through the contract methods below.
 */
public class DriverRentalDemandActivity extends MelvatiaBaseActivity<DriverRentalDemandContract.DriverRentalDemandPresenter, AppComponentScope> implements DriverRentalDemandContract.DriverRentalDemandView {

    /**
     * Filled by the generated extra injector, which throws IllegalStateException when the extra is
     * missing or null, so the id is set whenever injection succeeded. It is package-private so
     * that injector can assign it.
     */
    Integer rentalDemandId;

    @BindView(R.id.toolbar)
    MelvatiaToolbar toolbar;
    @BindView(R.id.driver_rental_demand_dates_widget)
    RentalDatesWidget rentalDatesWidget;
    @BindView(R.id.driver_rental_demand_address)
    TextView addressTextView;
    @BindView(R.id.driver_rental_demand_cost)
    TextView costTextView;
    @BindView(R.id.driver_rental_demand_price_details_button)
    TextView priceDetailsButton;
    @BindView(R.id.driver_rental_demand_box_behavior_message_banner)
    BoxBehaviorMessageBanner boxBehaviorBanner;
    @BindView(R.id.driver_rental_demand_vehicle_name)
    TextView vehicleNameTextView;
    @BindView(R.id.driver_rental_demand_vehicle_photo)
    ImageView vehiclePhoto;
    @BindView(R.id.driver_rental_demand_main_vehicle_info_widget)
    MainVehicleInfoWidget mainVehicleInfoWidget;
    @BindView(R.id.driver_rental_demand_waiting_for_certification_banner)
    MessageBanner waitingForCertificationBanner;
    @BindView(R.id.driver_rental_demand_accept_button)
    Button acceptButton;
    @BindView(R.id.driver_rental_demand_send_message_button)
    NextButtonWithBadge sendMessageButton;

    /**
     * Set by component.inject(this) and package-private for that reason; it is null until
     * injection runs, so setUpPresenter must come after it.
     */
    DriverRentalDemandPresenterImpl presenter;

    @Override
    protected void injectComponent(AppComponentScope component) {
        // The cast holds because buildComponent returns what createComponent builds, which is
        // always a DriverRentalDemandComponent.
        inject((DriverRentalDemandComponent) component);
    }

    @Override
    protected AppComponentScope buildComponent(AppComponent appComponent, ActivityHolder activityHolder) {
        // The base activity's generic hook is routed to the typed factory below, so a subclass can
        // override createComponent alone.
        return createComponent(appComponent, activityHolder);
    }

    @Override
    protected void onInitialize(Bundle savedInstanceState) {
        super.onInitialize(savedInstanceState);
        setDisplayHomeAsUp(true);

        // Each listener calls getPresenter() at click time, so clicks only work once setUpPresenter
        // has registered the presenter.
        setClickListener(R.id.driver_rental_demand_price_details_button,
                () -> ((DriverRentalDemandContract.DriverRentalDemandPresenter) getPresenter()).onSummaryRequested());

        // Cancel only asks the presenter; the confirmation dialog is opened later through
        // showCancelConfirmationDialog, not from here.
        setClickListener(R.id.driver_rental_demand_cancel_button,
                () -> ((DriverRentalDemandContract.DriverRentalDemandPresenter) getPresenter()).onCancelRequested());

        // Unlike cancel, accept opens its confirmation straight from the view, and the presenter
        // hears of it only through onAcceptConfirmed.
        setClickListener(R.id.driver_rental_demand_accept_button, this::showAcceptConfirmationDialog);

        setClickListener(R.id.driver_rental_demand_send_message_button,
                () -> ((DriverRentalDemandContract.DriverRentalDemandPresenter) getPresenter()).onSendMessageClicked());
    }

    /**
     * Shows the cancel confirmation. Only the primary button reaches the presenter.
     */
    @Override
    public void showCancelConfirmationDialog() {
        // A new dialog is built on each call; the secondary button gets no listener, so choosing
        // it tells the presenter nothing.
        new MelvatiaAlertDialog.Builder(this)
                .setTitle(R.string.driver_rental_demand_cancel_confirmation_dialog_title)
                .setMessage(R.string.driver_rental_demand_cancel_confirmation_dialog_message)
                .setPrimaryButton(R.string.driver_rental_demand_cancel_confirmation_dialog_primary_button,
                        view -> ((DriverRentalDemandContract.DriverRentalDemandPresenter) getPresenter()).onCancelConfirmed())
                .setSecondaryButton(R.string.driver_rental_demand_cancel_confirmation_dialog_secondary_button, null)
                .build()
                .show();
    }

    /**
     * Private because only the accept button opens it; it mirrors the cancel dialog, with
     * onAcceptConfirmed in place of onCancelConfirmed.
     */
    private void showAcceptConfirmationDialog() {
        new MelvatiaAlertDialog.Builder(this)
                .setTitle(R.string.driver_rental_demand_accept_confirmation_dialog_title)
                .setMessage(R.string.driver_rental_demand_accept_confirmation_dialog_message)
                .setPrimaryButton(R.string.driver_rental_demand_accept_confirmation_dialog_primary_button,
                        view -> ((DriverRentalDemandContract.DriverRentalDemandPresenter) getPresenter()).onAcceptConfirmed())
                .setSecondaryButton(R.string.driver_rental_demand_accept_confirmation_dialog_secondary_button, null)
                .build()
                .show();
    }

    /**
     * Tells the driver the demand is cancelled; the presenter closes the screen right after.
     */
    @Override
    public void showCancelled() {
        showMessage(R.string.driver_rental_demand_cancelled);
    }

    /**
     * Hides the unread badge of the send-message button once the chat is opened.
     */
    @Override
    public void hideChatUnreadBadge() {
        sendMessageButton.hideBadge();
    }

    /**
     * Hides the toolbar's unread badge once the chat is opened.
     */
    @Override
    public void hideChatNotification() {
        toolbar.hideNotificationBadge();
    }

    @Override
    public void showVehicleName(String name) {
        vehicleNameTextView.setText(name);
    }

    @Override
    public void showVehicleSpecs(FuelType fuelType, GearsType gearsType, Integer seatsCount) {
        // The three specs go to the widget together, which lays them out itself.
        mainVehicleInfoWidget.setVehicleInfo(fuelType, gearsType, seatsCount);
    }

    /**
     * The values go to the price dialog in the widget's order.
     */
    @Override
    public void showRentalSummary(RentalPriceDialog.PriceType priceType, Calendar startDate, Calendar endDate,
                                  Integer kmsIncluded, Boolean isCarsharing, Float driverBaseCost,
                                  Float damageWaiverCost, Float driverTotalCost, Float overrunPrice) {
        // Each summary request builds a fresh RentalPriceDialog from the values given, so nothing
        // here keeps a previous dialog or its values.
        new RentalPriceDialog(this, priceType, startDate, endDate, kmsIncluded, isCarsharing,
                driverBaseCost, damageWaiverCost, driverTotalCost, overrunPrice).show();
    }

    /**
     * A null cost is still passed to the format string.
     */
    @Override
    public void showDriverTotalCost(Float totalCost) {
        // The string resource decides how the cost is formatted.
        costTextView.setText(getString(R.string.driver_rental_demand_cost, totalCost));
    }

    @Override
    public void showBoxBehavior(BoxBehavior boxBehavior) {
        boxBehaviorBanner.setBoxBehavior(boxBehavior);
    }

    @Override
    public void showDates(Calendar startDate, Calendar endDate) {
        rentalDatesWidget.updateDates(startDate, endDate);
    }

    @Override
    public void showStartAddress(String address) {
        // The address is placed inside the "near" string resource rather than shown bare.
        addressTextView.setText(getString(R.string.driver_rental_demand_address_near, address));
    }

    @Override
    public void showStartLocation(double latitude, double longitude) {
        ((MelvatiaSmallMapFragment) getSupportFragmentManager().findFragmentById(R.id.driver_rental_demand_map))
                .showLocation(new LatLng(latitude, longitude), null);
    }

    /**
     * The price details button stays hidden until the demand's pricing is shown.
     */
    @Override
    public void showPricing() {
        // Nothing in this class hides the button again, so once shown it stays visible for the
        // life of the activity.
        ViewUtils.show(priceDetailsButton);
    }

    /**
     * The presenter calls this when the owner modified the demand and waits for the driver's
     * answer: the accept button is shown.
     */
    @Override
    public void showAcceptButton() {
        // As with the pricing button, this class has no matching hide, so the button stays shown
        // once the presenter asks for it.
        ViewUtils.show(acceptButton);
    }

    @Override
    public void showVehiclePicture(String url) {
        // Glide.with(this) ties the image load to this activity's lifecycle, so a pending load
        // stops when the activity is destroyed.
        Glide.with(this).load(url).into(vehiclePhoto);
    }

    @Override
    public void showAccepted() {
        // Uses the same base message path as showCancelled, with the accepted text.
        showMessage(R.string.driver_rental_demand_accepted);
    }

    /**
     * The send-message badge and the toolbar badge are shown together when this demand's chat room
     * has unread messages.
     */
    @Override
    public void showChatUnreadBadge() {
        // The toolbar badge is set separately through showChatNotification; the presenter pairs
        // the two calls.
        sendMessageButton.showBadge();
    }

    @Override
    public void showChatNotification() {
        toolbar.showNotificationBadge();
    }

    @Override
    public void showWaitingForCertification() {
        // This banner is also never hidden here; the presenter decides whether it appears.
        ViewUtils.show(waitingForCertificationBanner);
    }

    protected DriverRentalDemandComponent createComponent(final AppComponent appComponent, final ActivityHolder activityHolder) {
        // The module receives the demand id read from the intent, so the extras must be injected
        // before this runs.
        return DaggerDriverRentalDemandComponent.builder()
                .appModule(activityHolder)
                .demandModule(new RentalDemandIdModule(rentalDemandId))
                .appComponent(appComponent)
                .build();
    }

    /**
     * Fills the injected fields of this activity, among them presenter, from the component's
     * bindings.
     */
    protected void inject(final DriverRentalDemandComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        // The BindView ids above and the map fragment id must exist in this layout, or binding or
        // lookup fails.
        return R.layout.activity_driver_rental_demand;
    }

    @Override
    protected void setUpPresenter() {
        // Registering comes first so that getPresenter(), used by every click listener and dialog
        // button, returns this presenter.
        setPresenter(presenter);
        // From here on the presenter can call the view methods above, so bound views must already
        // be in place.
        presenter.attachView(this);
    }
}
