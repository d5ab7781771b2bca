package com.melvatia.android.withframework.models;

import android.os.Parcelable;

import com.c.a.b.b_2;
import com.google.auto.value.AutoValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Immutable value type. AutoValue generates the implementation, and its equals, hashCode and
 * toString cover every abstract property below. A new property needs a matching setter in
 * VehicleBuilder. If it may be left unset, it also needs a seed in builder().
 */
@AutoValue
public abstract class Vehicle implements Parcelable {
  public static final Class GENERATED_CLASS = AutoValue_Vehicle.class;

  /**
   * Every wrapped property is seeded here so callers may skip it. Only id and registerState are
   * not seeded, and build() throws if either was never set.
   */
  public static VehicleBuilder builder() {
    // photosIds gets a new ArrayList on each call, so two vehicles built separately never share
    // one list.
    return new $AutoValue_Vehicle.Builder()
        .setMileageRangeOptional(b_2.e())
        .setOdometerOptional(b_2.e())
        .setBoxBehaviorOptional(b_2.e())
        .setYearOptional(b_2.e())
        .setBrandOptional(b_2.e())
        .setCategoryOptional(b_2.e())
        .setDateOptional(b_2.e())
        .setDescriptionOptional(b_2.e())
        .setDoorsCountOptional(b_2.e())
        .setSeatsCountOptional(b_2.e())
        .setInternalStateOptional(b_2.e())
        .setExternalStateOptional(b_2.e())
        .setFuelTypeOptional(b_2.e())
        .setGearsTypeOptional(b_2.e())
        .setLicensePlateOptional(b_2.e())
        .setVehicleOptionsOptional(b_2.e())
        .setModelOptional(b_2.e())
        .setNameOptional(b_2.e())
        .setThumbnailUrlOptional(b_2.e())
        .setRegistrationCardUrlOptional(b_2.e())
        .setPhotosIds(new ArrayList<>())
        .setDamageReportIdOptional(b_2.e())
        .setBoxRequestStateOptional(b_2.e())
        .setInternalSettingsOptional(b_2.e())
        .setVisibilityStateOptional(b_2.e())
        .setMinimumRentalDurationLimitInSecondsOptional(b_2.e())
        .setMaximumRentalDurationLimitInSecondsOptional(b_2.e())
        .setOwnerPreparationTimeInSecondsOptional(b_2.e())
        .setPicturesUrlListOptional(b_2.e())
        .setFrontKmRangeOptional(b_2.e())
        .setCritAirRatingOptional(b_2.e())
        .setTrustModeOptional(b_2.e())
        .setIsPremiumOptional(b_2.e())
        .setPricingCategoryId(b_2.e())
        .setMainOwnerId(b_2.e())
        .setReasonsCountOptional(b_2.e());
  }

  /**
   * Primitive int. An unset id is not defaulted to zero; it makes build() fail.
   */
  public abstract int id();

  /**
   * Required and non-null, unlike the wrapped properties. The generated setter rejects null.
   */
  public abstract RegisterState registerState();

  public abstract b_2<Integer> mainOwnerId();

  public abstract b_2<ReasonsCount> reasonsCountOptional();

  public abstract b_2<Integer> pricingCategoryId();

  public abstract b_2<MileageRange> mileageRangeOptional();

  public abstract b_2<Integer> odometerOptional();

  public abstract b_2<String> frontKmRangeOptional();

  public abstract b_2<BoxBehavior> boxBehaviorOptional();

  public abstract b_2<Integer> yearOptional();

  public abstract b_2<String> brandOptional();

  public abstract b_2<VehicleCategory> categoryOptional();

  public abstract b_2<CritAirRating> critAirRatingOptional();

  public abstract b_2<Calendar> dateOptional();

  public abstract b_2<String> descriptionOptional();

  public abstract b_2<Integer> doorsCountOptional();

  public abstract b_2<Integer> seatsCountOptional();

  public abstract b_2<ExternalState> externalStateOptional();

  public abstract b_2<InternalState> internalStateOptional();

  public abstract b_2<FuelType> fuelTypeOptional();

  public abstract b_2<GearsType> gearsTypeOptional();

  public abstract b_2<String> licensePlateOptional();

