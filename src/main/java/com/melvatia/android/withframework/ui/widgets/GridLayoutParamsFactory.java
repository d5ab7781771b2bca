package com.melvatia.android.withframework.ui.widgets;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridLayout;

/**
 * Sets Layout parameters needed to create equal size columns to fill up the entire width of parent
 * layout
 */
public class GridLayoutParamsFactory {
    /**
     * Gives each child an equal share of the row: a weight of 1 from API 23, otherwise a fixed
     * pixel width.
     */
    @SuppressWarnings("deprecation")
    public static GridLayout.LayoutParams createLayoutParams(Context context, View parent, int columnCount) {

        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
        // use a weighted column spec on API 23 and later, otherwise compute a fixed column width
        if (Build.VERSION.SDK_INT >= 23 ) {
            // UNDEFINED lets GridLayout place the cell in the next free column, with span 1 and
            // weight 1f.
            layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
        } else {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics  displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            int gridWidth = displayMetrics.widthPixels;
            // Uses the screen width and counts the left padding twice for both sides. For 1080px,
            // padding 30 and 7 columns: (1080 - 60) / 7 = 145px, remainder dropped.
            layoutParams.width = (gridWidth - parent.getPaddingLeft() * 2) / columnCount;
        }
        return layoutParams;
    }
}
