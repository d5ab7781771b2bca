/*
 * Renders vehicle availabilities as list rows and reports which row the user tapped.
 * onBindViewHolder picks the title and time visibility from the type and, for non-rental entries,
 * from the TimeRangeClassifier result. It then applies type colors and label through one of the
 * bind helpers, fills the address line through bindAddress and wires a click listener into a
 * shared PublishSubject exposed by availabilitySelections. The Context supplies colors, strings
 * and the inflater, and setAvailabilities replaces the whole list and redraws every row.
 */
package com.melvatia.android.withframework.screens.vehiclecalendar.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvatia.android.R;
import com.melvatia.android.withframework.models.Availability;
import com.melvatia.android.withframework.screens.vehiclecalendar.adapters.TimeRangeClassifier.TimeRange;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Observable;

public class AvailabilitiesAdapter extends RecyclerView.Adapter<AvailabilitiesAdapter.AvailabilitiesAdapterViewHolder> {
    private Context context;
    private List<Availability> availabilities;
    /**
     * Has no state of its own, so one instance serves every row.
     */
    private TimeRangeClassifier timeRangeClassifier;
    private int automaticColor;
    private final int onDemandColor;
    private int noneTextColor;
    private int noneBackgroundColor;
    private int rentalColor;

    public AvailabilitiesAdapter(Context context) {
        this.context = context;
        this.availabilities = new ArrayList<>();
        timeRangeClassifier = new TimeRangeClassifier();

        // The five colors are resolved from resources once here rather than on each bind.
        automaticColor = ContextCompat.getColor(context, R.color.vehicle_availability_automatic);
        onDemandColor = ContextCompat.getColor(context, R.color.vehicle_availability_on_demand);
        noneTextColor = ContextCompat.getColor(context, R.color.vehicle_availability_none_text);
        noneBackgroundColor = ContextCompat.getColor(context, R.color.vehicle_availability_none_background);
        rentalColor = ContextCompat.getColor(context, R.color.vehicle_availability_rental);
    }

