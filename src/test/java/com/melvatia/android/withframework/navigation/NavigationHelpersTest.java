/*
 * Unit-tests stateless helpers under Robolectric: URL building, vehicle label resources, input
 * validators, quarter-hour rounding, duration wording, QR code bitmaps, and vehicle eligibility by
 * mileage and age. Tests that depend on the clock build their inputs from Calendar.getInstance()
 * and compare against values derived from it, so they hold on any date. String resources are
 * resolved through the Robolectric application context.
 */
package com.melvatia.android.withframework.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.melvatia.android.withframework.models.FuelType;
import com.melvatia.android.withframework.models.GearsType;
import com.melvatia.android.withframework.models.MileageRange;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.navigation.EligibilityChecker.Eligibility;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** URLs, labels, validators, time rounding, durations, QR codes and vehicle eligibility. */
@RunWith(RobolectricTestRunner.class)
public class NavigationHelpersTest {
    /**
     * The application context turns label resource ids into their English strings.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test public void staticPageUrlsCarryTheAppMarker() {
        // Every static page URL asserted here ends with the from=android query.
        assertEquals("https://www.carsharing.example/cgu?from=android", UrlBuilder.buildUrl(UrlBuilder.UrlPath.TOS));
        assertEquals("https://www.carsharing.example/users/password/new?from=android", UrlBuilder.buildUrl(UrlBuilder.UrlPath.NEW_PASSWORD));
        // A null URL comes back as null.
        assertNull(UrlBuilder.addBasicAuth(null));
    }

    @Test public void vehicleLabels() {
        assertEquals("City car", context.getString(VehicleLabels.getCategoryLabel(Vehicle.VehicleCategory.CITY)));
        assertEquals("Large van", context.getString(VehicleLabels.getCategoryLabel(Vehicle.VehicleCategory.UTILITY_HEAVY)));
        Set<Integer> labels = new HashSet<>();
        for (Vehicle.VehicleCategory category : Vehicle.VehicleCategory.values()) {
            labels.add(VehicleLabels.getCategoryLabel(category));
        }
        // Every category gets a label and no two share one, since the set holds as many ids as
        // there are categories.
        assertEquals(Vehicle.VehicleCategory.values().length, labels.size());
        // -1 is not among the returned ids, so no category falls through to that value.
        assertFalse(labels.contains(-1));
        assertEquals("Automatic", context.getString(VehicleLabels.getGearTypeLabel(GearsType.AUTOMATIC)));
        // Fuel type is compared by resource id rather than by text.
        assertEquals(com.melvatia.android.R.string.fueltype_diesel, VehicleLabels.getFuelTypeLabel(FuelType.DIESEL));
    }

    @Test public void validators() {
        assertTrue(Validators.isValidEmail("d.petit@example.fr"));
        assertFalse(Validators.isValidEmail("d.petit@example"));
        assertFalse(Validators.isValidEmail(null));
        assertTrue(Validators.isValidPhone("+33612345678"));
        assertTrue(Validators.isValidPhone("0612345678"));
        // Spaces make a phone number invalid, and a nine-digit number without a leading 0 or +33
        // is rejected.
        assertFalse(Validators.isValidPhone("06 12 34 56 78"));
        assertFalse(Validators.isValidPhone("612345678"));
        // Passwords need at least eight characters: "12345678" passes and "1234567" fails.
        assertTrue(Validators.isValidPassword("12345678"));
        assertFalse(Validators.isValidPassword("1234567"));
        // A single space counts as not empty; only the empty string fails.
        assertTrue(Validators.isNotEmpty(" "));
        assertFalse(Validators.isNotEmpty(""));
    }

    @Test public void timesRoundUpToTheNextQuarterHour() {
        Calendar earliest = Calendar.getInstance();
        earliest.add(Calendar.MINUTE, 30);
        // The result must fall on a quarter hour within one quarter hour after now plus 30
        // minutes. For example, at 10:07 the earliest time is 10:37 and the result is 10:45, 8
        // minutes ahead.
        Calendar rounded = CalendarRounding.getQuarterHourAfter(30);
        assertEquals(0, rounded.get(Calendar.MINUTE) % 15);
        long ahead = rounded.getTimeInMillis() - earliest.getTimeInMillis();
        // The extra 1000 ms covers the time that passes between the two Calendar.getInstance()
        // calls.
        assertTrue(String.valueOf(ahead), ahead > 0 && ahead <= 15 * 60_000 + 1000);
    }

    /**
     * Builds an interval from now of the given length, for example 1 day, 2 hours and 30 minutes
     * gives (24+2)*60+30 = 1590 minutes.
     */
    private static String detailed(Context context, int days, int hours, int minutes) {
        Calendar start = Calendar.getInstance();
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MINUTE, (days * 24 + hours) * 60 + minutes);
        return DurationFormatter.INSTANCE.formatDurationDetailed(context, start, end);
    }

    @Test public void durationsInWords() {
        assertEquals("45 minutes", detailed(context, 0, 0, 45));
        assertEquals("1 hour", detailed(context, 0, 1, 0));
        assertEquals("2 hours 1 minute", detailed(context, 0, 2, 1));
        // Once there are days, the minutes are dropped: 1 d 2 h 30 min reads "1 day 2 hours" and 3
        // d 30 min reads "3 days".
        assertEquals("1 day 2 hours", detailed(context, 1, 2, 30));
        assertEquals("3 days", detailed(context, 3, 0, 30));

        Calendar start = Calendar.getInstance();
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.HOUR_OF_DAY, 47);
        // The short form keeps only the largest unit and rounds down: 47 hours reads "1 day" and 5
        // h 10 min reads "5 hours".
        assertEquals("1 day", DurationFormatter.INSTANCE.formatDurationShort(context, start, end));
        end = (Calendar) start.clone();
        end.add(Calendar.MINUTE, 5 * 60 + 10);
        assertEquals("5 hours", DurationFormatter.INSTANCE.formatDurationShort(context, start, end));
    }

    @Test public void qrCodeFillsTheAskedSizeInTwoColours() throws Exception {
        // The arguments are height 200 then width 300, as the size assertions on the bitmap show.
        Bitmap code = QrCodes.generateQrCode("rental-4-token-qr-1", 200, 300, Color.BLACK, Color.WHITE);
        assertEquals(300, code.getWidth());
        assertEquals(200, code.getHeight());
        Set<Integer> colours = new HashSet<>();
        // Samples every third pixel of the middle row, which must show exactly the two given
        // colours.
        for (int x = 0; x < code.getWidth(); x += 3) {
            colours.add(code.getPixel(x, code.getHeight() / 2));
        }
        assertEquals(2, colours.size());
    }

    @Test public void vehiclesOlderThanThirteenYearsOrTooDrivenAreIneligible() {
        EligibilityChecker checker = new EligibilityChecker();
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        // Age is counted in months against a 13-year limit. A car from 12 years ago is eligible
        // even in the 130,000–160,000 band, and one from 13 years ago in the current month is too
        // old. MORE_THAN_160000 is ineligible at any age, and both causes combine into one result.
        assertEquals(Eligibility.ELIGIBLE, checker.checkEligibility(MileageRange.BETWEEN_130000_AND_160000, year - 12, month));
        assertEquals(Eligibility.INELIGIBLE_AGE, checker.checkEligibility(MileageRange.LESS_THAN_50000, year - 13, month));
        assertEquals(Eligibility.INELIGIBLE_MILEAGE, checker.checkEligibility(MileageRange.MORE_THAN_160000, year - 2, month));
        assertEquals(Eligibility.INELIGIBLE_MILEAGE_AND_AGE, checker.checkEligibility(MileageRange.MORE_THAN_160000, year - 14, month));
        // Skipped in December, because month + 1 would go past the last month of the year.
        if (month < Calendar.DECEMBER) {
            assertEquals(Eligibility.ELIGIBLE, checker.checkEligibility(MileageRange.LESS_THAN_50000, year - 13, month + 1));
        }
    }
}
