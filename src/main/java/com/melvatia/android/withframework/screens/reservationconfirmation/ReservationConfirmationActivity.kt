/*
 * Shows the result of confirming a rental lock: a success or error title, message and icon,
 * dashboard and new-search buttons, a customer service link and a list of similar vehicles. Each
 * part changes only when the presenter calls the matching show method. The activity is a passive
 * view that forwards every click and list selection to the presenter. Its rentalLock and
 * reservationDetails fields must be filled before buildComponent runs, because that method copies
 * them into ReservationConfirmationArgs for the component. The component then injects the
 * presenter that setUpPresenter registers and attaches to this view.
 */
package com.melvatia.android.withframework.screens.reservationconfirmation

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.melvatia.android.R
import com.melvatia.android.withframework.di.AppComponent
import com.melvatia.android.withframework.di.factory.ActivityHolder
import com.melvatia.android.withframework.models.RentalLock
import com.melvatia.android.withframework.models.SearchResult
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity
import com.melvatia.android.withframework.screens.reservationconfirmation.ReservationConfirmationContract.ReservationConfirmationView
import com.melvatia.android.withframework.screens.reservationconfirmation.injection.DaggerReservationConfirmationComponent
import com.melvatia.android.withframework.screens.reservationconfirmation.injection.ReservationConfirmationArgs
import com.melvatia.android.withframework.screens.reservationconfirmation.injection.ReservationConfirmationInjector
import com.melvatia.android.withframework.screens.search.views.list.SearchResultsListAdapter
import com.meldeno.android.framework.util.ViewUtils
import javax.inject.Inject

class ReservationConfirmationActivity : MelvatiaBaseActivity<ReservationConfirmationContract.ReservationConfirmationPresenterContract, ReservationConfirmationInjector>(), ReservationConfirmationView {

    /**
     * The extra injector assigns these two from the launching intent; as lateinit fields, reading
     * either before that throws UninitializedPropertyAccessException.
     */
    lateinit var rentalLock: RentalLock
    lateinit var reservationDetails: ReservationDetails

    /**
     * Filled by injectComponent; setUpPresenter then hands it to setPresenter and attaches this
     * view to it.
     */
    @Inject
    lateinit var reservationConfirmationPresenter: ReservationConfirmationPresenter

    /**
     * Wires both buttons to the presenter here; the dashboard TextView's label is chosen later by
     * showRentalDashboardButton or showDemandDashboardButton, but its click always goes to
     * onDriverDashboardClicked.
     */
    override fun onInitialize(savedInstance: Bundle?) {
        super.onInitialize(savedInstance)
        findViewById<Button>(R.id.reservation_confirmation_new_search_button).setOnClickListener {
            presenter.onSearchOtherVehiclesClicked()
        }
        findViewById<TextView>(R.id.reservation_confirmation_driver_dashboard_button).setOnClickListener {
            presenter.onDriverDashboardClicked()
        }
    }

    override fun showInstantBookingConfirmation() {
        showTitleAndMessage(R.string.reservation_confirmation_instant_booking_title, R.string.reservation_confirmation_instant_booking_message)
    }

    override fun showRequestSentConfirmation() {
        showTitleAndMessage(R.string.reservation_confirmation_request_sent_title, R.string.reservation_confirmation_request_sent_message)
    }

    /**
     * Success counterpart of showErrorMessage: both write the same title, message and icon views,
     * so whichever runs last decides what the screen shows.
     */
    private fun showTitleAndMessage(titleRes: Int, messageRes: Int) {
        findViewById<TextView>(R.id.reservation_confirmation_title).text = getString(titleRes)
        findViewById<TextView>(R.id.reservation_confirmation_message).text = getString(messageRes)
        findViewById<ImageView>(R.id.reservation_confirmation_update_icon).setImageResource(R.drawable.ic_update_confirmation)
    }

    /**
     * Shows only the headings; the list itself appears through showSimilarSearchResults.
     */
    override fun showSimilarSearchResultsTitles() {
        ViewUtils.show(findViewById<TextView>(R.id.reservation_confirmation_similar_search_results_title))
        ViewUtils.show(findViewById<TextView>(R.id.reservation_confirmation_similar_search_results_subtitle))
    }

