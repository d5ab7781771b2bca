/*
 * Turns a backend error into an Observable that emits only an exception, chosen from the error's
 * code so that presenters can catch each case by type. handleError takes out UNAUTHORIZED first.
 * toException, static and visible in the package, switches on the other codes and folds server
 * codes that report the same fact into one exception. describe builds the message for any code
 * that has no exception of its own.
 */
package com.melvatia.android.withframework.network;

import com.meldeno.android.framework.exception.AuthenticationException;
import com.meldeno.android.framework.exception.FrameworkException;
import com.meldeno.android.framework.network.ApiError;
import com.meldeno.android.framework.network.ErrorHandler;
import com.melvatia.android.withframework.exceptions.CardExpiresInDaysBeforeRentalException;
import com.melvatia.android.withframework.exceptions.CardRegistrationInformationInvalidException;
import com.melvatia.android.withframework.exceptions.CreditCardExpiresAfterEndTimeException;
import com.melvatia.android.withframework.exceptions.DriverHasRentalsOnDatesException;
import com.melvatia.android.withframework.exceptions.EmailOrPasswordInvalidException;
import com.melvatia.android.withframework.exceptions.InvalidLicensePlateFormatException;
import com.melvatia.android.withframework.exceptions.InvalidOdometerException;
import com.melvatia.android.withframework.exceptions.InvalidPhoneNumberException;
import com.melvatia.android.withframework.exceptions.RentalDemandEndDateBeforeStartDateException;
import com.melvatia.android.withframework.exceptions.RentalDemandVehicleNotAvailableException;
import com.melvatia.android.withframework.exceptions.RentalLockExistingRentalsSameTimeException;
import com.melvatia.android.withframework.exceptions.RentalLockVehicleUnavailableException;
import com.melvatia.android.withframework.exceptions.RentalVehicleUnavailableException;
import com.melvatia.android.withframework.exceptions.SmsCodeDoesNotMatchException;
import com.melvatia.android.withframework.exceptions.SmsCodeExpiredException;
import com.melvatia.android.withframework.exceptions.TooManyRequestsException;
import com.melvatia.android.withframework.exceptions.UnknownLicensePlateException;
import com.melvatia.android.withframework.exceptions.UserAlreadyExistsException;
import com.melvatia.android.withframework.network.entities.responses.ErrorResponseImpl;
import com.melvatia.android.withframework.network.entities.responses.ErrorResponseImpl.Error.ErrorCode;

import rx.Observable;

/**
 * Ends a failed call with the exception its server error code stands for, so presenters can tell
 * the cases apart: AuthenticationException when the session is not valid. Other codes end it with a
 * FrameworkException carrying the server's text.
 */
public class ErrorToObservableMapper implements ErrorHandler {

    @Override
    public Observable handleError(ApiError error) {
        // No valid session: ErrorSubscriber hands this one to onServerError.
        if (error.getCode() == ErrorCode.UNAUTHORIZED) {
            return Observable.error(new AuthenticationException());
        }
        // Every other code, known or not, goes through toException, so the returned Observable
        // always ends in an error and emits no item.
        return Observable.error(toException(error));
    }

