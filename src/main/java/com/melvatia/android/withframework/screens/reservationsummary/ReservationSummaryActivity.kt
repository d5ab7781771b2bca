/*
 * Shows the reservation summary screen. The extra injector fills the activity's vehicle,
 * reservation details and rental lock fields, and these values feed a Dagger component that
 * injects the presenter and the full-screen editor module. The activity implements the view side
 * of the contract: the presenter drives it through the show methods, and the two click listeners
 * pass user actions back to the presenter. The demand message lives only in its edit text. The
 * presenter reads it with getDemandMessage and writes it back with setDemandMessage after the
 * full-screen editor reports a new value.
 */
package com.melvatia.android.withframework.screens.reservationsummary

import android.os.Bundle
import com.bumptech.glide.Glide
import com.melvatia.android.R
import com.melvatia.android.withframework.di.AppComponent
import com.melvatia.android.withframework.di.factory.ActivityHolder
import com.melvatia.android.withframework.models.BoxBehavior
import com.melvatia.android.withframework.models.RentalLock
import com.melvatia.android.withframework.models.Vehicle
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails
import com.melvatia.android.withframework.modules.fullscreenedittext.FullScreenEditTextModule
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity
import com.melvatia.android.withframework.screens.reservationsummary.details.DaggerReservationSummaryComponent
import com.melvatia.android.withframework.screens.reservationsummary.details.ReservationSummaryComponent
import com.melvatia.android.withframework.screens.reservationsummary.details.ReservationSummaryData
import com.meldeno.android.framework.util.CalendarUtils
import java.util.Calendar
import kotlinx.android.synthetic.main.activity_reservation_summary.*
import rx.Subscriber

class ReservationSummaryActivity : MelvatiaBaseActivity<ReservationSummaryContract.Presenter, ReservationSummaryComponent>(), ReservationSummaryContract.View2 {
    companion object {}
    /**
     * Assigned by the extra injector. It and the next two fields must be set before buildComponent
     * runs, because reading an unset lateinit property throws.
     */
    lateinit var vehicle: Vehicle
    lateinit var reservationDetails: ReservationDetails
    lateinit var rentalLock: RentalLock
    /**
     * Filled by component.inject in injectComponent, and it must be set before setUpPresenter uses
     * it.
     */
    lateinit var reservationSummaryPresenter: ReservationSummaryPresenter
    /**
     * Injected, and used only by showMessageEditor to open the full-screen editor.
     */
    lateinit var fullScreenEditTextModule: FullScreenEditTextModule

    override fun getLayoutId(): Int {
        return R.layout.activity_reservation_summary
    }

    /**
     * The listeners read presenter only when a click happens, so they rely on setUpPresenter
     * having run before any click.
     */
    override fun onInitialize(savedInstanceState: Bundle?) {
        super.onInitialize(savedInstanceState)
        setDisplayHomeAsUp(true)
        reservation_summary_demand_message_edittext.setOnClickListener { view -> presenter.onDemandMessageClicked() }
        reservation_summary_next_button.setOnClickListener { view -> presenter.onNextClicked() }
    }

    /**
     * A null boxBehavior is passed to the banner unchanged.
     */
    override fun showBoxBehavior(boxBehavior: BoxBehavior?) {
        reservation_summary_box_behavior_message_banner.setBoxBehavior(boxBehavior)
    }

    override fun showAutomaticTitle() {
        reservation_summary_title.setText(R.string.reservation_summary_title_automatic)
    }

    override fun showOnDemandTitle() {
        reservation_summary_title.setText(R.string.reservation_summary_title_on_demand)
    }

    override fun showVehicleThumbnail(vehicleThumbnailUrl: String) {
        Glide.with(this).load(vehicleThumbnailUrl).into(reservation_summary_vehicle_thumbnail)
    }

    override fun showVehicleBrandAndModel(brand: String, model: String) {
        reservation_summary_vehicle_brand.setText(brand)
        reservation_summary_vehicle_model.setText(model)
    }

    override fun showStartDate(startDate: Calendar) {
        // The quoted h is literal, so a 14:30 start prints as 14h30 after the day and the short
        // month name. The end date uses the same pattern.
        reservation_summary_start_date.setText(CalendarUtils.formatDate(startDate, "d MMM à HH'h'mm"))
    }

    override fun showEndDate(endDate: Calendar) {
        reservation_summary_end_date.setText(CalendarUtils.formatDate(endDate, "d MMM à HH'h'mm"))
    }

    override fun showVehicleAddress(vehicleAddress: String) {
        reservation_summary_vehicle_address.setText(vehicleAddress)
    }

    override fun getDemandMessage(): String {
        // Returns whatever is currently typed, which may be empty. The presenter decides whether
        // an empty message is saved.
        return reservation_summary_demand_message_edittext.getText().toString()
    }

    override fun setDemandMessage(message: String) {
        reservation_summary_demand_message_edittext.setText(message)
    }

    /**
     * The editor opens on the root layout with the current text, and the subscriber receives the
     * edited message.
     */
    override fun showMessageEditor(onMessageUpdatedSubscriber: Subscriber<String>, currentMessage: String) {
        val rootLayout = reservation_summary_root_layout
        val hint = getString(R.string.reservation_summary_message_field_hint)
        fullScreenEditTextModule.show(rootLayout, onMessageUpdatedSubscriber, hint, currentMessage, null)
    }

    /**
     * Passes the three injected extras to the component as ReservationSummaryData. The activity
     * holder goes to setAppModule and the application component goes to setNetworkModule.
     */
    override fun buildComponent(applicationComponent: AppComponent, activityModule: ActivityHolder): ReservationSummaryComponent {
        return DaggerReservationSummaryComponent.builder().setAppModule(activityModule)
                .setReservationSummaryModule(ReservationSummaryData(vehicle, reservationDetails, rentalLock))
                .setNetworkModule(applicationComponent).build()
    }

    override fun injectComponent(component: ReservationSummaryComponent) {
        component.inject(this)
    }

    /**
     * Registers the injected presenter with the base class and then attaches this activity as its
     * view, so that the presenter's later view calls reach this screen.
     */
    override fun setUpPresenter() {
        setPresenter(reservationSummaryPresenter)
        reservationSummaryPresenter.attachView(this)
    }
}
