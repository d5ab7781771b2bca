package com.melvatia.android.withframework.models;

import com.c.a.b.b_2;
import com.google.auto.value.AutoValue;
import com.melvatia.android.withframework.screens.search.views.list.RecyclerViewItem;

import java.util.List;

/**
 * Each result is also a list row through RecyclerViewItem, so it can go straight into the search
 * list adapter.
 */
@AutoValue
public abstract class SearchResult implements RecyclerViewItem {

  public static final Class GENERATED_CLASS =
      AutoValue_SearchResult.class;

  /**
   * Only the two boolean flags are seeded. vehicle, availability, addresses and
   * estimatedPriceInCents must be set before build().
   */
  public static SearchResultBuilder builder() {
    return new AutoValue_SearchResult.Builder()
        .setIsQuickAnswerFromOwner(b_2.e())
        .setIsSimilarResult(b_2.e());
  }

  public abstract Vehicle vehicle();

  public abstract Availability availability();

  public abstract List<VehicleAddress> addresses();

  /**
   * Price in cents, for example 1250 for 12.50 in the currency unit.
   */
  public abstract b_2<Integer> estimatedPriceInCents();

  public abstract b_2<Boolean> isQuickAnswerFromOwner();

  public abstract b_2<Boolean> isSimilarResult();

  public abstract SearchResultBuilder toBuilder();

  @Override
  public RecyclerViewItem.ItemType getRecyclerViewItemType() {
    return RecyclerViewItem.ItemType.SEARCH_RESULT;
  }

  @AutoValue.Builder
  public abstract static class SearchResultBuilder {

    public abstract SearchResultBuilder setVehicle(Vehicle vehicle);

    public abstract SearchResultBuilder setAvailability(Availability availability);

    public abstract SearchResultBuilder setAddresses(List<VehicleAddress> addresses);

    public abstract SearchResultBuilder setEstimatedPriceInCents(b_2<Integer> estimatedPriceInCents);

    public abstract SearchResultBuilder setIsQuickAnswerFromOwner(b_2<Boolean> isQuickAnswerFromOwner);

    public abstract SearchResultBuilder setIsSimilarResult(b_2<Boolean> isSimilarResult);

    public abstract SearchResult build();
  }

}
