/*
 * Shows an owner's rentals as cards in a RecyclerView and turns taps on them into RxJava streams.
 * For each position, getItemViewType picks one of four view types from the rental's section, type,
 * status and box behavior. onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills the shared fields, then the type's buttons or bottom label. Taps go into
 * PublishSubjects read through the Observable getters, so only taps made after subscribing are
 * delivered.
 */
package com.melvatia.android.withframework.screens.ownerdashboard.adapters;

import android.content.Context;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvatia.android.R;
import com.melvatia.android.withframework.models.BoxBehavior;
import com.melvatia.android.withframework.screens.ownerdashboard.viewmodels.OwnerDashboardRental;
import com.meldeno.android.framework.util.CalendarUtils;
import com.meldeno.android.framework.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.subjects.PublishSubject;

public class OwnerDashboardRentalsAdapter extends RecyclerView.Adapter<OwnerDashboardRentalsAdapter.DefaultViewHolder> {

    /**
     * View type codes that getItemViewType returns and that the switches in onCreateViewHolder and
     * onBindViewHolder test. BOTTOM_LABEL_ITEM and NO_CLICK_ITEM get the same layout and holder
     * and differ only in how they are bound.
     */
    private static final int SINGLE_BUTTON_ITEM = 1;
    private static final int CONFIRM_BUTTON_ITEM = 2;
    private static final int BOTTOM_LABEL_ITEM = 3;
    private static final int NO_CLICK_ITEM = 4;
    /**
     * setRentals copies entries into this list rather than keeping the caller's list, so the
     * adapter's contents change only through that method.
     */
    private List<OwnerDashboardRental> rentals = new ArrayList<>();

    /**
     * Each subject emits the rental whose card or button was tapped: this one for the card itself,
     * the four below for the start, end, accept and refuse buttons.
     */
    private final PublishSubject<OwnerDashboardRental> itemClickSubject = PublishSubject.create();
    private final PublishSubject<OwnerDashboardRental> startClickSubject = PublishSubject.create();
    private final PublishSubject<OwnerDashboardRental> endClickSubject = PublishSubject.create();
    private final PublishSubject<OwnerDashboardRental> acceptClickSubject = PublishSubject.create();
    private final PublishSubject<OwnerDashboardRental> refuseClickSubject = PublishSubject.create();
    private Context context;
    /**
     * Position of the card shown selected, or -1 while none is.
     */
    private int highlightedPosition = -1;

    public OwnerDashboardRentalsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public DefaultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;

        switch (viewType) {
            case SINGLE_BUTTON_ITEM:
                view = inflater.inflate(R.layout.list_item_owner_dashboard_rental_single_button, parent, false);
                return new SingleButtonViewHolder(view);
            case CONFIRM_BUTTON_ITEM:
                view = inflater.inflate(R.layout.list_item_owner_dashboard_rental_confirm_buttons, parent, false);
                return new ConfirmButtonsViewHolder(view);
            case BOTTOM_LABEL_ITEM:
            case NO_CLICK_ITEM:
                view = inflater.inflate(R.layout.list_item_owner_dashboard_rental_bottom_label, parent, false);
                return new BottomLabelViewHolder(view);
            default:
                view = inflater.inflate(R.layout.list_item_owner_dashboard_rental_default, parent, false);
                return new DefaultViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, int position) {
        final OwnerDashboardRental rental = rentals.get(position);
        // Set on every bind, so a recycled view that showed the highlighted card becomes
        // unselected when it is reused at another position.
        holder.itemView.setSelected(position == highlightedPosition);
        // Each case uses the same type that getItemViewType gave onCreateViewHolder for this
        // position. That is why the casts in bindSingleButton, bindConfirmButtons and
        // bindBottomLabel hold.
        switch (getItemViewType(position)) {
            case SINGLE_BUTTON_ITEM:
                bindClickableItem(holder, rental);
                bindSingleButton(holder, rental);
                break;
            case CONFIRM_BUTTON_ITEM:
                bindClickableItem(holder, rental);
                bindConfirmButtons(holder, rental);
                break;
            case BOTTOM_LABEL_ITEM:
                bindClickableItem(holder, rental);
                bindBottomLabel(holder, rental);
                break;
            case NO_CLICK_ITEM:
                // Historic cards get the fields and the label, but no click listener and no width
                // change, unlike every other case.
                bindRentalFields(holder, rental);
                bindBottomLabel(holder, rental);
                break;
            default:
                bindClickableItem(holder, rental);
        }
    }

