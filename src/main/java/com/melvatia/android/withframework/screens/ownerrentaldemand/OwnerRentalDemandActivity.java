package com.melvatia.android.withframework.screens.ownerrentaldemand;

import android.os.Bundle;
import android.support.constraint.Group;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.melvatia.android.R;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.screens.ownerrentaldemand.injection.DaggerOwnerRentalDemandComponent;
import com.melvatia.android.withframework.screens.ownerrentaldemand.injection.OwnerRentalDemandComponent;
import com.melvatia.android.withframework.screens.ownerrentaldemand.injection.OwnerRentalDemandModule;
import com.melvatia.android.withframework.ui.dialogs.MelvatiaAlertDialog;
import com.melvatia.android.withframework.ui.widgets.MelvatiaToolbar;
import com.melvatia.android.withframework.ui.widgets.MessageBanner;
import com.melvatia.android.withframework.ui.widgets.NextButtonWithBadge;
import com.melvatia.android.withframework.ui.widgets.RentalDatesWidget;
import com.meldeno.android.framework.util.ViewUtils;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * Passive view for one rental demand. Every user action goes to the presenter, and the presenter
 * sets all texts and visibility through the contract methods below.
 */
public class OwnerRentalDemandActivity extends MelvatiaBaseActivity<OwnerRentalDemandContract.OwnerRentalDemandPresenterContract, AppComponentScope>  implements OwnerRentalDemandContract.OwnerRentalDemandView{

    /**
     * Filled from the launch extra of the same name. createComponent passes it to the module, so
     * it must hold the extra before the component is built.
     */
    Integer rentalDemandId;

    @BindView(R.id.toolbar)
    MelvatiaToolbar toolbar;
    @BindView(R.id.owner_rental_demand_dates_widget)
    RentalDatesWidget rentalDatesWidget;
    @BindView(R.id.owner_rental_demand_vehicle_name)
    TextView vehicleNameTextView;
    @BindView(R.id.owner_rental_demand_address)
    TextView addressTestView;
    @BindView(R.id.owner_rental_demand_revenue)
    TextView revenueTextView;
    @BindView(R.id.owner_rental_gas_or_electric_charge_banner)
    MessageBanner gasOrElectricChargeBanner;

    @BindView(R.id.owner_rental_demand_driver_details_section)
    Group driverDetailsLayout;
    @BindView(R.id.owner_rental_demand_driver_details_name)
    TextView driverNameTextView;
    @BindView(R.id.owner_rental_demand_driver_details_verified_layout)
    Group driverVerifiedYearLayout;
    @BindView(R.id.owner_rental_demand_driver_details_verified_year)
    TextView driverVerifiedYearTextView;
    @BindView(R.id.owner_rental_demand_driver_details_rentals_count)
    TextView driverRentalsCountTextView;
    @BindView(R.id.owner_rental_demand_driver_details_kms_driven)
    TextView drivenKilometersTextView;
    @BindView(R.id.owner_rental_demand_driver_details_positive_reviews_count)
    TextView positiveReviewsTextView;
    @BindView(R.id.owner_rental_demand_driver_profile_link)
    TextView profileLink;
    @BindView(R.id.owner_rental_demand_send_message_button)
    NextButtonWithBadge sendMessageButton;

    @BindView(R.id.owner_rental_demand_revenue_section)
    Group revenueSection;
    @BindView(R.id.owner_rental_demand_accept_button)
    Button acceptButton;

    /**
     * Set by member injection; setUpPresenter relies on it being non-null.
     */
    @Inject
    OwnerRentalDemandPresenter presenter;

    @Override
    protected void injectComponent(AppComponentScope component) {
        inject((OwnerRentalDemandComponent)component);
    }

    @Override
    protected AppComponentScope buildComponent(AppComponent appComponent, ActivityHolder activityHolder) {
        return createComponent(appComponent, activityHolder);
    }

    @Override
    protected void onInitialize(Bundle savedInstanceState) {
        super.onInitialize(savedInstanceState);
        setDisplayHomeAsUp(true);

        // Each listener calls getPresenter() at click time and casts it to the presenter contract,
        // so clicks only work once setUpPresenter has registered an OwnerRentalDemandPresenter.
        setClickListener(R.id.owner_rental_demand_modify_layout,
                () -> ((OwnerRentalDemandContract.OwnerRentalDemandPresenterContract) getPresenter()).openRentalDetails());

        setClickListener(R.id.owner_rental_demand_accept_button,
                () -> ((OwnerRentalDemandContract.OwnerRentalDemandPresenterContract) getPresenter()).acceptRentalDemand());

        setClickListener(R.id.owner_rental_demand_refuse_button,
                () -> ((OwnerRentalDemandContract.OwnerRentalDemandPresenterContract) getPresenter()).showRefuseDialog());

        setClickListener(R.id.owner_rental_demand_driver_profile_link,
                () -> ((OwnerRentalDemandContract.OwnerRentalDemandPresenterContract) getPresenter()).openDriverProfile());

        setClickListener(R.id.owner_rental_demand_send_message_button,
                () -> ((OwnerRentalDemandContract.OwnerRentalDemandPresenterContract) getPresenter()).openMessages());
    }

    @Override
    public void setVehicleName(String vehicleName) {
        vehicleNameTextView.setText(vehicleName);
    }

    @Override
    public void setRentalDates(Calendar startDate, Calendar endDate) {
        rentalDatesWidget.updateDates(startDate, endDate);
    }

    @Override
    public void setAddress(String address) {
        addressTestView.setText(address);
    }