  public abstract b_2<List<VehicleOption>> vehicleOptionsOptional();

  public abstract b_2<String> modelOptional();

  public abstract b_2<String> nameOptional();

  public abstract b_2<String> thumbnailUrlOptional();

  public abstract b_2<String> registrationCardUrlOptional();

  /**
   * A plain list, not wrapped. "No photos" is an empty list, never an absent value.
   */
  public abstract List<Integer> photosIds();

  public abstract b_2<BoxRequestState> boxRequestStateOptional();

  public abstract b_2<Integer> damageReportIdOptional();

  public abstract b_2<InternalSettings> internalSettingsOptional();

  public abstract b_2<VisibilityState> visibilityStateOptional();

  public abstract b_2<TrustMode> trustModeOptional();

  /**
   * Duration in seconds. A two-hour minimum is stored as 7200.
   */
  public abstract b_2<Integer> minimumRentalDurationLimitInSecondsOptional();

  public abstract b_2<Integer> maximumRentalDurationLimitInSecondsOptional();

  public abstract b_2<Integer> ownerPreparationTimeInSecondsOptional();

  public abstract b_2<List<String>> picturesUrlListOptional();

  public abstract b_2<Boolean> isPremiumOptional();

  /**
   * Copies every current value into a builder. This is how to change one field of an otherwise
   * unchanged vehicle.
   */
  public abstract VehicleBuilder toBuilder();

  /**
   * Each setter name must be the accessor name with a set prefix and the same type, or AutoValue
   * rejects the builder at compile time.
   */
  @AutoValue.Builder
  public abstract static class VehicleBuilder {

    public abstract VehicleBuilder setId(int id);

    public abstract VehicleBuilder setRegisterState(RegisterState registerState);

    public abstract VehicleBuilder setMainOwnerId(b_2<Integer> mainOwnerId);

    public abstract VehicleBuilder setReasonsCountOptional(
        b_2<ReasonsCount> reasonsCountOptional);

    public abstract VehicleBuilder setPricingCategoryId(b_2<Integer> pricingCategoryId);

    public abstract VehicleBuilder setMileageRangeOptional(
        b_2<MileageRange> mileageRangeOptional);

    public abstract VehicleBuilder setOdometerOptional(b_2<Integer> odometerOptional);

    public abstract VehicleBuilder setFrontKmRangeOptional(b_2<String> frontKmRangeOptional);

    public abstract VehicleBuilder setBoxBehaviorOptional(
        b_2<BoxBehavior> boxBehaviorOptional);

    public abstract VehicleBuilder setYearOptional(b_2<Integer> yearOptional);

    public abstract VehicleBuilder setBrandOptional(b_2<String> brandOptional);

    public abstract VehicleBuilder setCategoryOptional(b_2<VehicleCategory> categoryOptional);

    public abstract VehicleBuilder setCritAirRatingOptional(
        b_2<CritAirRating> critAirRatingOptional);

    public abstract VehicleBuilder setDateOptional(b_2<Calendar> dateOptional);

    public abstract VehicleBuilder setDescriptionOptional(b_2<String> descriptionOptional);

    public abstract VehicleBuilder setDoorsCountOptional(b_2<Integer> doorsCountOptional);

    public abstract VehicleBuilder setSeatsCountOptional(b_2<Integer> seatsCountOptional);

    public abstract VehicleBuilder setExternalStateOptional(
        b_2<ExternalState> externalStateOptional);

    public abstract VehicleBuilder setInternalStateOptional(
        b_2<InternalState> internalStateOptional);

    public abstract VehicleBuilder setFuelTypeOptional(b_2<FuelType> fuelTypeOptional);

    public abstract VehicleBuilder setGearsTypeOptional(b_2<GearsType> gearsTypeOptional);

    public abstract VehicleBuilder setLicensePlateOptional(b_2<String> licensePlateOptional);

    public abstract VehicleBuilder setVehicleOptionsOptional(
        b_2<List<VehicleOption>> vehicleOptionsOptional);

    public abstract VehicleBuilder setModelOptional(b_2<String> modelOptional);

    public abstract VehicleBuilder setNameOptional(b_2<String> nameOptional);

