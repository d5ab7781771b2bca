/*
 * Immutable vehicle record built with an AutoValue builder and made Parcelable so it can be
 * written to an Android Parcel. Apart from id, registerState and the photosIds list, every
 * property is a Guava Optional, so callers must check isPresent() before get(), which throws on
 * absent. builder() presets all of those, which means a minimal vehicle needs only two setters.
 * toBuilder() is how a changed copy is derived. The nested enums and InternalSettings define the
 * allowed values of several properties.
 */
package com.melvatia.android.withframework.models;

import android.os.Parcelable;

import com.google.common.base.Optional;
import com.google.auto.value.AutoValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@AutoValue
public abstract class Vehicle implements Parcelable {
  /**
   * Points at AutoValue_Vehicle, whereas builder() instantiates the Builder of the $-prefixed
   * generated class.
   */
  public static final Class GENERATED_CLASS = AutoValue_Vehicle.class;

  /**
   * Presets every property except id and registerState: each Optional is set to absent and
   * photosIds to a new ArrayList. A caller therefore needs only setId and setRegisterState, and
   * leaving either out makes the generated build() fail. The list is created on each call, so
   * separate builders start with separate photo lists. Any preset can be overridden by calling its
   * setter afterwards; the last call wins.
   */
  public static VehicleBuilder builder() {
    return new $AutoValue_Vehicle.Builder()
        .setMileageRangeOptional(Optional.absent())
        .setOdometerOptional(Optional.absent())
        .setBoxBehaviorOptional(Optional.absent())
        .setYearOptional(Optional.absent())
        .setBrandOptional(Optional.absent())
        .setCategoryOptional(Optional.absent())
        .setDateOptional(Optional.absent())
        .setDescriptionOptional(Optional.absent())
        .setDoorsCountOptional(Optional.absent())
        .setSeatsCountOptional(Optional.absent())
        .setInternalStateOptional(Optional.absent())
        .setExternalStateOptional(Optional.absent())
        .setFuelTypeOptional(Optional.absent())
        .setGearsTypeOptional(Optional.absent())
        .setLicensePlateOptional(Optional.absent())
        .setVehicleOptionsOptional(Optional.absent())
        .setModelOptional(Optional.absent())
        .setNameOptional(Optional.absent())
        .setThumbnailUrlOptional(Optional.absent())
        .setRegistrationCardUrlOptional(Optional.absent())
        .setPhotosIds(new ArrayList<>())
        .setDamageReportIdOptional(Optional.absent())
        .setBoxRequestStateOptional(Optional.absent())
        .setInternalSettingsOptional(Optional.absent())
        .setVisibilityStateOptional(Optional.absent())
        .setMinimumRentalDurationLimitInSecondsOptional(Optional.absent())
        .setMaximumRentalDurationLimitInSecondsOptional(Optional.absent())
        .setOwnerPreparationTimeInSecondsOptional(Optional.absent())
        .setPicturesUrlListOptional(Optional.absent())
        .setFrontKmRangeOptional(Optional.absent())
        .setCritAirRatingOptional(Optional.absent())
        .setTrustModeOptional(Optional.absent())
        .setIsPremiumOptional(Optional.absent())
        .setPricingCategoryId(Optional.absent())
        .setMainOwnerId(Optional.absent())
        .setReasonsCountOptional(Optional.absent());
  }

  /**
   * This is a primitive int, so it can never be absent, yet the builder still tracks whether setId
   * was called.
   */
  public abstract int id();

  /**
   * Required and non-null; UNKNOWN is one of the values it may take.
   */
  public abstract RegisterState registerState();

  /**
   * Although they lack the Optional suffix, this and pricingCategoryId are Optional and preset to
   * absent like the rest.
   */
  public abstract Optional<Integer> mainOwnerId();

  public abstract Optional<ReasonsCount> reasonsCountOptional();

  public abstract Optional<Integer> pricingCategoryId();

  /**
   * Mileage is held three ways: a coarse MileageRange bucket, an exact Integer odometer and a
   * free-form String. Each may be absent on its own, and nothing here keeps them consistent.
   */
  public abstract Optional<MileageRange> mileageRangeOptional();

  public abstract Optional<Integer> odometerOptional();

  public abstract Optional<String> frontKmRangeOptional();

  public abstract Optional<BoxBehavior> boxBehaviorOptional();

  public abstract Optional<Integer> yearOptional();

  public abstract Optional<String> brandOptional();

