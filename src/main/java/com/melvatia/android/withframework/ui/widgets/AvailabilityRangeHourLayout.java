package com.melvatia.android.withframework.ui.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import timber.log.Timber;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvatia.android.R;
import com.melvatia.android.ui.helpers.RentalTextFormatter;
import com.melvatia.android.withframework.models.Availability;

/**
 * This layout represents an hour as part of a day.
 *
 * It behaves like a toggle button: each click switches its selected state
 * and notifies the listener.
 */
@SuppressLint("ViewConstructor")
public class AvailabilityRangeHourLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Both views come from widget_availability_range_hour and stay null until ButterKnife.bind
     * runs in the constructor.
     */
    @BindView(R.id.text) TextView textView;
    @BindView(R.id.arrow) ImageView arrowView;

    @BindDimen(R.dimen.spacing_medium) int spacingMedium;
    /**
     * Left and right margin in pixels, converted from 2dp at construction.
     */
    int horizontalMargin;

    /** Interface definition for a callback to be invoked when a hour is selected/deselected. */
    public interface OnHourSelectedListener {
        /**
         * Called when a hour changed it's state to either selected/deselected.
         *
         * @param layout    View of the hour that changed the state.
         * @param isChecked The new selected state of the hour.
         * @param switchView Switch view associated with this hour.
         * @param gridLayout Grid layout containing the hours.
         */
        void onSelectionChanged(AvailabilityRangeHourLayout layout, boolean isChecked, SwitchCompat switchView, GridLayout gridLayout);
    }

    private final SwitchCompat switchView;
    private final GridLayout gridLayout;
    /**
     * Hour shown in the label through R.string.calendar_hour; it is fixed once the view is built.
     */
    private final Integer hour;
    private OnHourSelectedListener hourSelectedListener;

    /**
     * @param hourSelectedListener    Callback to execute when the hour is selected/deselected.
     * @param switchView Switch view associated with this hour, passed back to the callback from the click event.
     * @param gridLayout Grid layout instance with hours, callback event sends this as param.
     */
    public AvailabilityRangeHourLayout(Context context,
                                       OnHourSelectedListener hourSelectedListener,
                                       SwitchCompat switchView,
                                       GridLayout gridLayout, Integer hour) {

        super(context);

        this.switchView = switchView;
        this.gridLayout = gridLayout;
        this.hour = hour;

        horizontalMargin = RentalTextFormatter.dpToPx(context, 2);

        setOnClickListener(this);

        try {
            this.hourSelectedListener = hourSelectedListener;
        }
        catch (ClassCastException e) {
            Timber.e("Your fragment must implement OnAvailabilityRangeHourSelectedChangedListener to use this layout.");
            throw e;
        }

        // customize the view
        LayoutInflater.from(getContext()).inflate(R.layout.widget_availability_range_hour, this, true);

        // Binding must follow the inflate, or the text and arrow views cannot be found.
        ButterKnife.bind(this);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // spacingMedium is only filled by the bind above, so the padding has to be set after it.
        setPadding(0, spacingMedium, 0,  spacingMedium);

        // use a different layout depending on the api version
        GridLayout.LayoutParams layoutParams = GridLayoutParamsFactory.createLayoutParams(context,
                gridLayout,
                gridLayout.getColumnCount());

        // add some spacing between each item
        layoutParams.leftMargin = horizontalMargin;
        layoutParams.rightMargin = horizontalMargin;

        setLayoutParams(layoutParams);

        // add some vertical spacing between each row
        int row = gridLayout.getChildCount() + 1;
        // The child count is read before this view is added, so row is this item's 1-based
        // position. With getColumnCount() of 4, the fifth item onward gets a top margin.
        if (row > gridLayout.getColumnCount()) {
            layoutParams.topMargin = spacingMedium;
        }

        textView.setText(getResources().getString(R.string.calendar_hour, this.hour));
    }

    @Override
    public void onClick(View view) {
        // toggle the selection
        setSelected(!isSelected());
        // isSelected() is read after the toggle, so the listener receives the new state.
        hourSelectedListener.onSelectionChanged(this, isSelected(), switchView, gridLayout);
    }

    /**
     * Only AUTOMATIC, ON_DEMAND and NONE map to a drawable here.
     */
    public void setBackground(Availability.Type type) {
        int backgroundResId = -1;
        switch (type) {
            case AUTOMATIC:
                backgroundResId = R.drawable.bg_availability_automatic;
                break;
            case ON_DEMAND:
                backgroundResId = R.drawable.bg_availability_on_demand;
                break;
            case NONE:
                backgroundResId = R.drawable.bg_availability_none;
                break;
        }
        setBackground(ContextCompat.getDrawable(getContext(), backgroundResId));
    }

    /**
     * Passes the enabled state to the label and arrow so the children match this layout.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        textView.setEnabled(enabled);
        arrowView.setEnabled(enabled);
    }

    public Integer getHour() {
        return hour;
    }
}
