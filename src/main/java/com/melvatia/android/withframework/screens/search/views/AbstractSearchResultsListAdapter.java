/*
 * A base RecyclerView adapter that turns a list of items into search-result rows and publishes
 * taps as SearchResult events. Subclasses create the holders; onBindViewHolder routes each
 * position to bindItem. bindItem fills title, price, box type, picture, category, details, year
 * and address, distance, booking icon and rental dates, but only for SEARCH_RESULT items. Pictures
 * load through Glide and fall back to a category placeholder when there is no URL or the load
 * fails. The adapter owns the item list, setItems replaces it wholesale, and subclasses can edit
 * it through getMutableItems.
 */
package com.melvatia.android.withframework.screens.search.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.melvatia.android.R;
import com.melvatia.android.withframework.models.Availability;
import com.melvatia.android.withframework.models.BoxBehavior;
import com.melvatia.android.withframework.models.FuelType;
import com.melvatia.android.withframework.models.GearsType;
import com.melvatia.android.withframework.models.SearchResult;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.models.VehicleAddress;
import com.melvatia.android.withframework.navigation.VehicleLabels;
import com.melvatia.android.withframework.screens.search.views.list.RecyclerViewItem;
import com.melvatia.android.withframework.ui.RoundedCornersTransformation;
import com.meldeno.android.framework.util.CalendarUtils;
import com.meldeno.android.framework.util2.ViewVisibilityAnimator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.subjects.PublishSubject;

