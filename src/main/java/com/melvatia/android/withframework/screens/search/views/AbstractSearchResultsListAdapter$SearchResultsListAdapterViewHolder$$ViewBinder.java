/*
 * Attaches a search result view holder to its row layout. bind reads Resources from the source's
 * context, and ViewHolderBinding's constructor fills eleven view fields plus the thumbnail radius
 * on the target. Every view lookup is optional, so a row layout that omits an id leaves the
 * matching field null instead of failing. The adapter null-checks the basic details view and the
 * two rental-date views before using them. unbind clears all eleven view fields and refuses a
 * second call on the same binding.
 */
package com.melvatia.android.withframework.screens.search.views;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class AbstractSearchResultsListAdapter$SearchResultsListAdapterViewHolder$$ViewBinder<T extends AbstractSearchResultsListAdapter.SearchResultsListAdapterViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Resources res = finder.getContext(source).getResources();
    return new ViewHolderBinding<>(target, finder, source, res);
  }

  public static class ViewHolderBinding<T extends AbstractSearchResultsListAdapter.SearchResultsListAdapterViewHolder> implements Unbinder {
    protected T target;

    protected ViewHolderBinding(T target, Finder finder, Object source, Resources res) {
      this.target = target;

      // findOptionalViewAsType casts a found view to the given class and yields null when the id
      // is absent from the source.
      target.vehiclePicture = finder.findOptionalViewAsType(source, R.id.search_result_picture, "field 'vehiclePicture'", ImageView.class);
      target.estimatedPrice = finder.findOptionalViewAsType(source, R.id.search_result_estimated_price, "field 'estimatedPrice'", TextView.class);
      target.vehicleTitle = finder.findOptionalViewAsType(source, R.id.search_result_vehicle_title, "field 'vehicleTitle'", TextView.class);
      target.vehicleCategory = finder.findOptionalViewAsType(source, R.id.search_result_vehicle_category, "field 'vehicleCategory'", TextView.class);
      target.vehicleDistance = finder.findOptionalViewAsType(source, R.id.search_result_vehicle_distance, "field 'vehicleDistance'", TextView.class);
      target.vehicleDetailsBasic = finder.findOptionalViewAsType(source, R.id.search_result_vehicle_details_basic, "field 'vehicleDetailsBasic'", TextView.class);
      target.vehicleDetailsExtended = finder.findOptionalViewAsType(source, R.id.search_result_vehicle_details_extended, "field 'vehicleDetailsExtended'", TextView.class);
      target.vehicleBoxType = finder.findOptionalViewAsType(source, R.id.search_result_vehicle_box_type, "field 'vehicleBoxType'", ImageView.class);
      target.instantBooking = finder.findOptionalViewAsType(source, R.id.search_result_icon_booking_info, "field 'instantBooking'", ImageView.class);

      target.rentalDates = finder.findOptionalViewAsType(source, R.id.search_result_rental_dates_text, "field 'rentalDates'", TextView.class);
      // The separator is fetched as a plain View with no cast; the adapter only changes its
      // visibility.
      target.rentalDatesSeperator = finder.findOptionalView(source, R.id.search_result_rental_dates_seperator);

      // Rounded to whole pixels; the adapter passes this value to the rounded-corner
      // transformation when loading thumbnails.
      target.thumbnailRadius = res.getDimensionPixelSize(R.dimen.search_results_card_thumbnail_radius);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The first unbind nulls target, so calling it again fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.vehiclePicture = null;
      target.estimatedPrice = null;
      target.vehicleTitle = null;
      target.vehicleCategory = null;
      target.vehicleDistance = null;
      target.vehicleDetailsBasic = null;
      target.vehicleDetailsExtended = null;
      target.vehicleBoxType = null;
      target.instantBooking = null;
      target.rentalDates = null;
      // thumbnailRadius is an int and keeps its value after unbinding.
      target.rentalDatesSeperator = null;

      this.target = null;
    }
  }
}
