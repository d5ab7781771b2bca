/*
 * Checks the card form the view holds and, if every field passes, strips the formatting and runs
 * the add-card use case with a RegistrationSubscriber that routes the result. The subscriber opens
 * card authorization when the returned card has both an authorization id and URL, opens the rental
 * lock summary when the card is VALID, and otherwise shows an error. The loader shown before the
 * request is hidden when the request completes or fails. The vehicle, reservation details and
 * rental lock are not used here; they are only passed on to whichever screen opens next.
 */
package com.melvatia.android.withframework.screens.addcreditcard

import com.melvatia.android.R
import com.melvatia.android.withframework.data.LoggingSubscriber
import com.melvatia.android.withframework.exceptions.CardRegistrationInformationInvalidException
import com.melvatia.android.withframework.exceptions.MangoPayRegistrationFailedException
import com.melvatia.android.withframework.models.RentalLock
import com.melvatia.android.withframework.models.UserCard
import com.melvatia.android.withframework.models.Vehicle
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails
import com.melvatia.android.withframework.navigation.Navigator
import com.melvatia.android.withframework.navigation.Validators
import com.melvatia.android.withframework.screens.MelvatiaPresenter
import com.melvatia.android.withframework.screens.addcreditcard.presentation.AddCreditCardTracker
import com.melvatia.android.withframework.usecases.AddCardUseCase
import com.meldeno.android.framework.exception.FrameworkException
import java.util.Calendar

class AddCreditCardPresenter(
		private val navigator: Navigator,
		private val addUserPaymentCardUseCase: AddCardUseCase,
		private val vehicle: Vehicle,
		private val reservationDetails: ReservationDetails,
		private var rentalLock: RentalLock,
		eventTracker: AddCreditCardTracker) : MelvatiaPresenter<AddCreditCardContract.View2>(eventTracker), AddCreditCardContract.Presenter {

	private val eventTracker: AddCreditCardTracker

	init {
		this.eventTracker = eventTracker
	}

	override fun onRestart() {
		super.onRestart()

		eventTracker.trackScreen()
	}

	override fun onPaymentExplanationClicked() {
		view.showPaymentExplanation()
	}

	/**
	 * Every field error is hidden first and all four checks run even after one fails, so each
	 * invalid field shows its error in the same pass. The request is sent only when all four pass.
	 */
	override fun onSubmitClicked() {
		view.hideNameError()
		view.hideCardNumberError()
		view.hideExpirationDateError()
		view.hideSecurityCodeError()

		val cardHolderName = view.nameText
		val cardNumber = view.cardNumber
		val expirationDate = view.expirationDate
		val securityCode = view.securityCode

		var valid = true
		if (!Validators.isNotEmpty(cardHolderName)) {
			view.showNameError()
			valid = false
		}

		// The length counts the formatted text, spaces included, so "4111 1111 1111 1111" (16
		// digits and 3 spaces) is exactly 19 characters and passes.
		if (cardNumber.length < 19) {
			view.showCardNumberError()
			valid = false
		}

		if (!isExpiryValid(expirationDate)) {
			view.showExpirationDateError()
			valid = false
		}

		// Any code of 3 or more characters passes, so both 3- and 4-digit codes are accepted.
		if (securityCode.length < 3) {
			view.showSecurityCodeError()
			valid = false
		}

		if (valid) {
			view.showLoader()
			//strip the spaces from the card number and the slash from the expiry date
			val cardNumberNoSpaces = stripSpaces(cardNumber)
			val expirationDateNoSlashes = stripSlashes(expirationDate)
			// For input "4111 1111 1111 1111" and "12/25", the params carry "4111111111111111" and
			// "1225".
			val requestParams = AddCardUseCase.Params(cardHolderName, cardNumberNoSpaces, expirationDateNoSlashes, securityCode)
			addUserPaymentCardUseCase.execute(RegistrationSubscriber(), requestParams)
		}
	}

	private fun stripSpaces(cardNumber: String): String {
		return cardNumber.replace(" ", "")
	}

	private fun stripSlashes(expirationDate: String): String {
		return expirationDate.replace("/", "")
	}

	// expects the expiry date as MM/YY
	private fun isExpiryValid(expirationDate: String): Boolean {
		// A parse of non-digits throws NumberFormatException. Input with no slash, such as "12345",
		// throws ArrayIndexOutOfBoundsException.
		if (expirationDate.length < 5) {
			// This length check runs before any split or parse.
			return false
		}
		// Splitting "12/25" on "/" gives ["12", "25"], and trailing empty parts are dropped.
		val expiryDetails = expirationDate.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
		val month = Integer.parseInt(expiryDetails[0])
		// A two-digit year is read as 20YY, so "25" becomes 2025.
		val year = Integer.parseInt("20" + expiryDetails[1])
		if (month < 1 || month > 12) {
			return false
		}
		val calendar = Calendar.getInstance()

		// The card stays valid until the end of its expiry month, so the limit is the first day of
		// the next month.
		calendar.set(Calendar.DAY_OF_MONTH, 1)
		calendar.set(Calendar.MONTH, month - 1)
		calendar.set(Calendar.YEAR, year)
		calendar.add(Calendar.MONTH, 1)

		// For "12/25", the calendar moves to 1 December 2025 and then to 1 January 2026, so the
		// date is valid only while the current time is before that day. The calendar keeps the
		// current time of day.
		return calendar.after(Calendar.getInstance())
	}

	companion object {
	}


	/**
	 * This is an inner class so that it can reach the presenter's view, navigator and rental data.
	 */
	internal inner class RegistrationSubscriber : LoggingSubscriber<UserCard>() {

		override fun onNext(o: UserCard) {
			val userCard = o as UserCard
			handleUserCard(userCard)
		}

		fun handleUserCard(userCard: UserCard) {
			super.onNext(userCard)

			// An authorization needs both the id and the URL to be non-null, and it is checked
			// before the card status. The id is converted with toInt().
			if (userCard.cardAuthorizationId != null && userCard.cardAuthorizationUrl != null) {
				navigator.openCardAuthorization(userCard.cardAuthorizationUrl, userCard.cardAuthorizationId.toInt(), vehicle, reservationDetails, rentalLock)
				view.finish()
			} else if (userCard.status == UserCard.CardStatus.VALID) {
				navigator.openRentalLockSummary(vehicle, reservationDetails, rentalLock)
				view.finish()
			} else {
				view.showMessage(R.string.add_credit_card_registration_error)
			}
		}

		override fun onNetworkError(businessException: FrameworkException) {
			super.onNetworkError(businessException)

			// This method shows a message only for these two exception types; for any other type
			// it shows nothing beyond what the superclass does.
			if (businessException is MangoPayRegistrationFailedException) {
				view.showMessage(R.string.unknown_error)
			} else if (businessException is CardRegistrationInformationInvalidException) {
				view.showMessage(R.string.card_invalid_or_not_supported)
			}
		}

		/**
		 * This pairs with showLoader in onSubmitClicked, so the loader is hidden on the error path
		 * as well as on completion.
		 */
		override fun onErrorBegin() {
			super.onErrorBegin()
			view.hideLoader()
		}

		override fun onCompleted() {
			super.onCompleted()
			view.hideLoader()
		}
	}
}
