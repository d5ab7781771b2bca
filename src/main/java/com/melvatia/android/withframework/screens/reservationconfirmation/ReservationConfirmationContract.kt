package com.melvatia.android.withframework.screens.reservationconfirmation

import com.melvatia.android.withframework.models.SearchResult
import com.melvatia.android.withframework.screens.MelvatiaView

/**
 * This specifies the contract between the view and the presenter of the reservation confirmation.
 */
interface ReservationConfirmationContract {

    interface ReservationConfirmationView : MelvatiaView<ReservationConfirmationPresenterContract> {
        // Shows the instant booking title and message, once the lock became a rental.
        fun showInstantBookingConfirmation()
        // Shows the request sent title and message, once the lock became a rental demand.
        fun showRequestSentConfirmation()
        // Shows the titles of the similar search results.
        fun showSimilarSearchResultsTitles()
        fun showSimilarSearchResults(searchResults: List<SearchResult>)
        fun showRentalDashboardButton()
        fun showDemandDashboardButton()
        fun showNewSearchButton()
        fun showCardExpiresBeforeRentalError()
        fun showCardExpiredError()
        fun showDriverHasRentalsError()
        fun showVehicleUnavailableError()
        fun showBillingFailureError()
        fun showUnknownError()
        fun showContactCustomerService()
    }

    interface ReservationConfirmationPresenterContract : com.meldeno.android.framework.Presenter<ReservationConfirmationView> {
        fun onSearchOtherVehiclesClicked()
        fun onDriverDashboardClicked()
        fun callCustomerService(phoneNumber: String)
        fun onSearchResultSelected(searchResult: SearchResult)
    }
}
