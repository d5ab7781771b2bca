/*
 * Immutable value for one search hit: a vehicle, its availability, its addresses and an optional
 * estimated price in cents, plus two optional flags. Instances come from builder(), and changed
 * copies come from toBuilder(). Because it implements RecyclerViewItem, it can sit in a list with
 * other item kinds, which are told apart by getRecyclerViewItemType.
 */
package com.melvatia.android.withframework.models;

import com.google.common.base.Optional;
import com.google.auto.value.AutoValue;
import com.melvatia.android.withframework.screens.search.views.list.RecyclerViewItem;

import java.util.List;

@AutoValue
public abstract class SearchResult implements RecyclerViewItem {

  public static final Class GENERATED_CLASS =
      AutoValue_SearchResult.class;

  /**
   * Only the two flag Optionals are preset to absent. Vehicle, availability, addresses and the
   * price Optional are left for the caller to set before build().
   */
  public static SearchResultBuilder builder() {
    return new AutoValue_SearchResult.Builder()
        .setIsQuickAnswerFromOwner(Optional.absent())
        .setIsSimilarResult(Optional.absent());
  }

  public abstract Vehicle vehicle();

  public abstract Availability availability();

  public abstract List<VehicleAddress> addresses();

  public abstract Optional<Integer> estimatedPriceInCents();

  public abstract Optional<Boolean> isQuickAnswerFromOwner();

  public abstract Optional<Boolean> isSimilarResult();

  public abstract SearchResultBuilder toBuilder();

  /**
   * Returns a constant tag, the same for every instance whatever its flags, so a list can pick
   * this item's view type.
   */
  @Override
  public RecyclerViewItem.ItemType getRecyclerViewItemType() {
    return RecyclerViewItem.ItemType.SEARCH_RESULT;
  }

  @AutoValue.Builder
  public abstract static class SearchResultBuilder {

    public abstract SearchResultBuilder setVehicle(Vehicle vehicle);

    public abstract SearchResultBuilder setAvailability(Availability availability);

    public abstract SearchResultBuilder setAddresses(List<VehicleAddress> addresses);

    public abstract SearchResultBuilder setEstimatedPriceInCents(Optional<Integer> estimatedPriceInCents);

    public abstract SearchResultBuilder setIsQuickAnswerFromOwner(Optional<Boolean> isQuickAnswerFromOwner);

    public abstract SearchResultBuilder setIsSimilarResult(Optional<Boolean> isSimilarResult);

    public abstract SearchResult build();
  }

}
