/*
 * Fills a text item adapter with a hint row followed by five mileage ranges, each labelled from a
 * string resource. The whole list is built once in the constructor and handed to setItems. A
 * selection is read back through MileageRangeItem.getRange.
 */
package com.melvatia.android.withframework.screens.vehicleeligibility.adapters;

import android.content.Context;

import com.melvatia.android.R;
import com.melvatia.android.withframework.models.MileageRange;
import com.meldeno.android.framework.adapter.TextItemAdapter;
import com.meldeno.android.framework.location.Describable;

import java.util.ArrayList;
import java.util.List;

public class MileageRangeAdapter extends TextItemAdapter<MileageRangeAdapter.MileageRangeItem> {

    /**
     * hintId is a string resource id, resolved with the same context as the range labels. The
     * layout and view ids pass to TextItemAdapter unchanged.
     */
    public MileageRangeAdapter(Context context, int dropDownLayout, int layout, int textViewId, int hintId) {
        super(context, dropDownLayout, layout, textViewId);
        // Ranges are added in ascending order. The hint is inserted last at index 0, so positions
        // 1 to 5 hold the ranges from least to most mileage.
        List<MileageRangeItem> items = new ArrayList<>();
        MileageRangeItem item = new MileageRangeItem();
        item.setLabel(context.getString(R.string.eligibility_mileage_less_than_50000));
        item.setRange(MileageRange.LESS_THAN_50000);
        items.add(item);
        item = new MileageRangeItem();
        item.setLabel(context.getString(R.string.eligibility_mileage_between_50000_and_100000));
        item.setRange(MileageRange.BETWEEN_50000_AND_100000);
        items.add(item);
        item = new MileageRangeItem();
        item.setLabel(context.getString(R.string.eligibility_mileage_between_100000_and_130000));
        item.setRange(MileageRange.BETWEEN_100000_AND_130000);
        items.add(item);
        item = new MileageRangeItem();
        item.setLabel(context.getString(R.string.eligibility_mileage_between_130000_and_160000));
        item.setRange(MileageRange.BETWEEN_130000_AND_160000);
        items.add(item);
        item = new MileageRangeItem();
        item.setLabel(context.getString(R.string.eligibility_mileage_more_than_160000));
        item.setRange(MileageRange.MORE_THAN_160000);
        items.add(item);
        // The hint never gets setRange, so its range stays null, and selecting it yields null from
        // getRange.
        item = new MileageRangeItem();
        item.setLabel(context.getString(hintId));
        items.add(0, item);
        setItems(items);
    }

    /**
     * A non-static inner class, so each item needs an enclosing adapter. describe returns the
     * label set by the constructor.
     */
    public class MileageRangeItem implements Describable {

        private String label;

        private MileageRange range;

        @Override
        public String describe() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public MileageRange getRange() {
            return range;
        }

        public void setRange(MileageRange range) {
            this.range = range;
        }
    }
}
