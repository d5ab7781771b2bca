/*
 * Checks that a failed call carrying the server's JSON error body ends with the exception class
 * matching its error code. Each parameter row pairs a code with the expected class. The test turns
 * the code into the string actually sent over the wire, builds the error body, and wraps it in an
 * HTTP 422 Retrofit error. The error then goes through ErrorMapper.mapHttpException and
 * ErrorToObservableMapper.handleError, and the test reads the first error the resulting observable
 * emits. errorFor is package-visible so ErrorMapperTest can run a non-JSON body through the same
 * path.
 */
package com.melvatia.android.withframework.network;

import static org.junit.Assert.assertEquals;

import com.google.gson.annotations.SerializedName;
import com.meldeno.android.framework.exception.AuthenticationException;
import com.meldeno.android.framework.exception.FrameworkException;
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
import com.melvatia.android.withframework.network.entities.responses.ErrorResponseImpl.Error.ErrorCode;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;
import retrofit2.HttpException;
import retrofit2.Response;
import rx.observers.TestSubscriber;

/** The server's error body, for each code the app knows, ends the call with its exception. */
@RunWith(Parameterized.class)
public class ErrorToObservableMapperTest {

    /**
     * The name pattern labels each run with its code string, so a failing row is reported by code
     * rather than by index.
     */
    @Parameters(name = "{0}")
    public static Object[][] codes() {
        // Several codes share one exception, for example both odometer codes map to
        // InvalidOdometerException. Rows expecting FrameworkException cover the fallback for codes
        // without a dedicated exception. The last row uses a code that has no ErrorCode constant,
        // so it reaches the mapper as the raw string.
        return new Object[][] {
                {"UNKNOWN_ERROR", FrameworkException.class},
                {"EMAIL_OR_PASSWORD_INVALID", EmailOrPasswordInvalidException.class},
                {"EMAIL_ALREADY_USED", UserAlreadyExistsException.class},
                {"USER_ALREADY_EXISTS", UserAlreadyExistsException.class},
                {"INVALID_POSTAL_CODE", FrameworkException.class},
                {"LICENSE_PLATE_NOT_FOUND", UnknownLicensePlateException.class},
                {"LICENSE_PLATE_NOT_VALID", InvalidLicensePlateFormatException.class},
                {"TOO_MANY_LICENSE_PLATE_REQUESTS", TooManyRequestsException.class},
                {"DOCUMENT_SIZE_IS_TOO_BIG", FrameworkException.class},
                {"INVALID_PHONE_NUMBER", InvalidPhoneNumberException.class},
                {"INVALID_NORMALIZED_PHONE_NUMBER", InvalidPhoneNumberException.class},
                {"SMS_CODE_DOES_NOT_MATCH", SmsCodeDoesNotMatchException.class},
                {"SMS_CODE_EXPIRED", SmsCodeExpiredException.class},
                {"END_ODOMETER_SUPERIOR_TO_START_ODOMETER", InvalidOdometerException.class},
                {"START_ODOMETER_LOWER_THAN_VEHICLE_ODOMETER", InvalidOdometerException.class},
                {"RENTAL_DEMAND_END_TIME_BEFORE_START_TIME", RentalDemandEndDateBeforeStartDateException.class},
                {"RENTAL_DEMAND_VEHICLE_ID_UNAVAILABLE", RentalDemandVehicleNotAvailableException.class},
                {"RENTAL_LOCK_VEHICLE_UNAVAILABLE", RentalLockVehicleUnavailableException.class},
                {"RENTAL_LOCK_START_TIME_CONFLICTING_RENTALS", RentalLockExistingRentalsSameTimeException.class},
                {"RENTAL_LOCK_START_TIME_CONFLICTING_RENTAL_LOCKS", RentalLockExistingRentalsSameTimeException.class},
                {"RENTAL_DRIVER_NO_CREDIT_CARD", FrameworkException.class},
                {"RENTAL_DRIVER_CREDIT_CARD_EXPIRES_IN_DAYS_BEFORE_RENTAL", CardExpiresInDaysBeforeRentalException.class},
                {"RENTAL_DRIVER_CREDIT_CARD_EXPIRES_AFTER_END_TIME", CreditCardExpiresAfterEndTimeException.class},
                {"RENTAL_RESERVATION_START_TIME_LARGE_OTHER_RENTAL_SAME_HOURS", DriverHasRentalsOnDatesException.class},
                {"RENTAL_VEHICLE_UNAVAILABLE", RentalVehicleUnavailableException.class},
                {"RENTAL_DEMAND_DRIVER_NO_CREDIT_CARD", FrameworkException.class},
                {"RENTAL_DEMAND_DRIVER_CREDIT_CARD_EXPIRES_IN_DAYS_BEFORE_RENTAL", CardExpiresInDaysBeforeRentalException.class},
                {"RENTAL_DEMAND_DRIVER_CREDIT_CARD_EXPIRES_AFTER_END_TIME", CreditCardExpiresAfterEndTimeException.class},
                {"RENTAL_DEMAND_VEHICLE_UNAVAILABLE", RentalDemandVehicleNotAvailableException.class},
                {"CARD_ALIAS_INVALID", CardRegistrationInformationInvalidException.class},
                {"CARD_REGISTRATION_ID_INVALID", CardRegistrationInformationInvalidException.class},
                {"CARD_AUTHORIZATION_ID_INVALID", CardRegistrationInformationInvalidException.class},
                {"UNAUTHORIZED", AuthenticationException.class},
                {"a_code_the_app_does_not_know", FrameworkException.class},
        };
    }

    /**
     * Parameterized injects each row's columns into these fields by index, which is why they are
     * public and not final.
     */
    @Parameter(0) public String code;
    @Parameter(1) public Class<?> expected;

    /**
     * Returns the first onError event. If the chain emits no error, get(0) throws
     * IndexOutOfBoundsException and the calling test fails.
     */
    static Throwable errorFor(String body) {
        // The status is fixed at 422 for every case, so the mapping under test can depend only on
        // the body, not on the status.
        Response<?> response = Response.error(422, ResponseBody.create(MediaType.parse("application/json"), body));
        TestSubscriber<Object> subscriber = new TestSubscriber<>();
        // The subscriber is read straight after subscribe with no await, so this relies on the
        // error being delivered during subscribe.
        new ErrorToObservableMapper().handleError(new ErrorMapper().mapHttpException(new HttpException(response))).subscribe(subscriber);
        return subscriber.getOnErrorEvents().get(0);
    }

    /**
     * Starts from the enum constant name and replaces it with the constant's SerializedName value
     * when it has one, since that value is what Gson matches when reading the body.
     */
    @Test public void errorBodyBecomesItsException() throws Exception {
        String wire = code;
        try {
            // getField finds enum constants because they are public static fields. A code with no
            // constant throws NoSuchFieldException and is sent unchanged.
            SerializedName name = ErrorCode.class.getField(code).getAnnotation(SerializedName.class);
            wire = name != null ? name.value() : code;
        } catch (NoSuchFieldException unknownToTheApp) {
            // sent as it is
        }
        // A single error object in the errors array, with fixed title and detail values. Only the
        // code differs between runs.
        Throwable error = errorFor("{\"errors\":[{\"code\":\"" + wire + "\",\"title\":\"Title\",\"detail\":\"Detail\",\"source\":\"x\"}]}");
        assertEquals(expected, error.getClass());
        // Only the generic exception is expected to carry the server's detail as its message. The
        // specific exceptions are checked by class alone.
        if (expected == FrameworkException.class) {
            assertEquals("Detail", error.getMessage());
        }
    }
}
