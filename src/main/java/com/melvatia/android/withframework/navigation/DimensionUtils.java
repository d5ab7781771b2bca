package com.melvatia.android.withframework.navigation;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Converts sizes given in density-independent pixels to pixels of the device's screen.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    /**
     * Rounds to the nearest pixel, so 1 dp is never 0 px.
     */
    public static int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) ((dp * displayMetrics.density) + 0.5f);
    }

    public static int getPixelSize(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int convertDimension(Context context, int dp) {
        return dpToPx(context, dp);
    }
}
