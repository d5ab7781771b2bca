/*
 * Runs the reservation confirmation screen. Each time onRestart is called it tracks the step,
 * shows the loader and starts ConfirmRentalLockUseCase for the rental lock. RentalLockObserver
 * turns the confirmation's resource type, or the failure's exception class, into view calls and
 * hides the loader on both paths. A RENTAL_DEMAND result starts a similar-vehicles search, and
 * SimilarResultsObserver then shows either the list with a new-search button or the demand
 * dashboard button. View clicks return here as tracked navigation calls, and a selected result
 * becomes new ReservationDetails for the next screen.
 */
package com.melvatia.android.withframework.screens.reservationconfirmation

import com.melvatia.android.withframework.data.LoggingSubscriber
import com.melvatia.android.withframework.exceptions.BillingFailureException
import com.melvatia.android.withframework.exceptions.CardExpiresInDaysBeforeRentalException
import com.melvatia.android.withframework.exceptions.CreditCardExpiresAfterEndTimeException
import com.melvatia.android.withframework.exceptions.DriverHasRentalsOnDatesException
import com.melvatia.android.withframework.exceptions.RentalVehicleUnavailableException
import com.melvatia.android.withframework.models.RentalLock
import com.melvatia.android.withframework.models.RentalLockConfirmation
import com.melvatia.android.withframework.models.SearchParameters
import com.melvatia.android.withframework.models.SearchResult
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails
import com.melvatia.android.withframework.navigation.Navigator
import com.melvatia.android.withframework.screens.MelvatiaPresenter
import com.melvatia.android.withframework.screens.reservationconfirmation.ReservationConfirmationContract.ReservationConfirmationPresenterContract
import com.melvatia.android.withframework.screens.reservationconfirmation.ReservationConfirmationContract.ReservationConfirmationView
import com.melvatia.android.withframework.screens.reservationconfirmation.factories.ReservationConfirmationTracker
import com.melvatia.android.withframework.usecases.ConfirmRentalLockUseCase
import com.melvatia.android.withframework.usecases.VehicleSearchUseCase
import com.meldeno.android.framework.exception.FrameworkException

class ReservationConfirmationPresenter(private val rentalLock: RentalLock,
                                       private val reservationDetails: ReservationDetails,
                                       private val confirmRentalLockUseCase: ConfirmRentalLockUseCase,
                                       private val getSimilarSearchResultsUseCase: VehicleSearchUseCase,
                                       private val navigator: Navigator,
                                       private val eventTracker: ReservationConfirmationTracker) : MelvatiaPresenter<ReservationConfirmationView>(eventTracker), ReservationConfirmationPresenterContract {

    /**
     * Shows the loader before executing, so the observer's hideLoader calls are what clear it.
     */
    override fun onRestart() {
        super.onRestart()
        eventTracker.trackConfirmationStep()
        view.showLoader()
        confirmRentalLockUseCase.execute(RentalLockObserver(), ConfirmRentalLockUseCase.Params(rentalLock))
    }

    /**
     * Only tracks and closes this screen; no navigation call is made.
     */
    override fun onSearchOtherVehiclesClicked() {
        eventTracker.trackSearchOtherVehicles()
        view.finish()
    }

    /**
     * Opens the dashboard before finishing this screen, so the dashboard is opened while this
     * activity is still running.
     */
    override fun onDriverDashboardClicked() {
        eventTracker.trackDriverDashboard()
        navigator.openDashboard()
        view.finish()
    }

    /**
     * The view supplies the number from its string resources; this only forwards it to the
     * navigator.
     */
    override fun callCustomerService(phoneNumber: String) {
        navigator.dialNumber(phoneNumber)
    }

    private fun loadSimilarSearchResults() {

        // Runs only when the original search had an address; if it is null no search starts, so
        // neither the similar list nor the demand dashboard button appears. The search reuses the
        // booked vehicle id, dates and availability type and orders results by OWNER_SCORE.
        reservationDetails.searchAddress?.let { searchAddress ->
            getSimilarSearchResultsUseCase.execute(SimilarResultsObserver(),
                VehicleSearchUseCase.SearchParams(reservationDetails.vehicleId,
                    searchAddress,
                    reservationDetails.startDate,
                    reservationDetails.endDate,
                    reservationDetails.availabilityType,
                    3,
                    5,
                    SearchParameters.SearchOrder.OWNER_SCORE
                ))
        }
    }

    /**
     * Keeps this reservation's search address, dates, availability type and overrun price and
     * takes the vehicle id from the chosen result. The result must have at least one address,
     * since addresses()[0] throws on an empty list. An absent quick-answer flag is passed on as
     * null through orNull().
     */
    override fun onSearchResultSelected(searchResult: SearchResult) {
        navigator.openReservationDetails(ReservationDetails(
            searchResult.vehicle().id(),
            searchResult.addresses()[0],
            reservationDetails.searchAddress,
            reservationDetails.startDate,
            reservationDetails.endDate,
            reservationDetails.availabilityType,
            searchResult.isQuickAnswerFromOwner().orNull(),
            reservationDetails.overrunPricePerKm
        ))
    }

    /**
     * Both overrides end with hideLoader, so the loader shown in onRestart is cleared after a
     * confirmation and after a mapped failure alike.
     */
    inner class RentalLockObserver : LoggingSubscriber<RentalLockConfirmation>() {
        override fun onNext(rentalLockConfirmation: RentalLockConfirmation) {
            // RENTAL gets the instant-booking text and the rental dashboard button; RENTAL_DEMAND
            // gets the request-sent text and starts the similar search; any other type changes
            // only the loader.
            when (rentalLockConfirmation.resourceType) {
                RentalLockConfirmation.ResourceType.RENTAL -> {
                    view.showInstantBookingConfirmation()
                    view.showRentalDashboardButton()
                }
                RentalLockConfirmation.ResourceType.RENTAL_DEMAND -> {
                    view.showRequestSentConfirmation()
                    loadSimilarSearchResults()
                }
                else -> {}
            }
            view.hideLoader()
        }

        override fun onNetworkError(businessException: FrameworkException) {
            // Each exception class selects one error message; only BillingFailureException also
            // offers a customer service call, and any unmatched exception falls back to the
            // unknown error.
            when (businessException) {
                is CardExpiresInDaysBeforeRentalException -> view.showCardExpiresBeforeRentalError()
                is CreditCardExpiresAfterEndTimeException -> view.showCardExpiredError()
                is DriverHasRentalsOnDatesException -> view.showDriverHasRentalsError()
                is RentalVehicleUnavailableException -> view.showVehicleUnavailableError()
                is BillingFailureException -> {
                    view.showBillingFailureError()
                    view.showContactCustomerService()
                }
                else -> view.showUnknownError()
            }

            view.hideLoader()
        }
    }

    /**
     * A non-empty list shows its headings, the list and the new-search button; an empty one shows
     * only the demand dashboard button, so exactly one of the two outcomes appears per result.
     */
    inner class SimilarResultsObserver : LoggingSubscriber<List<SearchResult>>() {
        override fun onNext(searchResults: List<SearchResult>) {
            if (searchResults.isNotEmpty()) {
                view.showSimilarSearchResultsTitles()
                view.showSimilarSearchResults(searchResults)
                view.showNewSearchButton()
            } else {
                view.showDemandDashboardButton()
            }
        }
    }

    companion object
}
