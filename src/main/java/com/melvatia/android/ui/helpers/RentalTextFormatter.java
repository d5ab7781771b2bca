/*
 * Static text and view helpers for rental screens: date and date-range text, URL completion,
 * dp-to-pixel conversion, quoting, an approximate-address caption, seat and door text, and a
 * clickable box explanation. formatDateRange builds its text from formatDate calls. The user type
 * read from UserPreferences decides whether showBoxExplanation and withApproximateCaption do
 * anything. Nothing is kept between calls.
 */
package com.melvatia.android.ui.helpers;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvatia.android.R;
import com.melvatia.android.activities.BaseActivity;
import com.melvatia.android.dialogs.HowItWorksDialog;
import com.melvatia.android.models.Rental;
import com.melvatia.android.models.Vehicle;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.melvatia.android.withframework.ui.SpannableUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@SuppressWarnings("deprecation")
@Deprecated
public class RentalTextFormatter {

    /**
     * Builds a SimpleDateFormat pattern from parts. The date part is "EE dd LLL yyyy" and the time
     * part is the locale's short time pattern; when both are asked for, they are joined by " à ".
     * A null zone means the device default. With both flags false the pattern is empty and the
     * result is an empty string.
     */
    public static String formatDate(long timestamp, boolean date, boolean time, TimeZone timeZone) {
        String pattern = "";
        if (timeZone == null) {
            timeZone = TimeZone.getDefault();
        }
        if (date) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(timestamp));