  public abstract Optional<VehicleCategory> categoryOptional();

  public abstract Optional<CritAirRating> critAirRatingOptional();

  public abstract Optional<Calendar> dateOptional();

  public abstract Optional<String> descriptionOptional();

  public abstract Optional<Integer> doorsCountOptional();

  public abstract Optional<Integer> seatsCountOptional();

  /**
   * ExternalState and InternalState share the constants GOOD, MEDIUM and BAD but are separate
   * enums, so a value of one cannot be stored in the other's field.
   */
  public abstract Optional<ExternalState> externalStateOptional();

  public abstract Optional<InternalState> internalStateOptional();

  public abstract Optional<FuelType> fuelTypeOptional();

  public abstract Optional<GearsType> gearsTypeOptional();

  public abstract Optional<String> licensePlateOptional();

  /**
   * Absent and present-but-empty are distinct states: the first holds no list at all, the second
   * holds zero options.
   */
  public abstract Optional<List<VehicleOption>> vehicleOptionsOptional();

  public abstract Optional<String> modelOptional();

  public abstract Optional<String> nameOptional();

  public abstract Optional<String> thumbnailUrlOptional();

  public abstract Optional<String> registrationCardUrlOptional();

  /**
   * This is the only list property not wrapped in an Optional. builder() starts it empty, and the
   * generated setter rejects null, so it is never null.
   */
  public abstract List<Integer> photosIds();

  public abstract Optional<BoxRequestState> boxRequestStateOptional();

  public abstract Optional<Integer> damageReportIdOptional();

  public abstract Optional<InternalSettings> internalSettingsOptional();

  public abstract Optional<VisibilityState> visibilityStateOptional();

  public abstract Optional<TrustMode> trustModeOptional();

  /**
   * The minimum and maximum limits are set independently; nothing here checks that the minimum
   * stays below the maximum.
   */
  public abstract Optional<Integer> minimumRentalDurationLimitInSecondsOptional();

  public abstract Optional<Integer> maximumRentalDurationLimitInSecondsOptional();

  public abstract Optional<Integer> ownerPreparationTimeInSecondsOptional();

  /**
   * Picture URLs are kept apart from the numeric photosIds list; the two are set separately and
   * not kept in step here.
   */
  public abstract Optional<List<String>> picturesUrlListOptional();

  public abstract Optional<Boolean> isPremiumOptional();

  /**
   * Returns a builder prefilled with this vehicle's values, so one field can be changed and a new
   * Vehicle built while this instance stays as it is.
   */
  public abstract VehicleBuilder toBuilder();

  @AutoValue.Builder
  public abstract static class VehicleBuilder {

    public abstract VehicleBuilder setId(int id);

    public abstract VehicleBuilder setRegisterState(RegisterState registerState);

    public abstract VehicleBuilder setMainOwnerId(Optional<Integer> mainOwnerId);

    public abstract VehicleBuilder setReasonsCountOptional(
        Optional<ReasonsCount> reasonsCountOptional);

    public abstract VehicleBuilder setPricingCategoryId(Optional<Integer> pricingCategoryId);

    public abstract VehicleBuilder setMileageRangeOptional(
        Optional<MileageRange> mileageRangeOptional);

    public abstract VehicleBuilder setOdometerOptional(Optional<Integer> odometerOptional);

    public abstract VehicleBuilder setFrontKmRangeOptional(Optional<String> frontKmRangeOptional);

    public abstract VehicleBuilder setBoxBehaviorOptional(
        Optional<BoxBehavior> boxBehaviorOptional);

    public abstract VehicleBuilder setYearOptional(Optional<Integer> yearOptional);

    public abstract VehicleBuilder setBrandOptional(Optional<String> brandOptional);

    public abstract VehicleBuilder setCategoryOptional(Optional<VehicleCategory> categoryOptional);

    public abstract VehicleBuilder setCritAirRatingOptional(
        Optional<CritAirRating> critAirRatingOptional);

    public abstract VehicleBuilder setDateOptional(Optional<Calendar> dateOptional);

    public abstract VehicleBuilder setDescriptionOptional(Optional<String> descriptionOptional);

    public abstract VehicleBuilder setDoorsCountOptional(Optional<Integer> doorsCountOptional);

    public abstract VehicleBuilder setSeatsCountOptional(Optional<Integer> seatsCountOptional);

    public abstract VehicleBuilder setExternalStateOptional(
        Optional<ExternalState> externalStateOptional);