    /**
     * Fills the fields shared by all card types. bindClickableItem calls it first, and
     * NO_CLICK_ITEM calls it directly, so the helpers that run after it can override the
     * visibility it sets.
     */
    private void bindRentalFields(final DefaultViewHolder holder, OwnerDashboardRental rental) {

        holder.vehicleNameTextView.setText((CharSequence) rental.getVehicleName().orNull());
        // The pattern puts a literal h between hour and minute, so a time of 14:05 reads 14h05.
        holder.rentalStartDateTextView.setText(CalendarUtils.formatDate(rental.getStartDate(), "EEE d MMM yyyy à HH'h'mm"));
        holder.rentalEndDateTextView.setText(CalendarUtils.formatDate(rental.getEndDate(), "EEE d MMM yyyy à HH'h'mm"));
        holder.vehicleAddressTextView.setText(rental.getVehicleAddress());
        // A null price hides the badge with INVISIBLE rather than GONE, so the badge keeps its
        // space. Otherwise Locale.CANADA gives a dot separator and two decimals, so 42.5 shows as
        // 42.50€.
        if (rental.getPrice() != null) {
            holder.priceTextView.setText(String.format(Locale.CANADA, "%.2f%s", rental.getPrice(), "€"));
            holder.priceTextView.setVisibility(View.VISIBLE);
        } else
            holder.priceTextView.setVisibility(View.INVISIBLE);

        // The message block shows only when there are unread messages and the rental is outside
        // HISTORIC. The count is passed twice: once to choose the plural form and once as the
        // format argument.
        if (rental.getUnReadMessages() > 0
                && rental.getSection() != OwnerDashboardRental.RentalSection.HISTORIC) {
            holder.newMessageTextView.setText(context.getResources()
                    .getQuantityString(R.plurals.driver_dashboard_new_chat_message_rental, rental.getUnReadMessages(), rental.getUnReadMessages()));
            ViewUtils.show(holder.newMessageNotification);
            // In both branches the notification group and the placeholder space are toggled
            // opposite each other.
            ViewUtils.hide(holder.noMessageNotificationSpace);
        } else if (rental.getSection() != OwnerDashboardRental.RentalSection.HISTORIC){
            ViewUtils.hide(holder.newMessageNotification);
            ViewUtils.show(holder.noMessageNotificationSpace);
        }
    }

    /**
     * Binds a tappable card. The listener is replaced on every bind, so a recycled view emits the
     * rental it currently shows, not the one it first displayed.
     */
    private void bindClickableItem(final DefaultViewHolder holder, OwnerDashboardRental rental) {
        bindRentalFields(holder, rental);
        holder.itemView.setOnClickListener(view -> itemClickSubject.onNext(rental));

        applyItemWidth(holder.itemView);
    }

    private void bindSingleButton(DefaultViewHolder holder, OwnerDashboardRental rental) {
        // The cast holds because only SINGLE_BUTTON_ITEM reaches here. getItemViewType returns
        // that type only for WAITING_FOR_DRIVER and IN_PROGRESS, the two statuses handled below.
        Button singleButton = ((SingleButtonViewHolder) holder).singleButton;
        switch (rental.getStatus()) {
            case WAITING_FOR_DRIVER:
                singleButton.setText(R.string.owner_dashboard_item_button_start_rental);
                singleButton.setOnClickListener(view -> startClickSubject.onNext(rental));
                break;
            case IN_PROGRESS:
                singleButton.setText(R.string.owner_dashboard_item_button_end_rental);
                singleButton.setOnClickListener(view -> endClickSubject.onNext(rental));
                break;
        }
        // Runs after bindRentalFields, so it overrides the show of this space that happens there
        // when nothing is unread.
        ViewUtils.hide(holder.noMessageNotificationSpace);
    }

