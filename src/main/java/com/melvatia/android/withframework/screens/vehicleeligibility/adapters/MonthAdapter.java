/*
 * Builds a month list for a text item adapter: a hint row followed by twelve months. Each month is
 * labelled with its full name and carries its Calendar month index.
 */
package com.melvatia.android.withframework.screens.vehicleeligibility.adapters;

import android.content.Context;

import com.meldeno.android.framework.adapter.TextItemAdapter;
import com.meldeno.android.framework.location.Describable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MonthAdapter extends TextItemAdapter<MonthAdapter.MonthItem> {

    public MonthAdapter(Context context, int dropDownLayout, int layout, int textViewId, int hintId) {
        super(context, dropDownLayout, layout, textViewId);
        List<MonthItem> items = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Day 1 exists in every month, so setting the month never rolls over
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Pattern MMMM gives the full month name. With no Locale passed, the default locale
        // applies, so labels follow the device language.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM");
        // Calendar.JANUARY is 0 and DECEMBER is 11, so month values run from 0 to 11. Once the
        // hint sits at index 0, position p holds month p - 1. For example, position 3 holds 2,
        // which is March.
        for (int i = Calendar.JANUARY; i <= Calendar.DECEMBER; i++) {
            calendar.set(Calendar.MONTH, i);
            MonthItem item = new MonthItem();
            item.setLabel(dateFormat.format(calendar.getTime()));
            item.setMonth(i);
            items.add(item);
        }

        // The hint carries no month, so getMonth returns null for it.
        MonthItem item = new MonthItem();
        item.setLabel(context.getString(hintId));
        items.add(0, item);
        setItems(items);
    }

    public class MonthItem implements Describable {

        private String label;

        private Integer month;

        @Override
        public String describe() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public Integer getMonth() {
            return month;
        }

        public void setMonth(Integer month) {
            this.month = month;
        }
    }
}
