/*
 * Shows driver rentals as fixed-width cards in a RecyclerView and turns taps into RxJava streams.
 * setItems replaces the list, and getItemViewType picks one of four card kinds from each rental's
 * section and status. inflateViewHolder then builds the matching layout and holder, and
 * bindRentalItem fills the shared details before the kind-specific controls. Holders are recycled,
 * so each bind sets listeners and visibility again for the rental now shown. Taps go to five
 * PublishSubjects that callers reach through the get...Clicks methods, and markRentalSeen swaps in
 * a copy with zero unread messages and rebinds that position.
 */
package com.melvatia.android.withframework.screens.driverdashboard.adapters;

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
import com.melvatia.android.withframework.screens.driverdashboard.model.DriverDashboardRental;
import com.meldeno.android.framework.util2.ViewVisibilityAnimator;
import com.meldeno.android.framework.util.CalendarUtils;
import com.meldeno.android.framework.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.subjects.PublishSubject;

public class DriverDashboardRentalsAdapter extends RecyclerView.Adapter<DriverDashboardRentalsAdapter.DefaultViewHolder> {

    /**
     * Owned by the adapter: setItems copies into it and markRentalSeen replaces entries in place,
     * so the list passed to setItems is not modified.
     */
    private List<DriverDashboardRental> items = new ArrayList<>();
    /**
     * Used only to read resources when building the unread-message text.
     */
    private Context context;

    /**
     * One subject per kind of tap, each emitting the rental bound to the tapped view.
     * PublishSubject passes events only to current subscribers, so taps made before a caller
     * subscribes are lost.
     */
    private final PublishSubject<DriverDashboardRental> rentalClicks = PublishSubject.create();
    private final PublishSubject<DriverDashboardRental> startClicks = PublishSubject.create();
    private final PublishSubject<DriverDashboardRental> endClicks = PublishSubject.create();
    private final PublishSubject<DriverDashboardRental> acceptClicks = PublishSubject.create();
    private final PublishSubject<DriverDashboardRental> refuseClicks = PublishSubject.create();