    /**
     * Creates a fresh adapter on every call, so a second call replaces the list instead of adding
     * to it. Each item emitted by the adapter's selections stream is passed to
     * presenter.onSearchResultSelected.
     */
    override fun showSimilarSearchResults(searchResults: List<SearchResult>) {
        val adapter = SearchResultsListAdapter(this)
        adapter.setItems(searchResults)
        findViewById<RecyclerView>(R.id.reservation_confirmation_similar_search_results_list).adapter = adapter
        findViewById<RecyclerView>(R.id.reservation_confirmation_similar_search_results_list).layoutManager = LinearLayoutManager(this)
        ViewUtils.show(findViewById<RecyclerView>(R.id.reservation_confirmation_similar_search_results_list))
        adapter.selections.subscribe { searchResult ->
            presenter.onSearchResultSelected(searchResult)
        }
    }

    /**
     * This method and showDemandDashboardButton relabel the same TextView, so the last one called
     * sets its text.
     */
    override fun showRentalDashboardButton() {
        findViewById<TextView>(R.id.reservation_confirmation_driver_dashboard_button).setText(R.string.reservation_confirmation_see_my_rental)
        ViewUtils.show(findViewById<TextView>(R.id.reservation_confirmation_driver_dashboard_button))
    }

    override fun showDemandDashboardButton() {
        findViewById<TextView>(R.id.reservation_confirmation_driver_dashboard_button).setText(R.string.reservation_confirmation_see_my_demand)
        ViewUtils.show(findViewById<TextView>(R.id.reservation_confirmation_driver_dashboard_button))
    }

    override fun showNewSearchButton() {
        ViewUtils.show(findViewById<Button>(R.id.reservation_confirmation_new_search_button))
    }

    /**
     * Each error method only picks the message string; showErrorMessage supplies the shared error
     * title and error icon.
     */
    override fun showCardExpiresBeforeRentalError() {
        showErrorMessage(R.string.reservation_confirmation_error_credit_card_expires_in_4_days_before_rental_message)
    }

    override fun showCardExpiredError() {
        showErrorMessage(R.string.reservation_confirmation_error_credit_card_expires_after_end_message)
    }

    override fun showDriverHasRentalsError() {
        showErrorMessage(R.string.reservation_confirmation_error_driver_has_rentals_on_dates_message)
    }

    override fun showVehicleUnavailableError() {
        showErrorMessage(R.string.reservation_confirmation_error_vehicle_unavailable_message)
    }

    override fun showBillingFailureError() {
        showErrorMessage(R.string.reservation_confirmation_error_billing_failure)
    }

    override fun showUnknownError() {
        showErrorMessage(R.string.reservation_confirmation_unknown_error_message)
    }

    /**
     * Overwrites any confirmation text already shown, using the common error title with the given
     * message and the error icon.
     */
    private fun showErrorMessage(messageRes: Int) {
        findViewById<TextView>(R.id.reservation_confirmation_title).text = getString(R.string.reservation_confirmation_error_title)
        findViewById<TextView>(R.id.reservation_confirmation_message).text = getString(messageRes)
        findViewById<ImageView>(R.id.reservation_confirmation_update_icon).setImageResource(R.drawable.ic_update_error)
    }

    /**
     * The click listener exists only once this is called, which the presenter does for billing
     * failures; the number dialled is read from the customer_service_phone_number string resource.
     */
    override fun showContactCustomerService() {
        findViewById<TextView>(R.id.reservation_confirmation_contact_customer_service).setOnClickListener {
            presenter.callCustomerService(getString(R.string.customer_service_phone_number))
        }
        ViewUtils.show(findViewById<TextView>(R.id.reservation_confirmation_contact_customer_service))
    }

    /**
     * Reads rentalLock and reservationDetails, so the extras must already be injected at this
     * point or the lateinit access throws; the two values reach the presenter through
     * ReservationConfirmationArgs.
     */
    override fun buildComponent(applicationComponent: AppComponent, activityModule: ActivityHolder): ReservationConfirmationInjector {
        return DaggerReservationConfirmationComponent.builder()
            .setAppModule(activityModule)
            .setReservationConfirmationModule(ReservationConfirmationArgs(rentalLock, reservationDetails))
            .setApplicationComponent(applicationComponent)
            .build()
    }

    override fun injectComponent(component: ReservationConfirmationInjector) {
        component.inject(this)
    }

    /**
     * Registers the injected presenter first and only then attaches this view.
     */
    override fun setUpPresenter() {
        setPresenter(reservationConfirmationPresenter)
        reservationConfirmationPresenter.attachView(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_reservation_confirmation
    }
}