    static FrameworkException toException(ApiError error) {
        // The cast requires the ApiError to hold an ErrorCode or null; a code of another type
        // throws ClassCastException here.
        ErrorCode code = (ErrorCode) error.getCode();
        // A switch on a null enum throws NullPointerException, so a missing code is handled first;
        // the empty ErrorResponseImpl that ErrorMapper gives for a body it can't read has no code.
        if (code == null) {
            return new FrameworkException(describe(error));
        }
        switch (code) {
            case EMAIL_OR_PASSWORD_INVALID:
                return new EmailOrPasswordInvalidException();
            // Server codes that mean the same thing to the user fall through to a single
            // exception, so presenters catch one type for both.
            case EMAIL_ALREADY_USED:
            case USER_ALREADY_EXISTS:
                return new UserAlreadyExistsException();
            case LICENSE_PLATE_NOT_FOUND:
                return new UnknownLicensePlateException();
            case LICENSE_PLATE_NOT_VALID:
                return new InvalidLicensePlateFormatException();
            case TOO_MANY_LICENSE_PLATE_REQUESTS:
                return new TooManyRequestsException();
            case INVALID_PHONE_NUMBER:
            case INVALID_NORMALIZED_PHONE_NUMBER:
                return new InvalidPhoneNumberException();
            case SMS_CODE_DOES_NOT_MATCH:
                return new SmsCodeDoesNotMatchException();
            case SMS_CODE_EXPIRED:
                return new SmsCodeExpiredException();
            case END_ODOMETER_SUPERIOR_TO_START_ODOMETER:
            // Both odometer codes, the end reading against the start and the start against the
            // vehicle's reading, become the same InvalidOdometerException.
            case START_ODOMETER_LOWER_THAN_VEHICLE_ODOMETER:
                return new InvalidOdometerException();
            case RENTAL_DEMAND_END_TIME_BEFORE_START_TIME:
                return new RentalDemandEndDateBeforeStartDateException();
            case RENTAL_DEMAND_VEHICLE_ID_UNAVAILABLE:
            case RENTAL_DEMAND_VEHICLE_UNAVAILABLE:
                return new RentalDemandVehicleNotAvailableException();
            case RENTAL_LOCK_VEHICLE_UNAVAILABLE:
                return new RentalLockVehicleUnavailableException();
            case RENTAL_LOCK_START_TIME_CONFLICTING_RENTALS:
            case RENTAL_LOCK_START_TIME_CONFLICTING_RENTAL_LOCKS:
                return new RentalLockExistingRentalsSameTimeException();
            case RENTAL_DRIVER_CREDIT_CARD_EXPIRES_IN_DAYS_BEFORE_RENTAL:
            case RENTAL_DEMAND_DRIVER_CREDIT_CARD_EXPIRES_IN_DAYS_BEFORE_RENTAL:
                return new CardExpiresInDaysBeforeRentalException();
            case RENTAL_DRIVER_CREDIT_CARD_EXPIRES_AFTER_END_TIME:
            case RENTAL_DEMAND_DRIVER_CREDIT_CARD_EXPIRES_AFTER_END_TIME:
                return new CreditCardExpiresAfterEndTimeException();
            case RENTAL_RESERVATION_START_TIME_LARGE_OTHER_RENTAL_SAME_HOURS:
                return new DriverHasRentalsOnDatesException();
            case RENTAL_VEHICLE_UNAVAILABLE:
                return new RentalVehicleUnavailableException();
            // Three card codes share one exception, so a presenter can't tell from the exception
            // which of the three the server reported.
            case CARD_ALIAS_INVALID:
            case CARD_REGISTRATION_ID_INVALID:
            case CARD_AUTHORIZATION_ID_INVALID:
                return new CardRegistrationInformationInvalidException();
            // Codes without an exception of their own keep the server's text; UNAUTHORIZED also
            // lands here when toException is called directly rather than through handleError.
            default:
                return new FrameworkException(describe(error));
        }
    }

    /**
     * The first error's detail, else its title, else its code; null when the body held none.
     */
    private static String describe(ApiError error) {
        // Only ErrorResponseImpl exposes the error list; for any other ApiError type, or for an
        // empty list, the message is null.
        if (!(error instanceof ErrorResponseImpl) || ((ErrorResponseImpl) error).getErrorList().isEmpty()) {
            return null;
        }
        // Only the first error is read; any later errors in the body do not reach the message.
        ErrorResponseImpl.Error first = ((ErrorResponseImpl) error).getErrorList().get(0);
        if (first.getDetail() != null) {
            return first.getDetail();
        }
        // With neither detail nor title, the code's string form is used, and String.valueOf gives
        // the text null when the code is null too.
        return first.getTitle() != null ? first.getTitle() : String.valueOf(first.getCode());
    }
}
