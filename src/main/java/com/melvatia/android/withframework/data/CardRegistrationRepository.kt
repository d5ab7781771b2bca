/*
 * Sends raw card details to the registration URL carried by a CardRegistration and turns the
 * plain-text reply into either a result string or a typed failure. registerCard emits the body
 * unchanged on success. A missing body, or one containing "errorCode=", is thrown inside map, so
 * subscribers receive it through onError. The private toException extension and the
 * MangoPayErrorCode enum sort error codes into card-input errors and general registration
 * failures.
 */
package com.melvatia.android.withframework.data

import com.melvatia.android.withframework.exceptions.CardRegistrationInformationInvalidException
import com.melvatia.android.withframework.exceptions.MangoPayRegistrationFailedException
import com.melvatia.android.withframework.models.CardRegistration
import com.melvatia.android.withframework.network.api.AccountService
import com.meldeno.android.framework.SubscriptionHelper
import com.meldeno.android.framework.exception.FrameworkException
import rx.Observable

class CardRegistrationRepository(
    private val mangopayClient: AccountService
) : SubscriptionHelper() {


    fun registerCard(
        cardRegistration: CardRegistration,
        cardNumber: String,
        cardExpirationDate: String,
        cardCvc: String
    ): Observable<String> {
        return mangopayClient
                .postCardRegistration(
                        url = cardRegistration.registrationUrl,
                        preregistrationData = cardRegistration.preregistrationData,
                        accessKey = cardRegistration.accessKey,
                        cardNumber = cardNumber,
                        expirationDate = cardExpirationDate,
                        cvx = cardCvc
                )
                .map { result ->
                    val response = result.response()?.body()
                    // A null body cannot be inspected for a code, so it falls back to the general
                    // MangoPayRegistrationFailedException.
                    if (response == null || response.contains("errorCode=")) {
                        throw response?.toException() ?: MangoPayRegistrationFailedException()
                    } else {
                        response
                    }
                }
    }

    /**
     * Reads the code as everything after the first ten characters, which is the length of
     * "errorCode=". For example, "errorCode=105203" gives "105203", which matches
     * EXPIRY_DATE_INVALID and yields CardRegistrationInformationInvalidException. Any code not
     * listed in the enum ends in MangoPayRegistrationFailedException.
     */
    private fun String.toException(): FrameworkException {
        // Strip the "errorCode=" prefix
        val mangopayErrorCode = substring(10)
        return if (mangopayErrorCode == MangoPayErrorCode.TOKEN_PROCCESSING_ERROR.errorCode
                || mangopayErrorCode == MangoPayErrorCode.TOKEN_INPUT_ERROR.errorCode
                || mangopayErrorCode == MangoPayErrorCode.REGISTRATION_DATA_INVALID.errorCode
                || mangopayErrorCode == MangoPayErrorCode.CALLBACK_URL_INVALID.errorCode) {
            MangoPayRegistrationFailedException()
        } else if (mangopayErrorCode == MangoPayErrorCode.CARD_NUMBER_INVALID_FORMAT.errorCode
                || mangopayErrorCode == MangoPayErrorCode.EXPIRY_DATE_INVALID.errorCode
                || mangopayErrorCode == MangoPayErrorCode.CVC_INVALID.errorCode
        ) {
            CardRegistrationInformationInvalidException()
        } else {
            MangoPayRegistrationFailedException()
        }
    }

    /**
     * Only the three card-data codes lead to CardRegistrationInformationInvalidException; the
     * other listed codes produce the same exception as an unknown code.
     */
    enum class MangoPayErrorCode(val errorCode: String) {
        TOKEN_PROCCESSING_ERROR("001599"),

        TOKEN_INPUT_ERROR("105299"),

        CARD_NUMBER_INVALID_FORMAT("105202"),
        EXPIRY_DATE_INVALID("105203"),
        CVC_INVALID("105204"),

        CALLBACK_URL_INVALID("105205"),
        REGISTRATION_DATA_INVALID("105206")
    }
}