    private void bindConfirmButtons(DefaultViewHolder holder, OwnerDashboardRental rental) {
        // Only CONFIRM_BUTTON_ITEM reaches here, which means a rental demand in
        // WAITING_FOR_OWNER_ACCEPTANCE outside HISTORIC, and its holder is a
        // ConfirmButtonsViewHolder.
        ConfirmButtonsViewHolder confirmHolder = (ConfirmButtonsViewHolder) holder;
        confirmHolder.acceptButton.setOnClickListener(view -> acceptClickSubject.onNext(rental));
        confirmHolder.refuseButton.setOnClickListener(view -> refuseClickSubject.onNext(rental));

        ViewUtils.hide(holder.noMessageNotificationSpace);
    }

    private void bindBottomLabel(DefaultViewHolder holder, OwnerDashboardRental rental) {

        // Serves both BOTTOM_LABEL_ITEM and NO_CLICK_ITEM, each created as a
        // BottomLabelViewHolder. labelResId stays null when no case below matches the section and
        // status.
        BottomLabelViewHolder labelHolder = (BottomLabelViewHolder) holder;
        Integer labelResId = null;

        if(rental.getSection() == OwnerDashboardRental.RentalSection.HISTORIC) {
            switch (rental.getStatus()) {
                case CLOSED:
                    labelResId = R.string.owner_dashboard_rental_closed;
                    break;
                case CANCELED:
                case ABORTED:
                    labelResId = R.string.owner_dashboard_rental_canceled;
                    break;
                case CANCELLED_BY_DRIVER:
                case CANCELLED_BY_OWNER:
                case CANCELLED_OTHER_DRIVER_CHOSEN:
                case CANCELLED_OTHER_VEHICLE_CHOSEN:
                    labelResId = R.string.owner_dashboard_rental_demand_refused;
                    break;
                case PENDING_PREAUTH:
                case WAITING_FOR_OWNER_ACCEPTANCE:
                case WAITING_FOR_DRIVER_ACCEPTANCE:
                    labelResId = R.string.owner_dashboard_rental_demand_expired;
                    break;
            }
        } else if (rental.getSection() == OwnerDashboardRental.RentalSection.CONFIRMED){
            // statuses matched by ordinal
            switch (rental.getStatus().ordinal()) {
                // This switch matches on enum positions, so adding or reordering status constants
                // changes which statuses get the upcoming label, with no compile error.
                case 11:
                case 2:
                case 8:
                case 9:
                case 0:
                case 10:
                    labelResId = R.string.owner_dashboard_upcoming_rentals;
                    break;
            }
        } else if (rental.getSection() == OwnerDashboardRental.RentalSection.IN_PROGRESS){
            // statuses matched by ordinal
            switch (rental.getStatus().ordinal()) {
                case 13:
                case 12:
                case 14:
                    labelResId = R.string.owner_dashboard_upcoming_in_progress_subtitle;
                    break;
            }
        } else if (rental.getSection() == OwnerDashboardRental.RentalSection.PENDING){
            switch (rental.getStatus()) {
                case WAITING_FOR_OWNER_ACCEPTANCE:
                    labelResId = R.string.owner_dashboard_item_label_waiting_for_owner_acceptance;
                    break;
                case WAITING_FOR_DRIVER_ACCEPTANCE:
                    labelResId = R.string.owner_dashboard_item_label_waiting_for_driver_acceptance;
                    break;
            }
        }

        if (labelResId != null) labelHolder.bottomLabelTextView.setText(labelResId);

        ViewUtils.hide(holder.noMessageNotificationSpace);
    }