    public abstract VehicleBuilder setThumbnailUrlOptional(b_2<String> thumbnailUrlOptional);

    public abstract VehicleBuilder setRegistrationCardUrlOptional(b_2<String> ridOptional);

    public abstract VehicleBuilder setPhotosIds(List<Integer> photosIds);

    public abstract VehicleBuilder setBoxRequestStateOptional(
        b_2<BoxRequestState> boxRequestStateOptional);

    public abstract VehicleBuilder setDamageReportIdOptional(
        b_2<Integer> damageReportIdOptional);

    public abstract VehicleBuilder setInternalSettingsOptional(
        b_2<InternalSettings> optInternalSettings);

    public abstract VehicleBuilder setVisibilityStateOptional(
        b_2<VisibilityState> visibilityStateOptional);

    public abstract VehicleBuilder setMinimumRentalDurationLimitInSecondsOptional(
        b_2<Integer> minDurationInSeconds);

    public abstract VehicleBuilder setMaximumRentalDurationLimitInSecondsOptional(
        b_2<Integer> maxDurationInSeconds);

    public abstract VehicleBuilder setOwnerPreparationTimeInSecondsOptional(
        b_2<Integer> seconds);

    public abstract VehicleBuilder setPicturesUrlListOptional(
        b_2<List<String>> picturesUrlListOptional);

    public abstract VehicleBuilder setTrustModeOptional(b_2<TrustMode> trustModeOptional);

    public abstract VehicleBuilder setIsPremiumOptional(b_2<Boolean> isPremiumOptional);

    /**
     * Throws IllegalStateException when a property that builder() does not seed was never set.
     */
    public abstract Vehicle build();
  }

  public enum RegisterState {
    ELIGIBLE,
    ELIGIBLE_WITHOUT_ADDRESS,
    WAITING_FOR_CLASSIFICATION,
    SEARCH_ENGINE_INCOMPLETE,
    OK,
    NOT_INTERESTED,
    INELIGIBLE,
    NOT_PRIORITY,
    UNKNOWN;
  }

  public enum VehicleCategory {
    CITY,
    COMPACT,
    FAMILY,
    COMFORT_AND_FUN,
    ELECTRIC,
    UTILITY_LIGHT,
    UTILITY_HEAVY;
  }

  /**
   * Uses the same constant names as InternalState but is a separate type. Values cannot be passed
   * from one to the other.
   */
  public enum ExternalState {
    GOOD,
    MEDIUM,
    BAD
  }

  public enum InternalState {
    GOOD,
    MEDIUM,
    BAD;
  }

  public enum BoxRequestState {
    NOT_INTERESTED,
    TO_STUDY,
    WAITING_FOR_APPOINTMENT,
    WAITING_FOR_INSTALLATION,
    WAITING_FOR_ACTIVATION,
    INSTALLED;
  }

  public enum VehicleOption {
    AC,
    GPS,
    MUSIC_PLAYER,
    CRUISE_CONTROL,
    USB_SOCKET,
    ELECTRIC_WINDOWS,
    SUN_ROOF,
    ROOF_BOX,
    ROOF_RACKS,
    BIKE_RACKS,
    BABY_SEAT,
    CHILD_SEAT,
    UNKNOWN;
  }

  public enum CritAirRating {
    ONE,
    TWO,
    THREE,
    GREEN;
  }

  public enum TrustMode {
    TRUST,
    DEACTIVATED
  }

  /**
   * Serializable, so every property added here must itself be serializable or writing it out
   * fails.
   */
  @AutoValue
  public abstract static class InternalSettings implements Serializable {

    public abstract int requiredPhotosCount();

    /**
     * No property is seeded, so setRequiredPhotosCount must be called before build().
     */
    public static InternalSettingsBuilder builder() {
      return new AutoValue_Vehicle_InternalSettings.Builder();
    }

    @AutoValue.Builder
    public abstract static class InternalSettingsBuilder {

      public abstract InternalSettingsBuilder setRequiredPhotosCount(int requiredPhotosCount);

      public abstract InternalSettings build();
    }
  }

  public enum VisibilityState {
    VERY_LOW,
    LOW,
    MEDIUM;
  }
}