    public abstract VehicleBuilder setInternalStateOptional(
        Optional<InternalState> internalStateOptional);

    public abstract VehicleBuilder setFuelTypeOptional(Optional<FuelType> fuelTypeOptional);

    public abstract VehicleBuilder setGearsTypeOptional(Optional<GearsType> gearsTypeOptional);

    public abstract VehicleBuilder setLicensePlateOptional(Optional<String> licensePlateOptional);

    public abstract VehicleBuilder setVehicleOptionsOptional(
        Optional<List<VehicleOption>> vehicleOptionsOptional);

    public abstract VehicleBuilder setModelOptional(Optional<String> modelOptional);

    public abstract VehicleBuilder setNameOptional(Optional<String> nameOptional);

    public abstract VehicleBuilder setThumbnailUrlOptional(Optional<String> thumbnailUrlOptional);

    public abstract VehicleBuilder setRegistrationCardUrlOptional(Optional<String> ridOptional);

    public abstract VehicleBuilder setPhotosIds(List<Integer> photosIds);

    public abstract VehicleBuilder setBoxRequestStateOptional(
        Optional<BoxRequestState> boxRequestStateOptional);

    public abstract VehicleBuilder setDamageReportIdOptional(
        Optional<Integer> damageReportIdOptional);

    public abstract VehicleBuilder setInternalSettingsOptional(
        Optional<InternalSettings> optInternalSettings);

    public abstract VehicleBuilder setVisibilityStateOptional(
        Optional<VisibilityState> visibilityStateOptional);

    public abstract VehicleBuilder setMinimumRentalDurationLimitInSecondsOptional(
        Optional<Integer> minDurationInSeconds);

    public abstract VehicleBuilder setMaximumRentalDurationLimitInSecondsOptional(
        Optional<Integer> maxDurationInSeconds);

    public abstract VehicleBuilder setOwnerPreparationTimeInSecondsOptional(
        Optional<Integer> seconds);

    public abstract VehicleBuilder setPicturesUrlListOptional(
        Optional<List<String>> picturesUrlListOptional);

    public abstract VehicleBuilder setTrustModeOptional(Optional<TrustMode> trustModeOptional);

    public abstract VehicleBuilder setIsPremiumOptional(Optional<Boolean> isPremiumOptional);

    public abstract Vehicle build();
  }

  /**
   * Nine states, including UNKNOWN. Declaration order fixes the ordinals, so reordering them would
   * break anything stored by ordinal.
   */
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

  /**
   * ELECTRIC here is a category, separate from FuelType.ELECTRIC; a vehicle sets the two
   * independently.
   */
  public enum VehicleCategory {
    CITY,
    COMPACT,
    FAMILY,
    COMFORT_AND_FUN,
    ELECTRIC,
    UTILITY_LIGHT,
    UTILITY_HEAVY;
  }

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

  /**
   * States run from NOT_INTERESTED to INSTALLED in declaration order; no transitions between them
   * are enforced here.
   */
  public enum BoxRequestState {
    NOT_INTERESTED,
    TO_STUDY,
    WAITING_FOR_APPOINTMENT,
    WAITING_FOR_INSTALLATION,
    WAITING_FOR_ACTIVATION,
    INSTALLED;
  }

  /**
   * Includes UNKNOWN besides the named equipment. A vehicle holds these in a List, so duplicates
   * are not prevented.
   */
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

  /**
   * Held through an Optional, so absent is a third observable state besides TRUST and DEACTIVATED.
   */
  public enum TrustMode {
    TRUST,
    DEACTIVATED
  }

  /**
   * Nested immutable value holding a single int. Its builder has no presets, so
   * setRequiredPhotosCount must be called before build(). Being Serializable lets a Parcel carry
   * it through writeSerializable.
   */
  @AutoValue
  public abstract static class InternalSettings implements Serializable {

    public abstract int requiredPhotosCount();

    public static InternalSettingsBuilder builder() {
      return new AutoValue_Vehicle_InternalSettings.Builder();
    }

    @AutoValue.Builder
    public abstract static class InternalSettingsBuilder {

      public abstract InternalSettingsBuilder setRequiredPhotosCount(int requiredPhotosCount);

      public abstract InternalSettings build();
    }
  }

  /**
   * Three levels from VERY_LOW up to MEDIUM; no higher constant is declared.
   */
  public enum VisibilityState {
    VERY_LOW,
    LOW,
    MEDIUM;
  }
}
