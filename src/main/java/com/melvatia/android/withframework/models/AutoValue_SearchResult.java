/*
 * Represents one vehicle entry in search results as an immutable value: optional similar-result
 * and quick-answer flags, an optional estimated price in cents, the Vehicle, its Availability and
 * a list of VehicleAddress. Builder.build is the only code that calls the private constructor, and
 * it rejects any unset property, so the six fields are never null on a built instance. equals,
 * hashCode and toString cover all six properties. toBuilder seeds a new Builder from an existing
 * result so one or two values can be changed while keeping the rest.
 */
package com.melvatia.android.withframework.models;

import com.google.common.base.Optional;

import java.util.List;

final class AutoValue_SearchResult extends SearchResult {

  private final Optional<Boolean> isSimilarResult;
  private final Optional<Boolean> isQuickAnswerFromOwner;
  /**
   * The estimate is an Optional Integer in cents, so an empty Optional stands for no estimate,
   * while null is refused by build.
   */
  private final Optional<Integer> estimatedPriceInCents;
  private final Vehicle vehicle;
  private final Availability availability;
  /**
   * Kept by reference, as passed in, so changes to the caller's list show through this object.
   */
  private final List<VehicleAddress> addresses;

  private AutoValue_SearchResult(
      Optional<Boolean> isSimilarResult,
      Optional<Boolean> isQuickAnswerFromOwner,
      Optional<Integer> estimatedPriceInCents,
      Vehicle vehicle,
      Availability availability,
      List<VehicleAddress> addresses) {
    this.isSimilarResult = isSimilarResult;
    this.isQuickAnswerFromOwner = isQuickAnswerFromOwner;
    this.estimatedPriceInCents = estimatedPriceInCents;
    this.vehicle = vehicle;
    this.availability = availability;
    this.addresses = addresses;
  }

  @Override
  public Optional<Boolean> isSimilarResult() {
    return isSimilarResult;
  }

  @Override
  public Optional<Boolean> isQuickAnswerFromOwner() {
    return isQuickAnswerFromOwner;
  }

  @Override
  public Optional<Integer> estimatedPriceInCents() {
    return estimatedPriceInCents;
  }

  @Override
  public Vehicle vehicle() {
    return vehicle;
  }

  @Override
  public Availability availability() {
    return availability;
  }

  @Override
  public List<VehicleAddress> addresses() {
    return addresses;
  }

  @Override
  public String toString() {
    return "SearchResult{"
        + "isSimilarResult=" + isSimilarResult + ", "
        + "isQuickAnswerFromOwner=" + isQuickAnswerFromOwner + ", "
        + "estimatedPriceInCents=" + estimatedPriceInCents + ", "
        + "vehicle=" + vehicle + ", "
        + "availability=" + availability + ", "
        + "addresses=" + addresses
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any SearchResult through its accessors. All six properties must be equal,
    // and each field's own equals decides, so the Optional wrappers compare their contents.
    if (o instanceof SearchResult) {
      SearchResult that = (SearchResult) o;
      return (this.isSimilarResult.equals(that.isSimilarResult()))
           && (this.isQuickAnswerFromOwner.equals(that.isQuickAnswerFromOwner()))
           && (this.estimatedPriceInCents.equals(that.estimatedPriceInCents()))
           && (this.vehicle.equals(that.vehicle()))
           && (this.availability.equals(that.availability()))
           && (this.addresses.equals(that.addresses()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the six property hashes in declaration order, multiplying by 1000003 before each XOR.
    // Two results that are equal by equals use the same six values and therefore give the same
    // hash, as HashMap and HashSet require.
    int h = 1;
    h *= 1000003;
    h ^= this.isSimilarResult.hashCode();
    h *= 1000003;
    h ^= this.isQuickAnswerFromOwner.hashCode();
    h *= 1000003;
    h ^= this.estimatedPriceInCents.hashCode();
    h *= 1000003;
    h ^= this.vehicle.hashCode();
    h *= 1000003;
    h ^= this.availability.hashCode();
    h *= 1000003;
    h ^= this.addresses.hashCode();
    return h;
  }

  @Override
  public SearchResult.SearchResultBuilder toBuilder() {
    // Gives a new mutable Builder holding this result's values. This object itself stays unchanged
    // whatever setters are then called.
    return new Builder(this);
  }

  static final class Builder extends SearchResult.SearchResultBuilder {
    private Optional<Boolean> isSimilarResult;
    private Optional<Boolean> isQuickAnswerFromOwner;
    private Optional<Integer> estimatedPriceInCents;
    private Vehicle vehicle;
    private Availability availability;
    private List<VehicleAddress> addresses;
    Builder() {
    }
    /**
     * Takes the source's references as they are, so build on an untouched copy yields a result
     * equal to the source.
     */
    Builder(SearchResult source) {
      this.isSimilarResult = source.isSimilarResult();
      this.isQuickAnswerFromOwner = source.isQuickAnswerFromOwner();
      this.estimatedPriceInCents = source.estimatedPriceInCents();
      this.vehicle = source.vehicle();
      this.availability = source.availability();
      this.addresses = source.addresses();
    }
    @Override
    public SearchResult.SearchResultBuilder setIsSimilarResult(Optional<Boolean> isSimilarResult) {
      this.isSimilarResult = isSimilarResult;
      return this;
    }
    @Override
    public SearchResult.SearchResultBuilder setIsQuickAnswerFromOwner(Optional<Boolean> isQuickAnswerFromOwner) {
      this.isQuickAnswerFromOwner = isQuickAnswerFromOwner;
      return this;
    }
    @Override
    public SearchResult.SearchResultBuilder setEstimatedPriceInCents(Optional<Integer> estimatedPriceInCents) {
      this.estimatedPriceInCents = estimatedPriceInCents;
      return this;
    }
    @Override
    public SearchResult.SearchResultBuilder setVehicle(Vehicle vehicle) {
      this.vehicle = vehicle;
      return this;
    }
    @Override
    public SearchResult.SearchResultBuilder setAvailability(Availability availability) {
      this.availability = availability;
      return this;
    }
    @Override
    public SearchResult.SearchResultBuilder setAddresses(List<VehicleAddress> addresses) {
      this.addresses = addresses;
      return this;
    }
    @Override
    public SearchResult build() {
      // Every property is required, the Optional ones included: an absent value has to be passed
      // as an empty Optional, not left null. With vehicle and addresses unset, build throws
      // "Missing required properties: vehicle addresses".
      String missing = "";
      if (isSimilarResult == null) {
        missing += " isSimilarResult";
      }
      if (isQuickAnswerFromOwner == null) {
        missing += " isQuickAnswerFromOwner";
      }
      if (estimatedPriceInCents == null) {
        missing += " estimatedPriceInCents";
      }
      if (vehicle == null) {
        missing += " vehicle";
      }
      if (availability == null) {
        missing += " availability";
      }
      if (addresses == null) {
        missing += " addresses";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only once all six checks pass, so the constructor never receives null.
      return new AutoValue_SearchResult(
          this.isSimilarResult,
          this.isQuickAnswerFromOwner,
          this.estimatedPriceInCents,
          this.vehicle,
          this.availability,
          this.addresses);
    }
  }

}