    @Override
    public void setRevenue(Float minOwnerTotalAmountEuros) {
        // The Float is passed as a format argument to the string resource; that pattern decides
        // rounding and layout of the amount.
        revenueTextView.setText(getString(R.string.owner_rental_demand_revenue_price, minOwnerTotalAmountEuros));
    }

    @Override
    public void hideRevenue() {
        // The presenter calls this when the demand has no minimum owner amount. It hides the whole
        // revenue group, label included.
        ViewUtils.hide(revenueSection);
    }

    @Override
    public void showCarsharingGasMessage() {
        // Banner texts: this one is used for non-electric carsharing and the next for non-electric
        // rental; the electric variants follow.
        gasOrElectricChargeBanner.setText(R.string.owner_rental_demand_carsharing_gas_message);
    }

    @Override
    public void showLongRentalGasMessage() {
        gasOrElectricChargeBanner.setText(R.string.owner_rental_demand_long_rental_gas_message);
    }

    @Override
    public void showElectricCarsharingMessage() {
        gasOrElectricChargeBanner.setText(R.string.owner_rental_demand_electric_carsharing_message);
    }

    @Override
    public void showElectricRentalMessage() {
        gasOrElectricChargeBanner.setText(R.string.owner_rental_demand_electric_rental_message);
    }

    @Override
    public void hideChargeBanner() {
        ViewUtils.hide(gasOrElectricChargeBanner);
    }

    @Override
    public void hideDriverDetails() {
        ViewUtils.hide(driverDetailsLayout);
    }

    @Override
    public void showDriverDetails() {
        ViewUtils.show(driverDetailsLayout);
    }

    @Override
    public void hideDriverVerifiedYear() {
        ViewUtils.hide(driverVerifiedYearLayout);
    }

    @Override
    public void hideDriverRentalsCount() {
        ViewUtils.hide(driverRentalsCountTextView);
    }

    @Override
    public void hideDrivenKilometers() {
        ViewUtils.hide(drivenKilometersTextView);
    }

    @Override
    public void hidePositiveReviews() {
        ViewUtils.hide(positiveReviewsTextView);
    }

    @Override
    public void setDriverName(String driverFirstName) {
        driverNameTextView.setText(driverFirstName);
    }

    @Override
    public void setDriverVerifiedYear(int year) {
        // year is the calendar year of the driver's verification date, for example 2019, placed
        // into the format string.
        driverVerifiedYearTextView.setText(getString(R.string.owner_rental_demand_driver_details_verified_year, year));
    }

    @Override
    public void setDriverRentalsCount(int rentalsCount) {
        // The count is passed twice: once to pick the plural form (in English, 1 selects "one" and
        // 3 selects "other") and once as the number shown in the text.
        driverRentalsCountTextView.setText(
                getResources().getQuantityString(R.plurals.owner_rental_demand_driver_details_rentals_quantity, rentalsCount, rentalsCount));
    }

    @Override
    public void setDrivenKilometers(int drivenKilometers) {
        drivenKilometersTextView.setText(
                getResources().getQuantityString(R.plurals.owner_rental_demand_driver_details_kms_driven_quantity, drivenKilometers, drivenKilometers));
    }

    @Override
    public void setPositiveReviewsCount(int positiveReviews) {
        positiveReviewsTextView.setText(
                getResources().getQuantityString(R.plurals.owner_rental_demand_driver_details_positive_reviews_quantity, positiveReviews, positiveReviews));
    }

    @Override
    public void hideAcceptButton() {
        ViewUtils.hide(acceptButton);
    }

    @Override
    public void showRefuseConfirmationDialog() {
        // Refusal is sent only from the primary button; the secondary button has no listener.
        new MelvatiaAlertDialog.Builder(this)
                .setTitle(R.string.owner_rental_demand_refuse_confirmation_dialog_title)
                .setMessage(R.string.owner_rental_demand_refuse_confirmation_dialog_message)
                .setPrimaryButton(R.string.owner_rental_demand_refuse_confirmation_dialog_primary_button,
                        view -> ((OwnerRentalDemandContract.OwnerRentalDemandPresenterContract) getPresenter()).confirmRefusal())
                .setSecondaryButton(R.string.owner_rental_demand_refuse_confirmation_dialog_secondary_button,
                        null)
                .build()
                .show();
    }

    @Override
    public void showProfileLink() {
        ViewUtils.show(profileLink);
    }

    @Override
    public void showToolbarNotificationBadge() {
        // The toolbar badge and the send-message badge are shown together when a chat room for
        // this demand has unread messages. Both are hidden together when messages are opened.
        toolbar.showNotificationBadge();
    }

    @Override
    public void showSendMessageBadge() {
        sendMessageButton.showBadge();
    }

    @Override
    public void hideToolbarNotificationBadge() {
        toolbar.hideNotificationBadge();
    }

    @Override
    public void hideSendMessageBadge() {
        sendMessageButton.hideBadge();
    }

    protected OwnerRentalDemandComponent createComponent(final AppComponent appComponent, final ActivityHolder activityHolder) {
        // Builds a new component for this activity. The module receives the demand id read from
        // the intent, so the extras must be injected before this runs.
        return DaggerOwnerRentalDemandComponent.builder()
                .activityHolder(activityHolder)
                .appComponent(appComponent)
                .ownerRentalDemandModule(new OwnerRentalDemandModule(rentalDemandId))
                .build();
    }

    protected void inject(final OwnerRentalDemandComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_owner_rental_demand;
    }

    @Override
    protected void setUpPresenter() {
        // The presenter is registered before it is attached, so the click lambdas and the view
        // callbacks use the same instance.
        setPresenter(presenter);
        presenter.attachView(this);
    }
}