            pattern += "EE dd LLL yyyy";
        }
        if (time) {
            if (date) {
                pattern += " à ";
            }
            SimpleDateFormat df = (SimpleDateFormat) SimpleDateFormat.getTimeInstance(SimpleDateFormat.SHORT, Locale.getDefault());
            pattern += df.toLocalizedPattern();
        }

        SimpleDateFormat tf = new SimpleDateFormat(pattern, Locale.getDefault());
        tf.setTimeZone(timeZone);
        return tf.format(new Date(timestamp));
    }

    public static Spanned formatDateRange(Context context, long from, long to, boolean timeZoneBox) {
        return formatDateRange(context, from, to, timeZoneBox, null);
    }

    /**
     * Places both instants in the given zone, or the default one, and compares them by year and
     * day of year. On the same day the date is shown once with both times; otherwise each side
     * gets a full date and time. timeZoneBox picks the bold variant of each resource, and
     * Html.fromHtml renders any markup in the final text.
     */
    public static Spanned formatDateRange(Context context, long from, long to, boolean timeZoneBox, TimeZone timeZone) {
        Calendar fromCalendar = Calendar.getInstance(timeZone != null ? timeZone : TimeZone.getDefault());
        fromCalendar.setTimeInMillis(from);
        Calendar toCalendar = Calendar.getInstance(timeZone != null ? timeZone : TimeZone.getDefault());
        toCalendar.setTimeInMillis(to);
        String datesString;
        if (fromCalendar.get(Calendar.YEAR) == toCalendar.get(Calendar.YEAR)
                && fromCalendar.get(Calendar.DAY_OF_YEAR) == toCalendar.get(Calendar.DAY_OF_YEAR)) {
            datesString = context.getString(!timeZoneBox ? R.string.rental_dates_same_day : R.string.rental_dates_same_day_bold,
                    formatDate(from, true, false, timeZone),
                    formatDate(from, false, true, timeZone),
                    formatDate(to, false, true, timeZone));
        } else {
            datesString = context.getString(!timeZoneBox ? R.string.rental_dates : R.string.rental_dates_bold,
                    formatDate(from, true, true, timeZone),
                    formatDate(to, true, true, timeZone));
        }

        String cityTimeZoneString = "";

        // The default zone's short name is appended in parentheses only when no zone was passed.
        // Daylight time is judged at the current moment, not at from or to.
        if (timeZone == null) {
            timeZone = TimeZone.getDefault();
            cityTimeZoneString = " (" + timeZone.getDisplayName(timeZone.inDaylightTime(Calendar.getInstance().getTime()), TimeZone.SHORT) + ")";
        }

        return Html.fromHtml(datesString + cityTimeZoneString);
    }


    /**
     * Multiplies by screen density and adds 0.5 before truncating, which rounds to the nearest
     * pixel for non-negative values: 3 dp at density 1.5 gives 4.5 + 0.5 = 5 px.
     */
    public static int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) ((dp * displayMetrics.density) + 0.5f);
    }

    /**
     * Null or empty input comes back unchanged. A value not starting with "http" (a test that also
     * covers "https") is treated as a path on the app's web host and prefixed with it. A malformed
     * result is logged and still returned as built.
     */
    @Deprecated
    public static String toAbsoluteUrl(String url) {
        if (url == null || url.isEmpty()) {
            return url;
        }

        if (!url.startsWith("http")) {
            url = "https://www.rental-app.example" + url;
        }

        try {
            URL inputUrl = new URL(url);

            if (!"production".equals("production")) {
                String port = (inputUrl.getPort() != -1) ? ":" + inputUrl.getPort() : "";
                url = inputUrl.getProtocol() + "://devuser:DEV_PASSWORD_PLACEHOLDER@" + inputUrl.getHost() + port + inputUrl.getPath() + "?" + inputUrl.getQuery();
            }

        } catch (MalformedURLException e) {
            timber.log.Timber.e(e, e.getMessage());
        }
        return url;
    }

    /**
     * Acts only for a driver user with an ACCESS box: it sets the explanation text, makes the "how
     * does it work" word open a new HowItWorksDialog, and makes the container visible. In every
     * other case the views are left exactly as they were.
     */
    public static void showBoxExplanation(BaseActivity activity, Vehicle.BoxType type, LinearLayout linearLayout, TextView boxExplanation) {
        UserPreferences preferences = UserPreferences.getInstance(activity);

        if (User.UserType.DRIVER.equals(preferences.getUserType()) && type == Vehicle.BoxType.ACCESS) {
            String explanation;
            explanation = activity.getString(R.string.box_light_short_explanation);
            String clickableWord = activity.getString(R.string.how_does_it_work);
            SpannableUtils.setClickableText(activity, boxExplanation, explanation, clickableWord,
                    DialogShowCallback.forDialog(HowItWorksDialog.create(activity)));
            linearLayout.setVisibility(View.VISIBLE);
        }
    }

    public static String wrapQuotes(String str) {
        return "\u00AB " + str + " \u00bb";
    }

    /**
     * Adds the caption only for a driver, a CLASSIC box, and a rental that is PENDING or
     * WAITING_FOR_DRIVER_ACCEPTATION; in any other case the string is returned unchanged.
     */
    public static String withApproximateCaption(Context context, Rental.Status status, Vehicle.BoxType boxType, String string) {
        boolean isDriver = User.UserType.DRIVER.equals(UserPreferences.getInstance(context).getUserType());
        boolean isRequesting = status == Rental.Status.WAITING_FOR_DRIVER_ACCEPTATION || status == Rental.Status.PENDING;
        if (isDriver && boxType == Vehicle.BoxType.CLASSIC && isRequesting) {
            return appendApproximateCaption(context, string);
        } else {
            return string;
        }
    }

    private static String appendApproximateCaption(Context context, String originalString) {
        String caption = context.getResources().getString(R.string.approximate_address_caption);
        // The contains check keeps repeated calls from adding the caption twice.
        if (!originalString.contains(caption)) {
            originalString += " " + caption;
        }
        return originalString;
    }

    /**
     * Picks the resource by which counts are positive. Zero or negative counts are left out, and
     * when both are non-positive the result is an empty string.
     */
    public static String seatsAndDoorsText(Context context, int vehicleSeatsCount, int vehicleDoorsCount) {
        if (vehicleSeatsCount > 0 && vehicleDoorsCount > 0) {
            return context.getString(R.string.seats_doors_count, vehicleSeatsCount, vehicleDoorsCount);
        } else if (vehicleSeatsCount > 0) {
            return context.getString(R.string.seats_count, vehicleSeatsCount);
        } else if (vehicleDoorsCount > 0) {
            return context.getString(R.string.doors_count, vehicleDoorsCount);
        }
        return "";
    }
}