    static class DefaultViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.driver_dashboard_price_badge)
        TextView priceTextView;

        @BindView(R.id.driver_dashboard_rental_message_notification)
        Group newMessageNotification;

        @BindView(R.id.driver_dashboard_rental_new_message_text)
        TextView newMessageTextView;

        @BindView(R.id.driver_dashboard_item_vehicle_name)
        TextView vehicleNameTextView;

        @BindView(R.id.driver_dashboard_item_start_date)
        TextView rentalStartDateTextView;

        @BindView(R.id.driver_dashboard_item_end_date)
        TextView rentalEndDateTextView;

        @BindView(R.id.driver_dashboard_item_vehicle_address)
        TextView vehicleAddressTextView;

        @BindView(R.id.driver_dashboard_modified_demand_badge)
        TextView modifiedDemandBadge;

        @BindView(R.id.driver_dashboard_item_no_notification_space)
        View noMessageNotificationSpace;

        /**
         * ButterKnife.bind looks up the binder by the runtime class, so for the three subclasses
         * this one call also fills their extra fields. That is why the subclass constructors only
         * call super.
         */
        DefaultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class SingleButtonViewHolder extends DefaultViewHolder {

        @BindView(R.id.driver_dashboard_item_single_button)
        Button singleButton;

        SingleButtonViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class ConfirmButtonsViewHolder extends DefaultViewHolder {

        @BindView(R.id.driver_dashboard_item_refuse_button)
        Button refuseButton;

        @BindView(R.id.driver_dashboard_item_accept_button)
        Button acceptButton;

        ConfirmButtonsViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class BottomLabelViewHolder extends DefaultViewHolder {

        @BindView(R.id.driver_dashboard_item_bottom_label_textview)
        TextView bottomLabelTextView;

        BottomLabelViewHolder(View itemView) {
            super(itemView);
        }
    }

    public DriverDashboardRentalsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public DefaultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public DriverDashboardRentalsAdapter.DefaultViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // The cases must match the numbers from getItemViewType, because bindRentalItem casts the
        // holder to the class chosen here for the same number. Any unknown type falls back to the
        // default card. Inflating with attachToRoot false leaves attaching the view to
        // RecyclerView.
        switch (viewType) {
            case 1:
                View singleButtonView = inflater.inflate(R.layout.list_item_driver_dashboard_rental_single_button, parent, false);
                return new DriverDashboardRentalsAdapter.SingleButtonViewHolder(singleButtonView);
            case 2:
                View confirmButtonsButtonView = inflater.inflate(R.layout.list_item_driver_dashboard_rental_confirm_buttons, parent, false);
                return new DriverDashboardRentalsAdapter.ConfirmButtonsViewHolder(confirmButtonsButtonView);
            case 3:
                View bottomLabelView = inflater.inflate(R.layout.list_item_driver_dashboard_rental_bottom_label, parent, false);
                return new DriverDashboardRentalsAdapter.BottomLabelViewHolder(bottomLabelView);
            default:
                View defaultView = inflater.inflate(R.layout.list_item_driver_dashboard_rental_default, parent, false);
                return new DriverDashboardRentalsAdapter.DefaultViewHolder(defaultView);
        }
    }

    @Override
    public void onBindViewHolder(DriverDashboardRentalsAdapter.DefaultViewHolder holder, int position) {
        bindRentalItem(holder, position);
    }

    public void bindRentalItem(DriverDashboardRentalsAdapter.DefaultViewHolder holder, int position) {

        DriverDashboardRental rental = items.get(position);

        // The view type is recomputed for the same position, so the cast in each helper matches
        // the holder built for it. bindDetails runs first because the helpers then hide the spacer
        // that bindDetails may have shown.
        switch (getItemViewType(position)) {
            case 1:
                bindDetails(holder, rental);
                bindSingleButton(holder, rental);
                break;
            case 2:
                bindDetails(holder, rental);
                bindConfirmButtons(holder, rental);
                break;
            case 3:
                bindDetails(holder, rental);
                bindBottomLabel(holder, rental);
                break;
            default:
                bindDetails(holder, rental);
        }
    }

    private void bindDetails(DriverDashboardRentalsAdapter.DefaultViewHolder holder, DriverDashboardRental rental) {

        holder.vehicleNameTextView.setText(rental.getVehicleName().orNull());
        holder.rentalStartDateTextView.setText(CalendarUtils.formatDate(rental.getStartDate(), "EEE d MMM yyyy à HH'h'mm"));
        holder.rentalEndDateTextView.setText(CalendarUtils.formatDate(rental.getEndDate(), "EEE d MMM yyyy à HH'h'mm"));
        holder.vehicleAddressTextView.setText(rental.getVehicleAddress());

        if (rental.getPrice() != null){
            // Locale.CANADA gives a dot as decimal separator, so a price of 12.5 shows as 12.50€.
            // INVISIBLE below keeps the badge's space in the layout when there is no price.
            holder.priceTextView.setText(String.format(Locale.CANADA, "%.2f%s", rental.getPrice(), "€"));
            holder.priceTextView.setVisibility(View.VISIBLE);
        }else{
            holder.priceTextView.setVisibility(View.INVISIBLE);
        }

        // Refused rentals never get the unread banner. The banner and the spacer are always
        // toggled in opposite directions.
        if (rental.getUnReadMessages() > 0 && rental.getSection() != DriverDashboardRental.DashboardSection.REFUSED) {
            // The count both picks the plural form and fills in the number; for example, 3 unread
            // selects the plural text and formats it with 3.
            holder.newMessageTextView.setText(context.getResources().getQuantityString(R.plurals.driver_dashboard_new_chat_message_rental, rental.getUnReadMessages(), rental.getUnReadMessages()));
            ViewUtils.show(holder.newMessageNotification);
            ViewUtils.hide(holder.noMessageNotificationSpace);
        } else {
            ViewUtils.hide(holder.newMessageNotification);
            ViewUtils.show(holder.noMessageNotificationSpace);
        }

        // Set on every bind so a recycled view reports the rental it now shows, not the previous
        // one.
        holder.itemView.setOnClickListener(v -> rentalClicks.onNext(rental));

        setItemWidth(holder.itemView);
    }

    private void bindSingleButton(DriverDashboardRentalsAdapter.DefaultViewHolder holder, DriverDashboardRental rental) {

        Button button = ((DriverDashboardRentalsAdapter.SingleButtonViewHolder) holder).singleButton;
        // Only WAITING_FOR_DRIVER and IN_PROGRESS outside the refused section lead to view type 1,
        // so the default branch, which leaves text and listener unchanged, is not reached.
        switch (rental.getStatus()) {
            case WAITING_FOR_DRIVER:
                button.setText(R.string.driver_dashboard_item_button_start_rental);
                button.setOnClickListener(v -> startClicks.onNext(rental));
                break;
            case IN_PROGRESS:
                button.setText(R.string.driver_dashboard_item_button_end_rental);
                button.setOnClickListener(v -> endClicks.onNext(rental));
                break;
            default:
        }

        // Runs after bindDetails, so the spacer is hidden even when bindDetails showed it for a
        // card without unread messages.
        ViewUtils.hide(holder.noMessageNotificationSpace);
    }

    private void bindConfirmButtons(DriverDashboardRentalsAdapter.DefaultViewHolder holder, DriverDashboardRental rental) {

        // Only confirm-button cards touch this badge; no other bind method changes it.
        ViewVisibilityAnimator.showIfHidden(holder.modifiedDemandBadge);

        DriverDashboardRentalsAdapter.ConfirmButtonsViewHolder confirmButtonsViewHolder = (DriverDashboardRentalsAdapter.ConfirmButtonsViewHolder) holder;
        // Both listeners are set again on each bind so a recycled holder reports its current
        // rental.
        confirmButtonsViewHolder.acceptButton.setOnClickListener(v -> acceptClicks.onNext(rental));
        confirmButtonsViewHolder.refuseButton.setOnClickListener(v -> refuseClicks.onNext(rental));

        ViewUtils.hide(holder.noMessageNotificationSpace);
    }

    private void bindBottomLabel(DriverDashboardRentalsAdapter.DefaultViewHolder holder, DriverDashboardRental rental) {

        DriverDashboardRentalsAdapter.BottomLabelViewHolder bottomLabelViewHolder = (DriverDashboardRentalsAdapter.BottomLabelViewHolder) holder;

        // Boxed so that null can mean no label. When no label applies, setText is skipped and the
        // TextView keeps its current text.
        Integer bottomLabel = null;
        // Type 3 is chosen for refused rentals of any status and for WAITING_FOR_OWNER_ACCEPTANCE
        // elsewhere, and these two branches cover exactly those cases. Inside the refused section,
        // both waiting statuses read as expired.
        if (rental.getSection() == DriverDashboardRental.DashboardSection.REFUSED) {
            switch (rental.getStatus()) {
                case CANCELLED_BY_OWNER:
                case CANCELLED_OTHER_DRIVER_CHOSEN:
                    bottomLabel = R.string.driver_dashboard_item_label_cancelled_by_owner;
                    break;
                case CANCELLED_BY_DRIVER:
                case CANCELLED_OTHER_VEHICLE_CHOSEN:
                    bottomLabel = R.string.driver_dashboard_item_label_cancelled_by_driver;
                    break;
                case WAITING_FOR_DRIVER_ACCEPTANCE:
                case WAITING_FOR_OWNER_ACCEPTANCE:
                    bottomLabel = R.string.driver_dashboard_item_label_expired;
                    break;
                default:
            }
        } else if (rental.getStatus() == DriverDashboardRental.RentalStatus.WAITING_FOR_OWNER_ACCEPTANCE) {
            bottomLabel = R.string.driver_dashboard_item_label_waiting_for_owner_acceptance;
        }

        if (bottomLabel != null) {
            bottomLabelViewHolder.bottomLabelTextView.setText(bottomLabel);
        }

        ViewUtils.hide(holder.noMessageNotificationSpace);
    }

    // Each item takes 70% of the screen width
    private void setItemWidth(View itemView) {

        // The cast truncates toward zero: a 1081-pixel-wide screen gives 756.7, stored as 756. The
        // height stays WRAP_CONTENT.
        int itemWidth = (int) (itemView.getContext().getResources().getDisplayMetrics().widthPixels * 0.7);
        ViewGroup.LayoutParams viewLayoutParams = new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Replaces the item's layout params on every bind, so the width declared by the item
        // layout's root is not kept.
        itemView.setLayoutParams(viewLayoutParams);
    }

    public void setItems(List<DriverDashboardRental> items) {
        // Clears before copying, so the adapter keeps its own list. A null argument throws in
        // addAll after the old items are gone. notifyDataSetChanged rebinds every visible card.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Marks the rental at this position as seen: its unread count becomes 0, so the rebound card no
     * longer shows the new-message notification.
     */
    public void markRentalSeen(int position) {
        // position must be a valid index. Every other field is copied through the getters in
        // constructor order.
        DriverDashboardRental rental = items.get(position);
        items.set(position, new DriverDashboardRental(rental.getId(), rental.getVehicleName(),
                rental.getStartDate(), rental.getEndDate(), rental.getVehicleAddress(),
                rental.getBoxBehavior(), rental.getType(), rental.getStatus(), rental.getSection(),
                rental.getPrice(), 0));
        // Rebinds only this position, which reruns bindDetails with the zero count.
        notifyItemChanged(position);
    }

    public Observable<DriverDashboardRental> getRentalClicks() {
        // asObservable hides the subject, so subscribers cannot push rentals into the stream.
        return rentalClicks.asObservable();
    }

    public Observable<DriverDashboardRental> getStartClicks() {
        return startClicks.asObservable();
    }

    public Observable<DriverDashboardRental> getEndClicks() {
        return endClicks.asObservable();
    }

    public Observable<DriverDashboardRental> getRefuseClicks() {
        return refuseClicks.asObservable();
    }

    public Observable<DriverDashboardRental> getAcceptClicks() {
        return acceptClicks.asObservable();
    }

    // 0: default, 1: single button, 2: confirm buttons, 3: bottom label
    @Override
    public int getItemViewType(int position) {

        DriverDashboardRental rental = items.get(position);

        // Checked before the status, so a refused rental whose status is
        // WAITING_FOR_DRIVER_ACCEPTANCE gets 3 rather than 2. Calling equals on the constant also
        // tolerates a null section.
        if (DriverDashboardRental.DashboardSection.REFUSED.equals(rental.getSection())) {
            return 3;
        }

        // A null status throws here, since switching on a null enum throws NullPointerException.
        switch (rental.getStatus()) {
            case WAITING_FOR_OWNER_ACCEPTANCE:
                return 3;
            case WAITING_FOR_DRIVER_ACCEPTANCE:
                return 2;
            case WAITING_FOR_DRIVER:
            case IN_PROGRESS:
                return 1;
            default:
                return 0;
        }
    }
}