    @Override
    public int getItemViewType(int position) {
        // The order of checks decides the type. HISTORIC wins first. A rental demand gets
        // CONFIRM_BUTTON_ITEM only in WAITING_FOR_OWNER_ACCEPTANCE. For other rentals, CLASSIC box
        // behavior forces BOTTOM_LABEL_ITEM before the status is looked at. For example, a
        // non-demand IN_PROGRESS rental with CLASSIC gets BOTTOM_LABEL_ITEM, and the same rental
        // with no box behavior gets SINGLE_BUTTON_ITEM.
        final OwnerDashboardRental rental = rentals.get(position);
        if(rental.getSection() == OwnerDashboardRental.RentalSection.HISTORIC){
            return NO_CLICK_ITEM;
        } else {
            if (rental.getType() == OwnerDashboardRental.RentalType.RENTAL_DEMAND) {
                switch (rental.getStatus()) {
                    case WAITING_FOR_OWNER_ACCEPTANCE:
                        return CONFIRM_BUTTON_ITEM;
                    case WAITING_FOR_DRIVER_ACCEPTANCE:
                    default:
                        return BOTTOM_LABEL_ITEM;
                }
            } else {
                if (rental.getBoxBehavior().isPresent() && rental.getBoxBehavior().get() == BoxBehavior.CLASSIC) {
                    return BOTTOM_LABEL_ITEM;
                }
                switch (rental.getStatus()) {
                    case WAITING_FOR_DRIVER:
                    case IN_PROGRESS:
                        return SINGLE_BUTTON_ITEM;
                    default:
                        return BOTTOM_LABEL_ITEM;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return rentals.size();
    }

    /**
     * Clears, then copies. A null argument throws from addAll after the old entries are already
     * gone. notifyDataSetChanged then rebinds every card.
     */
    public void setRentals(List<OwnerDashboardRental> rentals) {
        this.rentals.clear();
        this.rentals.addAll(rentals);
        notifyDataSetChanged();
    }

    /**
     * asObservable hides the subject, so subscribers can receive taps but cannot emit them; the
     * other getters work the same way.
     */
    public Observable<OwnerDashboardRental> itemClicks() {
        return itemClickSubject.asObservable();
    }

    public Observable<OwnerDashboardRental> startClicks() {
        return startClickSubject.asObservable();
    }

    public Observable<OwnerDashboardRental> endClicks() {
        return endClickSubject.asObservable();
    }

    public Observable<OwnerDashboardRental> refuseClicks() {
        return refuseClickSubject.asObservable();
    }

    public Observable<OwnerDashboardRental> acceptClicks() {
        return acceptClickSubject.asObservable();
    }

    /**
     * Shows the card at this position selected, and the previously selected one no longer.
     */
    public void highlightItem(int position) {
        // A previous value of -1 means no card was selected, so only the new one is rebound.
        // Moving from 2 to 4 rebinds both, and onBindViewHolder sets their selected state from
        // highlightedPosition.
        int previous = highlightedPosition;
        highlightedPosition = position;
        if (previous != -1) notifyItemChanged(previous);
        notifyItemChanged(position);
    }

    private void applyItemWidth(View itemView) {
        // Cards are sized to 70% of the screen width, truncated to int: a 1080 px display gives
        // 756 px. The height wraps the content.
        int width = (int) (itemView.getContext().getResources().getDisplayMetrics().widthPixels * 0.7);
        itemView.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Holds the views common to every card. ButterKnife.bind receives the runtime holder, so for a
     * subclass its binder fills the shared fields and then its own, and subclass constructors need
     * only call super.
     */
    static class DefaultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.owner_dashboard_price_badge)
        TextView priceTextView;
        @BindView(R.id.owner_dashboard_rental_message_notification)
        Group newMessageNotification;
        @BindView(R.id.owner_dashboard_rental_new_message_text)
        TextView newMessageTextView;
        @BindView(R.id.owner_dashboard_item_vehicle_name)
        TextView vehicleNameTextView;
        @BindView(R.id.owner_dashboard_item_start_date)
        TextView rentalStartDateTextView;
        @BindView(R.id.owner_dashboard_item_end_date)
        TextView rentalEndDateTextView;
        @BindView(R.id.owner_dashboard_item_vehicle_address)
        TextView vehicleAddressTextView;
        @BindView(R.id.owner_dashboard_item_no_notification_space)
        View noMessageNotificationSpace;



        DefaultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class SingleButtonViewHolder extends DefaultViewHolder {
        @BindView(R.id.owner_dashboard_item_single_button)
        Button singleButton;
        SingleButtonViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class ConfirmButtonsViewHolder extends DefaultViewHolder {
        @BindView(R.id.owner_dashboard_item_refuse_button)
        Button refuseButton;
        @BindView(R.id.owner_dashboard_item_accept_button)
        Button acceptButton;
        ConfirmButtonsViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class BottomLabelViewHolder extends DefaultViewHolder {
        @BindView(R.id.owner_dashboard_item_bottom_label_textview)
        TextView bottomLabelTextView;
        BottomLabelViewHolder(View itemView) {
            super(itemView);
        }
    }
}
