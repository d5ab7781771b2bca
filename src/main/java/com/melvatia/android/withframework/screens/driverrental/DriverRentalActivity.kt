/*
 * Shows one driver rental's details on a screen and forwards the user's taps to a presenter. The
 * rental id in rentalId feeds DriverRentalIdModule when the Dagger component is built. The
 * component then injects driverRentalPresenter, which setUpPresenter registers and attaches to
 * this activity. From then on the presenter fills the screen through the DriverRentalContract.View
 * methods. The click listeners and dialog buttons call back into it through getPresenter().
 */
package com.melvatia.android.withframework.screens.driverrental

import android.os.Bundle
import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.melvatia.android.R
import com.melvatia.android.withframework.di.AppComponent
import com.melvatia.android.withframework.di.factory.ActivityHolder
import com.melvatia.android.withframework.models.BoxBehavior
import com.melvatia.android.withframework.models.FuelType
import com.melvatia.android.withframework.models.GearsType
import com.melvatia.android.withframework.models.Vehicle
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity
import com.melvatia.android.withframework.screens.driverrental.di.DaggerDriverRentalComponent
import com.melvatia.android.withframework.screens.driverrental.di.DriverRentalComponent
import com.melvatia.android.withframework.screens.driverrental.di.DriverRentalIdModule
import com.melvatia.android.withframework.ui.dialogs.MelvatiaAlertDialog
import com.melvatia.android.withframework.ui.dialogs.RentalPriceDialog
import com.melvatia.android.withframework.ui.widgets.MelvatiaSmallMapFragment
import com.melvatia.android.withframework.ui.widgets.MelvatiaToolbar
import com.meldeno.android.framework.util.ViewUtils
import kotlinx.android.synthetic.main.activity_driver_rental.*
import java.util.Calendar
import javax.inject.Inject

class DriverRentalActivity : MelvatiaBaseActivity<DriverRentalContract.Presenter, DriverRentalComponent>(), DriverRentalContract.View {

    /**
     * Must be assigned before buildComponent runs, because that method reads it, and reading an
     * unassigned lateinit property throws. The extra injector in this package fills it from the
     * 'rentalId' intent extra.
     */
    lateinit var rentalId: Integer
    @Inject lateinit var driverRentalPresenter: DriverRentalPresenter

    /**
     * Builds the Dagger component from the app component, the activity holder and the rental id
     * converted to Int, so objects in this graph such as the presenter can receive the id.
     */
    override fun buildComponent(applicationComponent: AppComponent, activityModule: ActivityHolder): DriverRentalComponent {
        return DaggerDriverRentalComponent.builder()
                .setAppModule(activityModule)
                .setDriverRentalModule(DriverRentalIdModule(rentalId.toInt()))
                .setAppComponent(applicationComponent)
                .build()
    }

    override fun injectComponent(component: DriverRentalComponent) {
        component.inject(this)
    }

    override fun setRentalDates(startDate: Calendar, endDate: Calendar) {
        driver_rental_dates_widget.updateDates(startDate, endDate)
    }

    override fun setAddress(address: String) {
        // The address goes into a formatted string resource instead of being shown as it is.
        driver_rental_address.text = getString(R.string.driver_rental_address_near, address)
    }

    /**
     * Looks up the map fragment by id on every call and casts it; the cast throws if no
     * MelvatiaSmallMapFragment with that id is present. The second argument of showLocation is
     * always passed as null.
     */
    override fun showMapLocation(latitude: Double, longitude: Double) {
        (supportFragmentManager.findFragmentById(R.id.driver_rental_map) as MelvatiaSmallMapFragment).showLocation(LatLng(latitude, longitude), null)
    }

    override fun setCost(cost: Float?) {
        driver_rental_cost.text = getString(R.string.driver_rental_cost, cost)
    }

    /**
     * Only sets the gas banner to the "electric charge not needed" text.
     */
    override fun showElectricChargeNotNeeded() {
        driver_rental_gas_included_or_not_message_banner.setText(R.string.driver_rental_electric_charge_not_needed)
    }

    /**
     * This and the following banner methods all replace the text of the same single banner, so the
     * last one called decides what it shows.
     */
    override fun showElectricChargeNeeded() {
        driver_rental_gas_included_or_not_message_banner.setText(R.string.driver_rental_electric_charge_needed)
    }

    override fun showGasIncluded() {
        driver_rental_gas_included_or_not_message_banner.setText(R.string.driver_rental_gas_included)
    }

    override fun showGasNotIncluded() {
        driver_rental_gas_included_or_not_message_banner.setText(R.string.driver_rental_gas_not_included)
    }

    override fun hideGasMessage() {
        // The show methods above only change the banner's text, so none of them makes the banner
        // visible again after this hides it.
        ViewUtils.hide(driver_rental_gas_included_or_not_message_banner)
    }

    override fun setBoxBehavior(boxBehavior: BoxBehavior) {
        driver_rental_box_behavior_message_banner.setBoxBehavior(boxBehavior)
    }

    override fun setVehicleName(name: String?) {
        driver_rental_vehicle_name.text = name
    }

    override fun setLicensePlate(licensePlate: String?) {
        driver_rental_vehicle_license_plate.text = licensePlate
    }