    public static class AvailabilitiesAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.availability_layout) View layout;
        @BindView(R.id.availability_title) TextView titleView;
        @BindView(R.id.availability_start_date) TextView startDateView;
        @BindView(R.id.availability_end_date) TextView endDateView;
        @BindView(R.id.availability_inner_divider) View innerDividerView;
        @BindView(R.id.availability_type) TextView typeView;
        @BindView(R.id.availability_address) TextView addressView;
        @BindView(R.id.hours_range_layout) ViewGroup hoursRangeLayout;

        public AvailabilitiesAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public AvailabilitiesAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_vehicle_availability, parent, false);
        return new AvailabilitiesAdapterViewHolder(view);
    }

    /**
     * One subject for all rows; each bind replaces the row's click listener, so a tap emits the
     * availability now at that position. A PublishSubject does not replay, so only subscribers
     * already present see a tap.
     */
    private final rx.subjects.PublishSubject<Availability> selectionSubject = rx.subjects.PublishSubject.create();

    @Override
    public void onBindViewHolder(AvailabilitiesAdapterViewHolder holder, int position) {

        final Availability availability = availabilities.get(position);
        Calendar startDate = availability.startDate();
        Calendar endDate = availability.endDate();
        // Both times are formatted up front because the rental path, bindDates and the unknown
        // title all use them.
        String startDateString = formatDate(startDate);
        String endDateString = formatDate(endDate);

        // Rentals skip classification: they always get the fixed rental title and visible start
        // and end times.
        if (availability.type() == Availability.Type.RENTAL) {
            holder.titleView.setText(R.string.calendar_range_title_rental);
            bindDates(holder, startDateString, endDateString);
        } else {
            // For example 07:00 to 12:00 on the same day gives MORNING, the morning title and both
            // times shown; 00:00 to 00:00 the next day gives ALL_DAY.
            TimeRange timeRange = timeRangeClassifier.classify(startDate, endDate);

            holder.titleView.setText(titleFor(timeRange, startDateString, endDateString));

            // ALL_DAY and UNKNOWN hide the times with INVISIBLE, which keeps their space in the
            // layout; for UNKNOWN the title already carries both times.
            if (timeRange == TimeRange.UNKNOWN || timeRange == TimeRange.ALL_DAY) {
                holder.hoursRangeLayout.setVisibility(View.INVISIBLE);
            } else {
                bindDates(holder, startDateString, endDateString);
            }
        }

        // Runs after the title step; RENTAL reaches bindRental here after already getting its
        // title above.
        switch (availability.type()) {
            case AUTOMATIC:
                bindAutomatic(holder);
                break;
            case MAINTENANCE:
                bindMaintenance(holder);
                break;
            case NONE:
                bindNone(holder);
                break;
            case ON_DEMAND:
                bindOnDemand(holder);
                break;
            case RENTAL:
                bindRental(holder);
                break;
            case UNKNOWN:
                bindUnknown(holder);
                break;
            // Reached only for enum constants not listed above; such rows are styled as unknown
            // and logged.
            default:
                bindUnknown(holder);
                Timber.e("AvailabilityEntity type not handled.");
                break;
        }
        // Called after the type switch, and its visibility rule also depends on the type.
        bindAddress(holder, availability);
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                selectionSubject.onNext(availability);
            }
        });

    }

    public Observable<Availability> availabilitySelections() {
        return selectionSubject.asObservable();
    }

    /**
     * Also makes the hours block visible again, which matters when a recycled holder was last
     * hidden for an ALL_DAY or UNKNOWN row.
     */
    private void bindDates(AvailabilitiesAdapterViewHolder holder, String startDateString, String endDateString) {
        holder.startDateView.setText(startDateString);
        holder.endDateView.setText(endDateString);
        holder.hoursRangeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Only the default branch, reached for UNKNOWN, uses the two time strings, as format arguments
     * of the unknown title resource.
     */
    private String titleFor(TimeRange timeRange, String startDateString, String endDateString) {
        String title;

        switch (timeRange) {
            case MORNING: {
                title = context.getString(R.string.calendar_range_title_morning);
                break;
            }
            case AFTERNOON: {
                title = context.getString(R.string.calendar_range_title_afternoon);
                break;
            }
            case EVENING: {
                title = context.getString(R.string.calendar_range_title_evening);
                break;
            }
            case NIGHT: {
                title = context.getString(R.string.calendar_range_title_night);
                break;
            }
            case ALL_DAY: {
                title = context.getString(R.string.calendar_range_title_all_day);
                break;
            }
            default: {
                title = context.getString(R.string.calendar_range_title_unknown, startDateString, endDateString);
                break;
            }
        }
        return title;
    }

    /**
     * Automatic and on-demand rows color the divider and the type label with their own color.
     */
    private void bindAutomatic(AvailabilitiesAdapterViewHolder holder) {
        holder.innerDividerView.setBackgroundColor(automaticColor);
        holder.typeView.setTextColor(automaticColor);
        holder.typeView.setText(R.string.calendar_vehicle_availability_automatic);
    }

    private void bindMaintenance(AvailabilitiesAdapterViewHolder holder) {
        applyMutedStyle(holder);
        holder.typeView.setText(R.string.calendar_vehicle_availability_maintenance);
    }

    private void bindNone(AvailabilitiesAdapterViewHolder holder) {
        applyMutedStyle(holder);
        holder.typeView.setText(R.string.calendar_vehicle_availability_none);
    }

    private void bindUnknown(AvailabilitiesAdapterViewHolder holder) {
        applyMutedStyle(holder);
        holder.typeView.setText(R.string.calendar_vehicle_availability_unknown);
    }

    /**
     * Shared grey style for MAINTENANCE, NONE and UNKNOWN: background, both times, divider and
     * type label all use the none colors.
     */
    private void applyMutedStyle(AvailabilitiesAdapterViewHolder holder) {
        holder.layout.setBackgroundColor(noneBackgroundColor);
        holder.startDateView.setTextColor(noneTextColor);
        holder.endDateView.setTextColor(noneTextColor);
        holder.innerDividerView.setBackgroundColor(noneTextColor);
        holder.typeView.setTextColor(noneTextColor);
    }

    private void bindOnDemand(AvailabilitiesAdapterViewHolder holder) {
        holder.innerDividerView.setBackgroundColor(onDemandColor);
        holder.typeView.setTextColor(onDemandColor);
        holder.typeView.setText(R.string.calendar_vehicle_availability_on_demand);
    }

    /**
     * Rentals take the muted background but their own rental color for divider and label.
     */
    private void bindRental(AvailabilitiesAdapterViewHolder holder) {
        holder.layout.setBackgroundColor(noneBackgroundColor);
        holder.innerDividerView.setBackgroundColor(rentalColor);
        holder.typeView.setTextColor(rentalColor);
        holder.typeView.setText(R.string.calendar_vehicle_availability_rental);
    }

    /**
     * Formats with the time in 24-hour form, such as 18:00 rather than 6:00 PM.
     */
    private String formatDate(Calendar cal) {
        return DateUtils.formatDateTime(context, cal.getTimeInMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_24HOUR);
    }

    private void bindAddress(AvailabilitiesAdapterViewHolder holder, Availability availability) {
        String address;
        // A missing address and an address with an empty name are handled alike below.
        if (availability.addressOptional().isPresent()) {
            address = availability.addressOptional().get().name();
        } else {
            address = "";
        }

        // These three types never show an address, whether one is present or not.
        boolean hideAddress = availability.type() == Availability.Type.MAINTENANCE || availability.type() == Availability.Type.NONE || availability.type() == Availability.Type.UNKNOWN;
        if (hideAddress) {
            holder.addressView.setVisibility(View.INVISIBLE);
        } else {
            // With no address name, a rental row hides the line and returns early; any other shown
            // type gets the all-addresses label instead.
            if (TextUtils.isEmpty(address)) {
                if (availability.type() == Availability.Type.RENTAL) {
                    holder.addressView.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    address = context.getString(R.string.calendar_vehicle_availability_all_addresses);
                }
            }
            holder.addressView.setText(address);
            holder.addressView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return availabilities.size();
    }

    /**
     * Copies the items into the adapter's own list and redraws every row; there is no per-item
     * change notification.
     */
    public void setAvailabilities(List<Availability> availabilities) {
        this.availabilities.clear();
        this.availabilities.addAll(availabilities);
        notifyDataSetChanged();
    }
}
