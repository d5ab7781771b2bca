/*
 * Drives the card authorization screen. On restart it sends the authorization URL to the view.
 * When the view reports the return page, it stops the WebView and asks the use case for the user
 * card tied to the authorization id. CardAuthSubscriber handles the result: a card opens the
 * rental lock summary, completion finishes the view, and an error shows the generic message and
 * finishes it. An invalid-card network error also shows its own message.
 */
package com.melvatia.android.withframework.screens.confirmcardauth

import android.util.Patterns
import android.webkit.WebView

import com.melvatia.android.R
import com.melvatia.android.withframework.data.LoggingSubscriber
import com.melvatia.android.withframework.exceptions.CardRegistrationInformationInvalidException
import com.melvatia.android.withframework.models.RentalLock
import com.melvatia.android.withframework.models.UserCard
import com.melvatia.android.withframework.models.Vehicle
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails
import com.melvatia.android.withframework.navigation.Navigator
import com.melvatia.android.withframework.screens.MelvatiaPresenter
import com.melvatia.android.withframework.tracking.AnalyticsTracker
import com.melvatia.android.withframework.usecases.UserCardByAuthorizationUseCase
import com.melvatia.android.withframework.usecases.UserCardByAuthorizationUseCase.UserCardParams
import com.meldeno.android.framework.exception.FrameworkException

class ConfirmCardAuthPresenter constructor(
        private val confirmCardAuthUseCase: UserCardByAuthorizationUseCase,
        private val cardAuthorizationId: Int?,
        private val cardAuthorizationUrl: String?,
        private val navigator: Navigator,
        private val vehicle: Vehicle,
        private val reservationDetails: ReservationDetails,
        rentalLock: RentalLock,
        eventTracker: AnalyticsTracker
) : MelvatiaPresenter<ConfirmCardAuthContract.ConfirmCardAuthView>(eventTracker), ConfirmCardAuthContract.CardAuthPresenter {

    /**
     * Set once from the constructor argument in init. This class only reads it afterwards.
     */
    private var rentalLock: RentalLock

    init{
        this.rentalLock = rentalLock
    }

    override fun onRestart() {
        super.onRestart()

        // Loads only a non-null URL that fully matches Patterns.WEB_URL. A null or malformed URL
        // shows the generic error and closes the screen. Each call to onRestart loads the URL
        // again.
        if (cardAuthorizationUrl != null&&Patterns.WEB_URL.matcher(cardAuthorizationUrl).matches()) {
            view.loadUrl2(cardAuthorizationUrl)
        } else {

            view.showMessage(R.string.unknown_error)
            view.finish()
        }
    }

    override fun onAuthPageStarted(view: WebView?) {
        if (view != null) {
            // Halts loading of the return page. A null WebView is skipped.
            view!!.stopLoading()
        }

        // With a null authorization id, no request is made and the screen stays open on the
        // stopped page.
        cardAuthorizationId?.let { confirmCardAuthUseCase.execute(CardAuthSubscriber(), UserCardParams(it)) }
    }

    inner class CardAuthSubscriber : LoggingSubscriber<UserCard>() {

        override fun onNext(userCard: UserCard) {

            super.onNext(userCard)
            // Navigation happens for each emitted card. onCompleted then closes this screen.
            navigator.openRentalLockSummary(vehicle, reservationDetails, rentalLock)
        }

        override fun onNetworkError(businessException: FrameworkException) {
            super.onNetworkError(businessException)

            // Only this exception type gets the card-specific message. Other network errors add
            // nothing here.
            if(businessException is CardRegistrationInformationInvalidException) {
                view.showMessage(R.string.card_invalid_or_not_supported)
            }
        }

        /**
         * Any error ends the screen after showing the generic message.
         */
        override fun onErrorBegin() {
               super.onErrorBegin()

            view.showMessage(R.string.unknown_error)
            view.finish()
        }

        override fun onCompleted() {
            super.onCompleted()
            view.finish()
        }
    }
}
