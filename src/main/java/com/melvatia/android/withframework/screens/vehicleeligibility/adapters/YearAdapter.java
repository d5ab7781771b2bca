/*
 * Offers a hint row followed by a descending run of years ending at the current year. The
 * constructor only resolves the hint text, so loadYears must be called before any years appear.
 * Each call builds a fresh list and passes it to setItems.
 */
package com.melvatia.android.withframework.screens.vehicleeligibility.adapters;

import android.content.Context;

import com.meldeno.android.framework.adapter.TextItemAdapter;
import com.meldeno.android.framework.location.Describable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YearAdapter extends TextItemAdapter<YearAdapter.YearItem> {

    private String hintLabel;

    public YearAdapter(Context context, int dropDownLayout, int layout, int textViewId, int hintId) {
        super(context, dropDownLayout, layout, textViewId);
        // Resolved once here and reused by every loadYears call.
        hintLabel = context.getString(hintId);
    }

    public void loadYears(int yearsBack) {
        List<YearItem> items = new ArrayList<>();
        Integer currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // Inclusive at both ends, so the list gets yearsBack + 1 years. For example, yearsBack 2
        // with current year Y yields Y, Y-1 and Y-2. A negative yearsBack adds no years and leaves
        // only the hint.
        for (int i = currentYear; i >= currentYear - yearsBack; i--) {
            YearItem item = new YearItem();
            item.setYear(i);
            item.setLabel(Integer.toString(i));
            items.add(item);
        }

        // The hint goes to index 0 with a null year, so position p holds the current year minus (p
        // - 1).
        YearItem item = new YearItem();
        item.setLabel(hintLabel);
        items.add(0, item);
        setItems(items);
    }

    public class YearItem implements Describable {

        private String label;

        private Integer year;

        @Override
        public String describe() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public Integer getYear() {
            return year;
        }

        public void setYear(Integer year) {
            this.year = year;
        }
    }
}