    override fun loadVehiclePhoto(vehiclePhotoUrl: String) {
        // Glide loads the image from the URL asynchronously and ties the request to this
        // activity's lifecycle.
        com.bumptech.glide.Glide.with(this).load(vehiclePhotoUrl).into(driver_rental_vehicle_photo);
    }

    override fun showMainVehicleInfo(fuelType: FuelType?, gearsType: GearsType?, engine: Int?) {
        driver_rental_main_vehicle_info_widget.setVehicleInfo(fuelType, gearsType, engine)
    }

    override fun setVehicleOptions(options: List<Vehicle.VehicleOption>?) {
        driver_rental_vehicle_options_widget.showOptions(options, driver_rental_vehicle_options_divider)
    }

    override fun setContractConditions(contractLink: String?, conditionLink: String?) {
        driver_rental_contract_condition_report_widget.bindLinks(contractLink, conditionLink)
    }

    override fun setUserContactInfo(name: String?, phone: String?, email: String?) {
        driver_rental_user_contact_infos_widget.setContactInfo(name, phone, email)
    }

    /**
     * The presenter calls this to wire the cancel button and the cancellation-conditions link;
     * until then neither one has a listener. Each tap casts getPresenter() to the contract's
     * Presenter and forwards the event.
     */
    override fun bindCancelButtons() {
        driver_rental_cancel_rental_button.setOnClickListener { (getPresenter() as DriverRentalContract.Presenter).onCancelRental() }
        driver_rental_cancellation_conditions.setOnClickListener { (getPresenter() as DriverRentalContract.Presenter).onCancellationConditionsClicked() }
    }

    override fun showCancelConfirmDialog() {

        // Yes calls confirmCancellation on the presenter. No has no listener, so the presenter is
        // not told when the user declines.
        MelvatiaAlertDialog.Builder(this)
                .setMessage(R.string.driver_rental_basic_cancellation_message)
                .setPrimaryButton(R.string.yes, View.OnClickListener { (getPresenter() as DriverRentalContract.Presenter).confirmCancellation() })
                .setSecondaryButton(R.string.no, null)
                .build()
                .show()
    }

    /**
     * Follows the same Yes/No flow as showCancelConfirmDialog, but shows a warning dialog whose
     * message has penaltyPrice inserted through the format resource.
     */
    override fun showCancelPenaltyDialog(penaltyPrice: Float) {
        MelvatiaAlertDialog.Builder(this)
                .setType(MelvatiaAlertDialog.DialogType.WARNING)
                .setMessage(getString(R.string.driver_rental_cancellation_message_with_penalty, penaltyPrice))
                .setPrimaryButton(R.string.yes, View.OnClickListener { (getPresenter() as DriverRentalContract.Presenter).confirmCancellation() })
                .setSecondaryButton(R.string.no, null)
                .build()
                .show()

    }

    /**
     * Gives the presenter the localized title from this activity's resources.
     */
    override fun getCancellationConditionsTitle(): String {
        return getString(R.string.driver_rental_cancellation_conditions_title)
    }

    override fun bindPriceDetailsButton() {
        driver_rental_price_details_button.setOnClickListener { (getPresenter() as DriverRentalContract.Presenter).onPriceDetailsClicked() }
    }

    /**
     * Copies each argument onto the matching RentalPriceDialog.Builder field (days goes to
     * dayCount), then builds and shows the dialog. Nullable values are passed on as they come.
     */
    override fun showRentalDialog(rentalType: RentalPriceDialog.PriceType, startDate: Calendar, endDate: Calendar, days: Int?, discountApplied: Boolean?, dailyRate: Float?, weeklyRate: Float?, deposit: Float?, totalPrice: Float?) {
        val builder = RentalPriceDialog.Builder(this)
        builder.priceType = rentalType
        builder.startDate = startDate
        builder.endDate = endDate
        builder.dayCount = days
        builder.discountApplied = discountApplied
        builder.dailyRate = dailyRate
        builder.weeklyRate = weeklyRate
        builder.deposit = deposit
        builder.totalPrice = totalPrice
        builder.build().show()
    }

    override fun showToolbarBadge() {
        // The toolbar is found by R.id.toolbar on every call instead of being kept in a field.
        findViewById<MelvatiaToolbar>(R.id.toolbar).showNotificationBadge()
    }

    override fun showSendMessageBadge() {
        driver_rental_send_message_button.showBadge()
    }

    override fun hideToolbarBadge() {
        findViewById<MelvatiaToolbar>(R.id.toolbar).hideNotificationBadge()
    }

    override fun hideSendMessageBadge() {
        driver_rental_send_message_button.hideBadge()
    }

    /**
     * Runs super first, then enables the up arrow and wires the send-message button. Unlike the
     * cancel and price buttons, this listener does not wait for a presenter call.
     */
    override fun onInitialize(savedInstanceState: Bundle?) {
        super.onInitialize(savedInstanceState);
        setDisplayHomeAsUp(true)
        driver_rental_send_message_button.setOnClickListener { (getPresenter() as DriverRentalContract.Presenter).onSendMessageClicked() }
    }

    /**
     * Registers the injected presenter with the base class, which is what getPresenter() returns
     * in every listener here. It then attaches this view so the presenter can start calling the
     * View methods.
     */
    override fun setUpPresenter() {
        setPresenter(driverRentalPresenter)
        driverRentalPresenter.attachView(this)
    }

    /**
     * This is the layout whose views the synthetic driver_rental_* properties refer to.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_driver_rental
    }
}