public abstract class AbstractSearchResultsListAdapter
        <T extends AbstractSearchResultsListAdapter.SearchResultsListAdapterViewHolder> extends RecyclerView.Adapter {

    /**
     * A PublishSubject does not replay, so a subscriber only sees taps made after it subscribes
     * through getSelections.
     */
    private final PublishSubject<SearchResult> selectionSubject = PublishSubject.create();

    private Context context;
    /**
     * The adapter's own list; setItems copies into it, so later changes to the caller's list do
     * not show up here.
     */
    private List<RecyclerViewItem> items = new ArrayList<>();

    protected AbstractSearchResultsListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<RecyclerViewItem> items) {
        // The argument must not be this adapter's own list (for example, the one from
        // getMutableItems). Clearing first would empty it before the copy, leaving nothing to add.
        this.items.clear();
        this.items.addAll(items);

        // Full refresh: every visible row is rebound, with no per-item change animations.
        notifyDataSetChanged();
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSearchResultViewHolder(parent, viewType);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Unchecked cast that holds because every holder comes from createSearchResultViewHolder,
        // which returns T.
        bindItem((T) holder, position);
    }

    /**
     * Creates the view holder, with all the fields already bound and ready to be used.
     */
    public abstract T createSearchResultViewHolder(ViewGroup parent, int viewType);

    public void bindItem(T holder, int position) {
        RecyclerViewItem item = items.get(position);

        // Only SEARCH_RESULT items are filled in; any other item type is left for subclasses to
        // handle.
        if (item.getRecyclerViewItemType() == RecyclerViewItem.ItemType.SEARCH_RESULT) {
            SearchResult result = (SearchResult) item;
            Vehicle vehicle = result.vehicle();

            bindTitle(holder, vehicle);
            bindEstimatedPrice(holder, result.estimatedPriceInCents());
            bindBoxType(holder, result.availability().type(), vehicle);
            bindPicture(holder, vehicle);
            bindCategory(holder, vehicle);
            bindDetails(holder, vehicle);
            // Only the first address is used, both here and for the distance below, so each result
            // needs at least one address.
            bindExtendedDetails(holder, vehicle, result.addresses().get(0));
            bindDistance(holder, result.addresses().get(0));
            bindInstantBooking(holder, result.availability().type(), result.isQuickAnswerFromOwner());
            bindRentalDates(holder, result);

            // The listener is replaced on every bind, so a recycled row emits the result it
            // currently shows.
            holder.itemView.setOnClickListener(v -> selectionSubject.onNext(result));
        }
    }

    private void bindEstimatedPrice(T holder, com.google.common.base.Optional<Integer> estimatedPriceInCents) {
        if (estimatedPriceInCents.isPresent()) {
            // Integer division drops the cents: 1999 becomes "19€" and 50 becomes "0€".
            String price = String.valueOf(estimatedPriceInCents.get() / 100);
            holder.estimatedPrice.setText(String.format("%s%s", price, "€"));
        } else {
            // Sets empty text so a recycled holder does not keep the previous row's price.
            holder.estimatedPrice.setText("");
        }
    }

    private void bindTitle(T holder, Vehicle vehicle) {
        if (vehicle.nameOptional().isPresent()) {
            holder.vehicleTitle.setText(vehicle.nameOptional().get());
        } else {
            holder.vehicleTitle.setText("");
        }
    }

    private void bindBoxType(T holder, Availability.Type type, Vehicle vehicle) {
        if (vehicle.boxBehaviorOptional().isPresent()) {
            int boxTypeDrawable = boxBehaviorDrawableRes(vehicle.boxBehaviorOptional().get(), type);
            if (boxTypeDrawable != -1) {
                ViewVisibilityAnimator.showIfHidden(holder.vehicleBoxType);
                holder.vehicleBoxType.setImageResource(boxTypeDrawable);
            } else {
                ViewVisibilityAnimator.hideIfVisible(holder.vehicleBoxType);
            }
        }
    }

    private void bindInstantBooking(T holder, Availability.Type type,
                                    com.google.common.base.Optional<Boolean> isInstantBookingOptional) {
        // AUTOMATIC availability wins over the owner flag; the quick-answer icon needs both isPresent()
        // and get() of the flag to be true.
        if (Availability.Type.AUTOMATIC.equals(type)) {
            holder.instantBooking.setImageResource(R.drawable.ic_instant_booking);
            ViewVisibilityAnimator.showIfHidden(holder.instantBooking);
        } else if (isInstantBookingOptional.isPresent() && isInstantBookingOptional.get()) {
            holder.instantBooking.setImageResource(R.drawable.ic_quick_answer_owner);
            ViewVisibilityAnimator.showIfHidden(holder.instantBooking);
        } else {
            ViewVisibilityAnimator.hideIfVisible(holder.instantBooking);
        }
    }

    private void bindPicture(T holder, Vehicle vehicle) {
        // The thumbnail background is set on every bind, whichever image path follows.
        holder.vehiclePicture.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_search_result_thumbnail));

        if (vehicle.thumbnailUrlOptional().isPresent()) {
            loadPicture(holder, vehicle.thumbnailUrlOptional().get(), vehicle);
        } else {
            // Cancels any Glide load still pending on this recycled view, so an earlier row's
            // image cannot arrive after the placeholder is set.
            Glide.with(getContext()).clear(holder.vehiclePicture);
            holder.vehiclePicture.setImageDrawable(null);
            bindPlaceholderPicture(holder, vehicle);
        }
    }

    private void bindPlaceholderPicture(T holder, Vehicle vehicle) {

        int placeholderDrawableRes = placeholderDrawableRes(vehicle);
        if (placeholderDrawableRes != -1) {
            // FIT_CENTER keeps the whole placeholder icon visible inside the thumbnail.
            holder.vehiclePicture.setScaleType(ImageView.ScaleType.FIT_CENTER);
            holder.vehiclePicture.setImageDrawable(ContextCompat.getDrawable(getContext(), placeholderDrawableRes));
        }
    }

    private void loadPicture(T holder, String thumbUrl, Vehicle vehicle) {
        // Options are built for each load from the holder's thumbnail height and its bound
        // thumbnailRadius.
        RequestOptions options = new RequestOptions()
                .override(0, holder.getThumbnailHeight())
                .centerCrop()
                .transform(new RoundedCornersTransformation(holder.thumbnailRadius));

        int placeholderDrawableRes = placeholderDrawableRes(vehicle);
        if (placeholderDrawableRes != -1) {
            // A loading placeholder is set only when the vehicle's category maps to an icon.
            options.placeholder(placeholderDrawableRes);
        }

        Glide.with(getContext())
                .load(thumbUrl)
                .apply(options)
                .listener(new ImageLoadListener(holder, vehicle))
                .into(holder.vehiclePicture);
    }

    private class ImageLoadListener implements RequestListener<Drawable> {
        private T holder;
        private Vehicle vehicle;

        ImageLoadListener(T holder, Vehicle vehicle) {
            this.holder = holder;
            this.vehicle = vehicle;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            bindPlaceholderPicture(holder, vehicle);
            // Returning true tells Glide the failure is handled, so it skips the target's own
            // failure handling on top of the placeholder just set.
            return true;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                         boolean isFirstResource) {
            // Returning false lets Glide deliver the drawable into the ImageView as usual.
            return false;
        }
    }

    private void bindCategory(T holder, Vehicle vehicle) {
        if (vehicle.categoryOptional().isPresent()) {
            int categoryLabelRes = VehicleLabels.getCategoryLabel(vehicle.categoryOptional().get());
            // A result of -1 means the category has no label, which hides the view just as a
            // missing category does.
            if (categoryLabelRes != -1) {
                ViewVisibilityAnimator.showIfHidden(holder.vehicleCategory);
                holder.vehicleCategory.setText(categoryLabelRes);
            } else {
                ViewVisibilityAnimator.hideIfVisible(holder.vehicleCategory);
            }
        } else {
            ViewVisibilityAnimator.hideIfVisible(holder.vehicleCategory);
        }
    }

    private void bindDetails(T holder, Vehicle vehicle) {
        // This view is looked up optionally, so a row layout without it skips the details
        // entirely.
        if (holder.vehicleDetailsBasic == null) return;

        // Parts are joined with " . " only between values that are present. Fuel, seats and gears
        // give three parts with two separators; seats alone gives no separator.
        String details = "";
        if (vehicle.fuelTypeOptional().isPresent()) {
            FuelType fuelType = vehicle.fuelTypeOptional().get();

            details = getContext().getString(fuelTypeStringRes(fuelType));
        }

        if (vehicle.seatsCountOptional().isPresent()) {

            if (!details.isEmpty()) {
                details += " . ";
            }

            details += getContext().getString(R.string.search_results_seats_count,
                    vehicle.seatsCountOptional().get());
        }

        if (vehicle.gearsTypeOptional().isPresent()) {
            if (!details.isEmpty()) {
                details += " . ";
            }
            GearsType gearsType = vehicle.gearsTypeOptional().get();
            details += getContext().getString(gearsTypeStringRes(gearsType));
        }

        holder.vehicleDetailsBasic.setText(details);
    }

    private void bindExtendedDetails(T holder, Vehicle vehicle, VehicleAddress vehicleAddress) {
        // The year is prefixed only when present, giving "<year> . <address>"; otherwise the text
        // is just the address.
        String details = vehicle.yearOptional().isPresent() ?
                         String.format(Locale.getDefault(), "%d . %s", vehicle.yearOptional()
                                 .get(), vehicleAddress.address()) : vehicleAddress.address();

        holder.vehicleDetailsExtended.setText(details);
    }

    private void bindDistance(T holder, VehicleAddress vehicleAddress) {
        if (vehicleAddress.distanceOptional().isPresent()) {
            Integer distanceInMeters = vehicleAddress.distanceOptional().get();
            holder.vehicleDistance.setText(formatDistance(distanceInMeters));
        } else {
            holder.vehicleDistance.setText("");
        }
    }

    private void bindRentalDates(T holder, SearchResult result) {
        // Both views are optional in the row layout; if either is missing, the rental dates are
        // left untouched.
        if (holder.rentalDates != null && holder.rentalDatesSeperator != null)
        {
            // Dates are shown only when the similar-result flag has both isPresent() and get() true;
            // otherwise both views are hidden.
            if (!result.isSimilarResult().isPresent() || !result.isSimilarResult().get()) {
                holder.rentalDates.setVisibility(View.GONE);
                holder.rentalDatesSeperator.setVisibility(View.GONE);
            } else {
                // Builds the text from the availability window's start and end calendars.
                String rentalDatesFormat = formatDates(result.availability().startDate(),
                        result.availability().endDate());

                holder.rentalDates.setVisibility(View.VISIBLE);
                holder.rentalDatesSeperator.setVisibility(View.VISIBLE);
                holder.rentalDates.setText(rentalDatesFormat);
            }
        }
    }

    private String formatDates(Calendar start, Calendar end) {

        String arrowPickup = context.getString(R.string.search_results_dates_arrow);
        // The pattern gives day, short month, then hour and minutes joined by a literal h. For
        // example, 9:05 on the 3rd reads "03 <month> 09h05".
        String startDate = CalendarUtils.formatDate(start, "dd MMM HH'h'mm");
        String endDate = CalendarUtils.formatDate(end, "dd MMM HH'h'mm");

        // The result is "<start> <arrow> <end>", with the arrow taken from a string resource.
        return startDate + " " + arrowPickup + " " + endDate;
    }

    private int fuelTypeStringRes(FuelType fuelType) {
        int res;
        switch (fuelType) {
            case DIESEL:
                res = R.string.fueltype_diesel;
                break;
            case ELECTRIC:
                res = R.string.fueltype_electric;
                break;
            case GASOLINE:
                res = R.string.fueltype_gasoline;
                break;
            case GPL:
                res = R.string.fueltype_gpl;
                break;
            case HYBRID:
                res = R.string.fueltype_hybrid;
                break;
            default:
                // Any fuel type without its own case falls back to the unknown label.
                res = R.string.fueltype_unknown;
                break;
        }
        return res;
    }

    private static int gearsTypeStringRes(GearsType gearsType) {
        int resourceId;

        switch (gearsType) {
            case AUTOMATIC:
                resourceId = R.string.gearstype_automatic;
                break;
            case MANUAL:
                resourceId = R.string.gearstype_manual;
                break;
            case SEMI_AUTOMATIC:
                resourceId = R.string.gearstype_semi_automatic;
                break;
            default:
                // Any gears type without its own case falls back to the unknown label.
                resourceId = R.string.gearstype_unknown;
        }

        return resourceId;
    }

    /**
     * Maps the category to an unselected filter icon, and both utility categories share the light
     * icon. A missing or unlisted category returns -1, the marker the callers check before using
     * the result.
     */
    private int placeholderDrawableRes(Vehicle vehicle) {
        if (vehicle.categoryOptional().isPresent()) {
            switch (vehicle.categoryOptional().get()) {
                case CITY:
                    return R.drawable.ic_filters_category_city_unselected;
                case COMPACT:
                    return R.drawable.ic_filters_category_compact_unselected;
                case FAMILY:
                    return R.drawable.ic_filters_category_family_unselected;
                case COMFORT_AND_FUN:
                    return R.drawable.ic_filters_category_comfort_unselected;
                case ELECTRIC:
                    return R.drawable.ic_filters_category_electric_unselected;
                case UTILITY_HEAVY:
                case UTILITY_LIGHT:
                    return R.drawable.ic_filters_category_utility_light_unselected;
            }
        }
        return -1;
    }

    private static int boxBehaviorDrawableRes(BoxBehavior boxBehavior, Availability.Type availability) {
        // Any box behavior other than CLASSIC maps to the boxless icon.
        return boxBehavior == BoxBehavior.CLASSIC ? R.drawable.ic_box_behavior_classic
                : R.drawable.ic_box_behavior_access_boxless;
    }

    private String formatDistance(Integer distanceInMeters) {
        String distance;

        // From 1000 m up, the kilometres string receives a double: 1500 gives 1.5 and 1000 gives
        // 1.0. Below that, the metres string receives the raw integer, such as 999.
        if (distanceInMeters >= 1000) {
            distance = context.getString(
                    R.string.search_results_distance_kilometers, (double) (distanceInMeters / 1000.0));
        } else {
            distance = context.getString(
                    R.string.search_results_distance_meters, distanceInMeters);
        }

        return distance;
    }

    @Override public int getItemCount() {
        return items.size();
    }

    public List<RecyclerViewItem> getItems() {
        // A read-only view over the live list: it reflects later setItems calls but rejects any
        // modification.
        return Collections.unmodifiableList(items);
    }

    protected List<RecyclerViewItem> getMutableItems() {
        // Direct access for subclasses; changes made through it reach the RecyclerView only after
        // a matching notify call.
        return items;
    }

    protected Context getContext() {
        return context;
    }

    public Observable<SearchResult> getSelections() {
        // Exposes the subject only as an Observable, so callers can subscribe but cannot emit.
        return selectionSubject.asObservable();
    }

    /**
     * Subclass holders provide the row layout through itemView and the height used to size picture
     * loads.
     */
    public abstract static class SearchResultsListAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.search_result_picture) ImageView vehiclePicture;
        @BindView(R.id.search_result_estimated_price) TextView estimatedPrice;
        @BindView(R.id.search_result_vehicle_title) TextView vehicleTitle;
        @BindView(R.id.search_result_vehicle_category) TextView vehicleCategory;
        @BindView(R.id.search_result_vehicle_distance) TextView vehicleDistance;
        @BindView(R.id.search_result_vehicle_details_basic) TextView vehicleDetailsBasic;
        @BindView(R.id.search_result_vehicle_details_extended) TextView vehicleDetailsExtended;
        @BindView(R.id.search_result_vehicle_box_type) ImageView vehicleBoxType;
        @BindView(R.id.search_result_icon_booking_info) ImageView instantBooking;

        // Rental Dates (Similar Results)
        @BindView(R.id.search_result_rental_dates_text) TextView rentalDates;
        @BindView(R.id.search_result_rental_dates_seperator) View rentalDatesSeperator;

        @BindDimen(R.dimen.search_results_card_thumbnail_radius)
        int thumbnailRadius;

        /**
         * The height given to Glide's size override for every thumbnail load.
         */
        protected abstract int getThumbnailHeight();

        protected SearchResultsListAdapterViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means each holder has its views set before the adapter
            // uses it; fields whose ids are absent stay null.
            ButterKnife.bind(this, itemView);
        }
    }
}
