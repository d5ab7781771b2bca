/*
 * Holds a vehicle's data as thirty-eight final fields that are set once in the constructor and
 * read back through plain accessors overriding Vehicle's. The constructor refuses null for every
 * reference argument, so a value that is not known must arrive as Optional.absent() rather than
 * null. equals, hashCode and toString all walk the same thirty-eight values in declaration order,
 * which keeps equal objects hashing alike. Instances are assembled with the nested Builder, either
 * empty or seeded from an existing Vehicle through toBuilder, filled with setters and finished
 * with build. build reports every unset property at once before handing the values to the
 * AutoValue_Vehicle constructor.
 */
package com.melvatia.android.withframework.models;

import com.google.common.base.Optional;
import java.util.Calendar;
import java.util.List;

/**
 * Abstract, with a package-private constructor, so instances only come from a subclass; every
 * accessor returns the stored reference as is, and this class never copies the lists or the
 * Calendar it is given.
 */
abstract class $AutoValue_Vehicle extends Vehicle {

  /**
   * Stored as a primitive, so it can never be null and needs no check in the constructor; equals
   * compares it with == and hashCode folds its raw value in directly.
   */
  private final int id;
  /**
   * One of two reference fields not wrapped in Optional, the other being photosIds; both must
   * still be non-null, which the constructor and Builder.build enforce.
   */
  private final RegisterState registerState;
  /**
   * Each Optional field below holds Optional.absent() when the value is not known; null is refused
   * on the way in, so code reading these fields can call isPresent or get without first checking
   * the Optional itself for null.
   */
  private final Optional<MileageRange> mileageRangeOptional;
  private final Optional<Integer> odometerOptional;
  private final Optional<BoxBehavior> boxBehaviorOptional;
  private final Optional<Integer> yearOptional;
  private final Optional<String> brandOptional;
  private final Optional<VehicleCategory> categoryOptional;
  /**
   * Calendar is mutable and is kept by reference, so changing the held Calendar after construction
   * changes what equals, hashCode and toString report for this object.
   */
  private final Optional<Calendar> dateOptional;
  private final Optional<String> descriptionOptional;
  private final Optional<Integer> doorsCountOptional;
  private final Optional<Integer> seatsCountOptional;
  private final Optional<InternalState> internalStateOptional;
  private final Optional<ExternalState> externalStateOptional;
  private final Optional<FuelType> fuelTypeOptional;
  private final Optional<GearsType> gearsTypeOptional;
  private final Optional<String> licensePlateOptional;
  /**
   * The list inside the Optional is kept exactly as passed; this class neither copies nor wraps
   * it, so element order and any later change made through the caller's reference carry through to
   * equals and hashCode.
   */
  private final Optional<List<VehicleOption>> vehicleOptionsOptional;
  private final Optional<String> modelOptional;
  private final Optional<String> nameOptional;
  private final Optional<String> thumbnailUrlOptional;
  private final Optional<String> registrationCardUrlOptional;
  /**
   * A bare list rather than an Optional: an empty list, not absence, is how no photo ids are
   * expressed, since null fails construction.
   */
  private final List<Integer> photosIds;
  private final Optional<Integer> damageReportIdOptional;
  private final Optional<BoxRequestState> boxRequestStateOptional;
  private final Optional<InternalSettings> internalSettingsOptional;
  private final Optional<VisibilityState> visibilityStateOptional;
  private final Optional<Integer> minimumRentalDurationLimitInSecondsOptional;
  private final Optional<Integer> maximumRentalDurationLimitInSecondsOptional;
  private final Optional<Integer> ownerPreparationTimeInSecondsOptional;
  /**
   * Like vehicleOptionsOptional, the inner list is held by reference and compared element by
   * element in order.
   */
  private final Optional<List<String>> picturesUrlListOptional;
  private final Optional<String> frontKmRangeOptional;
  private final Optional<CritAirRating> critAirRatingOptional;
  private final Optional<TrustMode> trustModeOptional;
  /**
   * Has three distinct states, absent, Optional.of(true) and Optional.of(false); code reading it
   * must handle absent separately instead of treating it as false.
   */
  private final Optional<Boolean> isPremiumOptional;
  /**
   * This field and mainOwnerId carry no Optional suffix in their names but are still Optional and
   * follow the same absent-instead-of-null rule as their neighbours.
   */
  private final Optional<Integer> pricingCategoryId;
  private final Optional<Integer> mainOwnerId;
  private final Optional<ReasonsCount> reasonsCountOptional;

  /**
   * Parameters come in the same order the fields are declared, which is the order Builder.build
   * passes them in; because many neighbouring parameters share a type, such as the three
   * Optional<Integer> duration values, a caller must keep this order, as swapped arguments still
   * compile.
   */
  $AutoValue_Vehicle(
      int id,
      RegisterState registerState,
      Optional<MileageRange> mileageRangeOptional,
      Optional<Integer> odometerOptional,
      Optional<BoxBehavior> boxBehaviorOptional,
      Optional<Integer> yearOptional,
      Optional<String> brandOptional,
      Optional<VehicleCategory> categoryOptional,
      Optional<Calendar> dateOptional,
      Optional<String> descriptionOptional,
      Optional<Integer> doorsCountOptional,
      Optional<Integer> seatsCountOptional,
      Optional<InternalState> internalStateOptional,
      Optional<ExternalState> externalStateOptional,
      Optional<FuelType> fuelTypeOptional,
      Optional<GearsType> gearsTypeOptional,
      Optional<String> licensePlateOptional,
      Optional<List<VehicleOption>> vehicleOptionsOptional,
      Optional<String> modelOptional,
      Optional<String> nameOptional,
      Optional<String> thumbnailUrlOptional,
      Optional<String> registrationCardUrlOptional,
      List<Integer> photosIds,
      Optional<Integer> damageReportIdOptional,
      Optional<BoxRequestState> boxRequestStateOptional,
      Optional<InternalSettings> internalSettingsOptional,
      Optional<VisibilityState> visibilityStateOptional,
      Optional<Integer> minimumRentalDurationLimitInSecondsOptional,
      Optional<Integer> maximumRentalDurationLimitInSecondsOptional,
      Optional<Integer> ownerPreparationTimeInSecondsOptional,
      Optional<List<String>> picturesUrlListOptional,
      Optional<String> frontKmRangeOptional,
      Optional<CritAirRating> critAirRatingOptional,
      Optional<TrustMode> trustModeOptional,
      Optional<Boolean> isPremiumOptional,
      Optional<Integer> pricingCategoryId,
      Optional<Integer> mainOwnerId,
      Optional<ReasonsCount> reasonsCountOptional) {
    // id needs no null check because an int cannot hold null.
    this.id = id;
    // Checks run in parameter order and stop at the first null, so the exception names only that
    // one parameter; for example, null for both brandOptional and modelOptional reports only Null
    // brandOptional. Builder.build finds all nulls earlier and names them together.
    if (registerState == null) {
      throw new NullPointerException("Null registerState");
    }
    this.registerState = registerState;
    // From here on every Optional argument must be a real instance; Optional.absent() is the
    // accepted way to pass no value.
    if (mileageRangeOptional == null) {
      throw new NullPointerException("Null mileageRangeOptional");
    }
    this.mileageRangeOptional = mileageRangeOptional;
    if (odometerOptional == null) {
      throw new NullPointerException("Null odometerOptional");
    }
    this.odometerOptional = odometerOptional;
    if (boxBehaviorOptional == null) {
      throw new NullPointerException("Null boxBehaviorOptional");
    }
    this.boxBehaviorOptional = boxBehaviorOptional;
    if (yearOptional == null) {
      throw new NullPointerException("Null yearOptional");
    }
    this.yearOptional = yearOptional;
    if (brandOptional == null) {
      throw new NullPointerException("Null brandOptional");
    }
    this.brandOptional = brandOptional;
    if (categoryOptional == null) {
      throw new NullPointerException("Null categoryOptional");
    }
    this.categoryOptional = categoryOptional;
    if (dateOptional == null) {
      throw new NullPointerException("Null dateOptional");
    }
    this.dateOptional = dateOptional;
    if (descriptionOptional == null) {
      throw new NullPointerException("Null descriptionOptional");
    }
    this.descriptionOptional = descriptionOptional;
    if (doorsCountOptional == null) {
      throw new NullPointerException("Null doorsCountOptional");
    }
    this.doorsCountOptional = doorsCountOptional;
    if (seatsCountOptional == null) {
      throw new NullPointerException("Null seatsCountOptional");
    }
    this.seatsCountOptional = seatsCountOptional;
    if (internalStateOptional == null) {
      throw new NullPointerException("Null internalStateOptional");
    }
    this.internalStateOptional = internalStateOptional;
    if (externalStateOptional == null) {
      throw new NullPointerException("Null externalStateOptional");
    }
    this.externalStateOptional = externalStateOptional;
    if (fuelTypeOptional == null) {
      throw new NullPointerException("Null fuelTypeOptional");
    }
    this.fuelTypeOptional = fuelTypeOptional;
    if (gearsTypeOptional == null) {
      throw new NullPointerException("Null gearsTypeOptional");
    }
    this.gearsTypeOptional = gearsTypeOptional;
    if (licensePlateOptional == null) {
      throw new NullPointerException("Null licensePlateOptional");
    }
    this.licensePlateOptional = licensePlateOptional;
    if (vehicleOptionsOptional == null) {
      throw new NullPointerException("Null vehicleOptionsOptional");
    }
    this.vehicleOptionsOptional = vehicleOptionsOptional;
    if (modelOptional == null) {
      throw new NullPointerException("Null modelOptional");
    }
    this.modelOptional = modelOptional;
    if (nameOptional == null) {
      throw new NullPointerException("Null nameOptional");
    }
    this.nameOptional = nameOptional;
    if (thumbnailUrlOptional == null) {
      throw new NullPointerException("Null thumbnailUrlOptional");
    }
    this.thumbnailUrlOptional = thumbnailUrlOptional;
    if (registrationCardUrlOptional == null) {
      throw new NullPointerException("Null registrationCardUrlOptional");
    }
    this.registrationCardUrlOptional = registrationCardUrlOptional;
    // An empty list passes this check; only null is refused.
    if (photosIds == null) {
      throw new NullPointerException("Null photosIds");
    }
    this.photosIds = photosIds;
    if (damageReportIdOptional == null) {
      throw new NullPointerException("Null damageReportIdOptional");
    }
    this.damageReportIdOptional = damageReportIdOptional;
    if (boxRequestStateOptional == null) {
      throw new NullPointerException("Null boxRequestStateOptional");
    }
    this.boxRequestStateOptional = boxRequestStateOptional;
    if (internalSettingsOptional == null) {
      throw new NullPointerException("Null internalSettingsOptional");
    }
    this.internalSettingsOptional = internalSettingsOptional;
    if (visibilityStateOptional == null) {
      throw new NullPointerException("Null visibilityStateOptional");
    }
    this.visibilityStateOptional = visibilityStateOptional;
    if (minimumRentalDurationLimitInSecondsOptional == null) {
      throw new NullPointerException("Null minimumRentalDurationLimitInSecondsOptional");
    }
    this.minimumRentalDurationLimitInSecondsOptional = minimumRentalDurationLimitInSecondsOptional;
    if (maximumRentalDurationLimitInSecondsOptional == null) {
      throw new NullPointerException("Null maximumRentalDurationLimitInSecondsOptional");
    }
    this.maximumRentalDurationLimitInSecondsOptional = maximumRentalDurationLimitInSecondsOptional;
    if (ownerPreparationTimeInSecondsOptional == null) {
      throw new NullPointerException("Null ownerPreparationTimeInSecondsOptional");
    }
    this.ownerPreparationTimeInSecondsOptional = ownerPreparationTimeInSecondsOptional;
    if (picturesUrlListOptional == null) {
      throw new NullPointerException("Null picturesUrlListOptional");
    }
    this.picturesUrlListOptional = picturesUrlListOptional;
    if (frontKmRangeOptional == null) {
      throw new NullPointerException("Null frontKmRangeOptional");
    }
    this.frontKmRangeOptional = frontKmRangeOptional;
    if (critAirRatingOptional == null) {
      throw new NullPointerException("Null critAirRatingOptional");
    }
    this.critAirRatingOptional = critAirRatingOptional;
    if (trustModeOptional == null) {
      throw new NullPointerException("Null trustModeOptional");
    }
    this.trustModeOptional = trustModeOptional;
    if (isPremiumOptional == null) {
      throw new NullPointerException("Null isPremiumOptional");
    }
    this.isPremiumOptional = isPremiumOptional;
    if (pricingCategoryId == null) {
      throw new NullPointerException("Null pricingCategoryId");
    }
    this.pricingCategoryId = pricingCategoryId;
    if (mainOwnerId == null) {
      throw new NullPointerException("Null mainOwnerId");
    }
    this.mainOwnerId = mainOwnerId;
    // Once this last check passes, every reference field is non-null, which equals and hashCode
    // rely on when they call methods on the fields without any guard.
    if (reasonsCountOptional == null) {
      throw new NullPointerException("Null reasonsCountOptional");
    }
    this.reasonsCountOptional = reasonsCountOptional;
  }

  @Override
  public int id() {
    // Accessors do no work beyond returning the field, so repeated calls hand back the same
    // reference each time.
    return id;
  }

  @Override
  public RegisterState registerState() {
    return registerState;
  }

  @Override
  public Optional<MileageRange> mileageRangeOptional() {
    return mileageRangeOptional;
  }

  @Override
  public Optional<Integer> odometerOptional() {
    return odometerOptional;
  }

  @Override
  public Optional<BoxBehavior> boxBehaviorOptional() {
    return boxBehaviorOptional;
  }

  @Override
  public Optional<Integer> yearOptional() {
    return yearOptional;
  }

  @Override
  public Optional<String> brandOptional() {
    return brandOptional;
  }

  @Override
  public Optional<VehicleCategory> categoryOptional() {
    return categoryOptional;
  }

  @Override
  public Optional<Calendar> dateOptional() {
    return dateOptional;
  }

  @Override
  public Optional<String> descriptionOptional() {
    return descriptionOptional;
  }

  @Override
  public Optional<Integer> doorsCountOptional() {
    return doorsCountOptional;
  }

  @Override
  public Optional<Integer> seatsCountOptional() {
    return seatsCountOptional;
  }

  @Override
  public Optional<InternalState> internalStateOptional() {
    return internalStateOptional;
  }

  @Override
  public Optional<ExternalState> externalStateOptional() {
    return externalStateOptional;
  }

  @Override
  public Optional<FuelType> fuelTypeOptional() {
    return fuelTypeOptional;
  }

  @Override
  public Optional<GearsType> gearsTypeOptional() {
    return gearsTypeOptional;
  }

  @Override
  public Optional<String> licensePlateOptional() {
    return licensePlateOptional;
  }

  @Override
  public Optional<List<VehicleOption>> vehicleOptionsOptional() {
    // Returns the Optional as stored; when present, its list is the one supplied at construction,
    // with no copy made here.
    return vehicleOptionsOptional;
  }

  @Override
  public Optional<String> modelOptional() {
    return modelOptional;
  }

  @Override
  public Optional<String> nameOptional() {
    return nameOptional;
  }

  @Override
  public Optional<String> thumbnailUrlOptional() {
    return thumbnailUrlOptional;
  }

  @Override
  public Optional<String> registrationCardUrlOptional() {
    return registrationCardUrlOptional;
  }

  @Override
  public List<Integer> photosIds() {
    // Returns the list given to the constructor; a caller that changes it also changes this
    // object's equality and hash.
    return photosIds;
  }

  @Override
  public Optional<Integer> damageReportIdOptional() {
    return damageReportIdOptional;
  }

  @Override
  public Optional<BoxRequestState> boxRequestStateOptional() {
    return boxRequestStateOptional;
  }

  @Override
  public Optional<InternalSettings> internalSettingsOptional() {
    return internalSettingsOptional;
  }

  @Override
  public Optional<VisibilityState> visibilityStateOptional() {
    return visibilityStateOptional;
  }

  @Override
  public Optional<Integer> minimumRentalDurationLimitInSecondsOptional() {
    return minimumRentalDurationLimitInSecondsOptional;
  }

  @Override
  public Optional<Integer> maximumRentalDurationLimitInSecondsOptional() {
    return maximumRentalDurationLimitInSecondsOptional;
  }

  @Override
  public Optional<Integer> ownerPreparationTimeInSecondsOptional() {
    return ownerPreparationTimeInSecondsOptional;
  }

  @Override
  public Optional<List<String>> picturesUrlListOptional() {
    return picturesUrlListOptional;
  }

  @Override
  public Optional<String> frontKmRangeOptional() {
    return frontKmRangeOptional;
  }

  @Override
  public Optional<CritAirRating> critAirRatingOptional() {
    return critAirRatingOptional;
  }

  @Override
  public Optional<TrustMode> trustModeOptional() {
    return trustModeOptional;
  }

  @Override
  public Optional<Boolean> isPremiumOptional() {
    // Absent and Optional.of(false) are different values to equals and hashCode, so two vehicles
    // that differ only there are unequal.
    return isPremiumOptional;
  }

  @Override
  public Optional<Integer> pricingCategoryId() {
    // Returns an Optional even though the name lacks the Optional suffix.
    return pricingCategoryId;
  }

  @Override
  public Optional<Integer> mainOwnerId() {
    return mainOwnerId;
  }

  @Override
  public Optional<ReasonsCount> reasonsCountOptional() {
    return reasonsCountOptional;
  }

  @Override
  public String toString() {
    // Writes every field as name=value in declaration order inside Vehicle{...}; Guava's Optional
    // prints as Optional.of(value) or Optional.absent(), so an absent brand appears as
    // brandOptional=Optional.absent(). Lists and the Calendar print through their own toString,
    // and no field is left out, so any value held here ends up in the resulting string.
    return "Vehicle{"
        + "id=" + id + ", "
        + "registerState=" + registerState + ", "
        + "mileageRangeOptional=" + mileageRangeOptional + ", "
        + "odometerOptional=" + odometerOptional + ", "
        + "boxBehaviorOptional=" + boxBehaviorOptional + ", "
        + "yearOptional=" + yearOptional + ", "
        + "brandOptional=" + brandOptional + ", "
        + "categoryOptional=" + categoryOptional + ", "
        + "dateOptional=" + dateOptional + ", "
        + "descriptionOptional=" + descriptionOptional + ", "
        + "doorsCountOptional=" + doorsCountOptional + ", "
        + "seatsCountOptional=" + seatsCountOptional + ", "
        + "internalStateOptional=" + internalStateOptional + ", "
        + "externalStateOptional=" + externalStateOptional + ", "
        + "fuelTypeOptional=" + fuelTypeOptional + ", "
        + "gearsTypeOptional=" + gearsTypeOptional + ", "
        + "licensePlateOptional=" + licensePlateOptional + ", "
        + "vehicleOptionsOptional=" + vehicleOptionsOptional + ", "
        + "modelOptional=" + modelOptional + ", "
        + "nameOptional=" + nameOptional + ", "
        + "thumbnailUrlOptional=" + thumbnailUrlOptional + ", "
        + "registrationCardUrlOptional=" + registrationCardUrlOptional + ", "
        + "photosIds=" + photosIds + ", "
        + "damageReportIdOptional=" + damageReportIdOptional + ", "
        + "boxRequestStateOptional=" + boxRequestStateOptional + ", "
        + "internalSettingsOptional=" + internalSettingsOptional + ", "
        + "visibilityStateOptional=" + visibilityStateOptional + ", "
        + "minimumRentalDurationLimitInSecondsOptional=" + minimumRentalDurationLimitInSecondsOptional + ", "
        + "maximumRentalDurationLimitInSecondsOptional=" + maximumRentalDurationLimitInSecondsOptional + ", "
        + "ownerPreparationTimeInSecondsOptional=" + ownerPreparationTimeInSecondsOptional + ", "
        + "picturesUrlListOptional=" + picturesUrlListOptional + ", "
        + "frontKmRangeOptional=" + frontKmRangeOptional + ", "
        + "critAirRatingOptional=" + critAirRatingOptional + ", "
        + "trustModeOptional=" + trustModeOptional + ", "
        + "isPremiumOptional=" + isPremiumOptional + ", "
        + "pricingCategoryId=" + pricingCategoryId + ", "
        + "mainOwnerId=" + mainOwnerId + ", "
        + "reasonsCountOptional=" + reasonsCountOptional
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut: an object is equal to itself without walking all thirty-eight fields.
    if (o == this) {
      return true;
    }
    // Accepts any Vehicle, not only this class, and reads the other side through its accessors, so
    // a different Vehicle implementation holding the same values compares equal; null and
    // non-Vehicle objects fail instanceof and fall through to false.
    if (o instanceof Vehicle) {
      Vehicle that = (Vehicle) o;
      // Compares field by field in declaration order and stops at the first difference, since &&
      // short-circuits. Optional.equals treats two absent values as equal and compares contents
      // when both are present; lists compare element by element in order, so photosIds [1, 2] and
      // [2, 1] differ. Calendar.equals also compares calendar settings such as time zone, so the
      // same instant in two zones is unequal.
      return (this.id == that.id())
          && (this.registerState.equals(that.registerState()))
          && (this.mileageRangeOptional.equals(that.mileageRangeOptional()))
          && (this.odometerOptional.equals(that.odometerOptional()))
          && (this.boxBehaviorOptional.equals(that.boxBehaviorOptional()))
          && (this.yearOptional.equals(that.yearOptional()))
          && (this.brandOptional.equals(that.brandOptional()))
          && (this.categoryOptional.equals(that.categoryOptional()))
          && (this.dateOptional.equals(that.dateOptional()))
          && (this.descriptionOptional.equals(that.descriptionOptional()))
          && (this.doorsCountOptional.equals(that.doorsCountOptional()))
          && (this.seatsCountOptional.equals(that.seatsCountOptional()))
          && (this.internalStateOptional.equals(that.internalStateOptional()))
          && (this.externalStateOptional.equals(that.externalStateOptional()))
          && (this.fuelTypeOptional.equals(that.fuelTypeOptional()))
          && (this.gearsTypeOptional.equals(that.gearsTypeOptional()))
          && (this.licensePlateOptional.equals(that.licensePlateOptional()))
          && (this.vehicleOptionsOptional.equals(that.vehicleOptionsOptional()))
          && (this.modelOptional.equals(that.modelOptional()))
          && (this.nameOptional.equals(that.nameOptional()))
          && (this.thumbnailUrlOptional.equals(that.thumbnailUrlOptional()))
          && (this.registrationCardUrlOptional.equals(that.registrationCardUrlOptional()))
          && (this.photosIds.equals(that.photosIds()))
          && (this.damageReportIdOptional.equals(that.damageReportIdOptional()))
          && (this.boxRequestStateOptional.equals(that.boxRequestStateOptional()))
          && (this.internalSettingsOptional.equals(that.internalSettingsOptional()))
          && (this.visibilityStateOptional.equals(that.visibilityStateOptional()))
          && (this.minimumRentalDurationLimitInSecondsOptional.equals(that.minimumRentalDurationLimitInSecondsOptional()))
          && (this.maximumRentalDurationLimitInSecondsOptional.equals(that.maximumRentalDurationLimitInSecondsOptional()))
          && (this.ownerPreparationTimeInSecondsOptional.equals(that.ownerPreparationTimeInSecondsOptional()))
          && (this.picturesUrlListOptional.equals(that.picturesUrlListOptional()))
          && (this.frontKmRangeOptional.equals(that.frontKmRangeOptional()))
          && (this.critAirRatingOptional.equals(that.critAirRatingOptional()))
          && (this.trustModeOptional.equals(that.trustModeOptional()))
          && (this.isPremiumOptional.equals(that.isPremiumOptional()))
          && (this.pricingCategoryId.equals(that.pricingCategoryId()))
          && (this.mainOwnerId.equals(that.mainOwnerId()))
          && (this.reasonsCountOptional.equals(that.reasonsCountOptional()));
    }
    // Reached for null and for any object that is not a Vehicle.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in the same order equals uses, multiplies by 1000003 and
    // then XORs in that field's hash; int multiplication wraps on overflow, as Java defines, so no
    // step can throw.
    int h$ = 1;
    // Worked example: with id 5 the first steps give 1 * 1000003 = 1000003, then 1000003 ^ 5 =
    // 1000006; the next multiply, 1000006 * 1000003 = 1000009000018, does not fit in an int and
    // wraps to -718379950 before registerState's hash is XORed in.
    h$ *= 1000003;
    // An int has no hashCode method, so its own value stands in as its hash.
    h$ ^= id;
    h$ *= 1000003;
    // Calling hashCode on each field without a null guard relies on the constructor having refused
    // nulls.
    h$ ^= registerState.hashCode();
    h$ *= 1000003;
    h$ ^= mileageRangeOptional.hashCode();
    h$ *= 1000003;
    h$ ^= odometerOptional.hashCode();
    h$ *= 1000003;
    h$ ^= boxBehaviorOptional.hashCode();
    h$ *= 1000003;
    h$ ^= yearOptional.hashCode();
    h$ *= 1000003;
    h$ ^= brandOptional.hashCode();
    h$ *= 1000003;
    h$ ^= categoryOptional.hashCode();
    h$ *= 1000003;
    h$ ^= dateOptional.hashCode();
    h$ *= 1000003;
    h$ ^= descriptionOptional.hashCode();
    h$ *= 1000003;
    h$ ^= doorsCountOptional.hashCode();
    h$ *= 1000003;
    h$ ^= seatsCountOptional.hashCode();
    h$ *= 1000003;
    h$ ^= internalStateOptional.hashCode();
    h$ *= 1000003;
    h$ ^= externalStateOptional.hashCode();
    h$ *= 1000003;
    h$ ^= fuelTypeOptional.hashCode();
    h$ *= 1000003;
    h$ ^= gearsTypeOptional.hashCode();
    h$ *= 1000003;
    h$ ^= licensePlateOptional.hashCode();
    h$ *= 1000003;
    h$ ^= vehicleOptionsOptional.hashCode();
    h$ *= 1000003;
    h$ ^= modelOptional.hashCode();
    h$ *= 1000003;
    h$ ^= nameOptional.hashCode();
    h$ *= 1000003;
    h$ ^= thumbnailUrlOptional.hashCode();
    h$ *= 1000003;
    h$ ^= registrationCardUrlOptional.hashCode();
    h$ *= 1000003;
    // A list's hash depends on element order, which matches the ordered List.equals comparison
    // used in equals.
    h$ ^= photosIds.hashCode();
    h$ *= 1000003;
    h$ ^= damageReportIdOptional.hashCode();
    h$ *= 1000003;
    h$ ^= boxRequestStateOptional.hashCode();
    h$ *= 1000003;
    h$ ^= internalSettingsOptional.hashCode();
    h$ *= 1000003;
    h$ ^= visibilityStateOptional.hashCode();
    h$ *= 1000003;
    h$ ^= minimumRentalDurationLimitInSecondsOptional.hashCode();
    h$ *= 1000003;
    h$ ^= maximumRentalDurationLimitInSecondsOptional.hashCode();
    h$ *= 1000003;
    h$ ^= ownerPreparationTimeInSecondsOptional.hashCode();
    h$ *= 1000003;
    h$ ^= picturesUrlListOptional.hashCode();
    h$ *= 1000003;
    h$ ^= frontKmRangeOptional.hashCode();
    h$ *= 1000003;
    h$ ^= critAirRatingOptional.hashCode();
    h$ *= 1000003;
    h$ ^= trustModeOptional.hashCode();
    h$ *= 1000003;
    h$ ^= isPremiumOptional.hashCode();
    h$ *= 1000003;
    h$ ^= pricingCategoryId.hashCode();
    h$ *= 1000003;
    h$ ^= mainOwnerId.hashCode();
    h$ *= 1000003;
    // Must stay in step with equals: a field added to one and not the other would break the rule
    // that equal objects have equal hash codes.
    h$ ^= reasonsCountOptional.hashCode();
    return h$;
  }

  /**
   * Starts a builder seeded with every value of this object, so a caller can change a few
   * properties and build a new Vehicle while this one stays as it was; the new object shares the
   * same Optional, list and Calendar references rather than copies.
   */
  @Override
  public VehicleBuilder toBuilder() {
    return new Builder(this);
  }

  /**
   * Collects values one setter at a time in nullable fields, where null means not yet set; build
   * turns them into a Vehicle only once all thirty-eight are present. build does not reset the
   * builder, so it can be built again or changed further afterwards.
   */
  static final class Builder extends VehicleBuilder {
    /**
     * Boxed Integer rather than int so an unset id can be told apart from id 0; an int field would
     * default to 0 and build could not tell that it was never set.
     */
    private Integer id;
    /**
     * All other fields start as null as well and have no defaults, so even a property meant to
     * stay empty must be set to Optional.absent() before build.
     */
    private RegisterState registerState;
    private Optional<MileageRange> mileageRangeOptional;
    private Optional<Integer> odometerOptional;
    private Optional<BoxBehavior> boxBehaviorOptional;
    private Optional<Integer> yearOptional;
    private Optional<String> brandOptional;
    private Optional<VehicleCategory> categoryOptional;
    private Optional<Calendar> dateOptional;
    private Optional<String> descriptionOptional;
    private Optional<Integer> doorsCountOptional;
    private Optional<Integer> seatsCountOptional;
    private Optional<InternalState> internalStateOptional;
    private Optional<ExternalState> externalStateOptional;
    private Optional<FuelType> fuelTypeOptional;
    private Optional<GearsType> gearsTypeOptional;
    private Optional<String> licensePlateOptional;
    private Optional<List<VehicleOption>> vehicleOptionsOptional;
    private Optional<String> modelOptional;
    private Optional<String> nameOptional;
    private Optional<String> thumbnailUrlOptional;
    private Optional<String> registrationCardUrlOptional;
    private List<Integer> photosIds;
    private Optional<Integer> damageReportIdOptional;
    private Optional<BoxRequestState> boxRequestStateOptional;
    private Optional<InternalSettings> internalSettingsOptional;
    private Optional<VisibilityState> visibilityStateOptional;
    private Optional<Integer> minimumRentalDurationLimitInSecondsOptional;
    private Optional<Integer> maximumRentalDurationLimitInSecondsOptional;
    private Optional<Integer> ownerPreparationTimeInSecondsOptional;
    private Optional<List<String>> picturesUrlListOptional;
    private Optional<String> frontKmRangeOptional;
    private Optional<CritAirRating> critAirRatingOptional;
    private Optional<TrustMode> trustModeOptional;
    private Optional<Boolean> isPremiumOptional;
    private Optional<Integer> pricingCategoryId;
    private Optional<Integer> mainOwnerId;
    private Optional<ReasonsCount> reasonsCountOptional;
    /**
     * Empty builder: every field starts null, so calling build straight away throws and lists all
     * thirty-eight property names.
     */
    Builder() {
    }
    /**
     * Copies each accessor result from source, so a builder made from a Vehicle whose accessors
     * return non-null values already passes build's checks; references are shared, not copied.
     */
    Builder(Vehicle source) {
      // source.id() is autoboxed into the Integer field, which makes id count as set.
      this.id = source.id();
      this.registerState = source.registerState();
      this.mileageRangeOptional = source.mileageRangeOptional();
      this.odometerOptional = source.odometerOptional();
      this.boxBehaviorOptional = source.boxBehaviorOptional();
      this.yearOptional = source.yearOptional();
      this.brandOptional = source.brandOptional();
      this.categoryOptional = source.categoryOptional();
      this.dateOptional = source.dateOptional();
      this.descriptionOptional = source.descriptionOptional();
      this.doorsCountOptional = source.doorsCountOptional();
      this.seatsCountOptional = source.seatsCountOptional();
      this.internalStateOptional = source.internalStateOptional();
      this.externalStateOptional = source.externalStateOptional();
      this.fuelTypeOptional = source.fuelTypeOptional();
      this.gearsTypeOptional = source.gearsTypeOptional();
      this.licensePlateOptional = source.licensePlateOptional();
      this.vehicleOptionsOptional = source.vehicleOptionsOptional();
      this.modelOptional = source.modelOptional();
      this.nameOptional = source.nameOptional();
      this.thumbnailUrlOptional = source.thumbnailUrlOptional();
      this.registrationCardUrlOptional = source.registrationCardUrlOptional();
      // The list is shared, so the source and any Vehicle built from this builder hold the very
      // same photosIds list.
      this.photosIds = source.photosIds();
      this.damageReportIdOptional = source.damageReportIdOptional();
      this.boxRequestStateOptional = source.boxRequestStateOptional();
      this.internalSettingsOptional = source.internalSettingsOptional();
      this.visibilityStateOptional = source.visibilityStateOptional();
      this.minimumRentalDurationLimitInSecondsOptional = source.minimumRentalDurationLimitInSecondsOptional();
      this.maximumRentalDurationLimitInSecondsOptional = source.maximumRentalDurationLimitInSecondsOptional();
      this.ownerPreparationTimeInSecondsOptional = source.ownerPreparationTimeInSecondsOptional();
      this.picturesUrlListOptional = source.picturesUrlListOptional();
      this.frontKmRangeOptional = source.frontKmRangeOptional();
      this.critAirRatingOptional = source.critAirRatingOptional();
      this.trustModeOptional = source.trustModeOptional();
      this.isPremiumOptional = source.isPremiumOptional();
      this.pricingCategoryId = source.pricingCategoryId();
      this.mainOwnerId = source.mainOwnerId();
      this.reasonsCountOptional = source.reasonsCountOptional();
    }
    /**
     * Each setter below stores its argument and returns this so calls can be chained; none checks
     * for null, so passing null puts a property back to unset, which build then reports by name.
     */
    @Override
    public VehicleBuilder setId(int id) {
      // Autoboxes the int, so setId(0) counts as set just like any other number.
      this.id = id;
      return this;
    }
    @Override
    public VehicleBuilder setRegisterState(RegisterState registerState) {
      this.registerState = registerState;
      return this;
    }
    @Override
    public VehicleBuilder setMileageRangeOptional(Optional<MileageRange> mileageRangeOptional) {
      // Storing the Optional as given means Optional.absent() marks the mileage range as known to
      // be missing, which build accepts, while null is treated as never set.
      this.mileageRangeOptional = mileageRangeOptional;
      return this;
    }
    @Override
    public VehicleBuilder setOdometerOptional(Optional<Integer> odometerOptional) {
      this.odometerOptional = odometerOptional;
      return this;
    }
    @Override
    public VehicleBuilder setBoxBehaviorOptional(Optional<BoxBehavior> boxBehaviorOptional) {
      this.boxBehaviorOptional = boxBehaviorOptional;
      return this;
    }
    @Override
    public VehicleBuilder setYearOptional(Optional<Integer> yearOptional) {
      this.yearOptional = yearOptional;
      return this;
    }
    @Override
    public VehicleBuilder setBrandOptional(Optional<String> brandOptional) {
      this.brandOptional = brandOptional;
      return this;
    }
    @Override
    public VehicleBuilder setCategoryOptional(Optional<VehicleCategory> categoryOptional) {
      this.categoryOptional = categoryOptional;
      return this;
    }
    @Override
    public VehicleBuilder setDateOptional(Optional<Calendar> dateOptional) {
      this.dateOptional = dateOptional;
      return this;
    }
    @Override
    public VehicleBuilder setDescriptionOptional(Optional<String> descriptionOptional) {
      this.descriptionOptional = descriptionOptional;
      return this;
    }
    @Override
    public VehicleBuilder setDoorsCountOptional(Optional<Integer> doorsCountOptional) {
      this.doorsCountOptional = doorsCountOptional;
      return this;
    }
    @Override
    public VehicleBuilder setSeatsCountOptional(Optional<Integer> seatsCountOptional) {
      this.seatsCountOptional = seatsCountOptional;
      return this;
    }
    @Override
    public VehicleBuilder setInternalStateOptional(Optional<InternalState> internalStateOptional) {
      this.internalStateOptional = internalStateOptional;
      return this;
    }
    @Override
    public VehicleBuilder setExternalStateOptional(Optional<ExternalState> externalStateOptional) {
      this.externalStateOptional = externalStateOptional;
      return this;
    }
    @Override
    public VehicleBuilder setFuelTypeOptional(Optional<FuelType> fuelTypeOptional) {
      this.fuelTypeOptional = fuelTypeOptional;
      return this;
    }
    @Override
    public VehicleBuilder setGearsTypeOptional(Optional<GearsType> gearsTypeOptional) {
      this.gearsTypeOptional = gearsTypeOptional;
      return this;
    }
    @Override
    public VehicleBuilder setLicensePlateOptional(Optional<String> licensePlateOptional) {
      this.licensePlateOptional = licensePlateOptional;
      return this;
    }
    @Override
    public VehicleBuilder setVehicleOptionsOptional(Optional<List<VehicleOption>> vehicleOptionsOptional) {
      this.vehicleOptionsOptional = vehicleOptionsOptional;
      return this;
    }
    @Override
    public VehicleBuilder setModelOptional(Optional<String> modelOptional) {
      this.modelOptional = modelOptional;
      return this;
    }
    @Override
    public VehicleBuilder setNameOptional(Optional<String> nameOptional) {
      this.nameOptional = nameOptional;
      return this;
    }
    @Override
    public VehicleBuilder setThumbnailUrlOptional(Optional<String> thumbnailUrlOptional) {
      this.thumbnailUrlOptional = thumbnailUrlOptional;
      return this;
    }
    @Override
    public VehicleBuilder setRegistrationCardUrlOptional(Optional<String> registrationCardUrlOptional) {
      this.registrationCardUrlOptional = registrationCardUrlOptional;
      return this;
    }
    @Override
    public VehicleBuilder setPhotosIds(List<Integer> photosIds) {
      // Stored by reference; build passes this same list on, so later changes made through the
      // caller's reference show up in the built object.
      this.photosIds = photosIds;
      return this;
    }
    @Override
    public VehicleBuilder setDamageReportIdOptional(Optional<Integer> damageReportIdOptional) {
      this.damageReportIdOptional = damageReportIdOptional;
      return this;
    }
    @Override
    public VehicleBuilder setBoxRequestStateOptional(Optional<BoxRequestState> boxRequestStateOptional) {
      this.boxRequestStateOptional = boxRequestStateOptional;
      return this;
    }
    @Override
    public VehicleBuilder setInternalSettingsOptional(Optional<InternalSettings> internalSettingsOptional) {
      this.internalSettingsOptional = internalSettingsOptional;
      return this;
    }
    @Override
    public VehicleBuilder setVisibilityStateOptional(Optional<VisibilityState> visibilityStateOptional) {
      this.visibilityStateOptional = visibilityStateOptional;
      return this;
    }
    @Override
    public VehicleBuilder setMinimumRentalDurationLimitInSecondsOptional(Optional<Integer> minimumRentalDurationLimitInSecondsOptional) {
      // Like every setter, stores the value unchecked; the number inside the Optional reaches the
      // built Vehicle exactly as given.
      this.minimumRentalDurationLimitInSecondsOptional = minimumRentalDurationLimitInSecondsOptional;
      return this;
    }
    @Override
    public VehicleBuilder setMaximumRentalDurationLimitInSecondsOptional(Optional<Integer> maximumRentalDurationLimitInSecondsOptional) {
      this.maximumRentalDurationLimitInSecondsOptional = maximumRentalDurationLimitInSecondsOptional;
      return this;
    }
    @Override
    public VehicleBuilder setOwnerPreparationTimeInSecondsOptional(Optional<Integer> ownerPreparationTimeInSecondsOptional) {
      this.ownerPreparationTimeInSecondsOptional = ownerPreparationTimeInSecondsOptional;
      return this;
    }
    @Override
    public VehicleBuilder setPicturesUrlListOptional(Optional<List<String>> picturesUrlListOptional) {
      this.picturesUrlListOptional = picturesUrlListOptional;
      return this;
    }
    @Override
    public VehicleBuilder setFrontKmRangeOptional(Optional<String> frontKmRangeOptional) {
      this.frontKmRangeOptional = frontKmRangeOptional;
      return this;
    }
    @Override
    public VehicleBuilder setCritAirRatingOptional(Optional<CritAirRating> critAirRatingOptional) {
      this.critAirRatingOptional = critAirRatingOptional;
      return this;
    }
    @Override
    public VehicleBuilder setTrustModeOptional(Optional<TrustMode> trustModeOptional) {
      this.trustModeOptional = trustModeOptional;
      return this;
    }
    @Override
    public VehicleBuilder setIsPremiumOptional(Optional<Boolean> isPremiumOptional) {
      this.isPremiumOptional = isPremiumOptional;
      return this;
    }
    @Override
    public VehicleBuilder setPricingCategoryId(Optional<Integer> pricingCategoryId) {
      // Named without the Optional suffix but still takes an Optional; Optional.absent() satisfies
      // build, null does not.
      this.pricingCategoryId = pricingCategoryId;
      return this;
    }
    @Override
    public VehicleBuilder setMainOwnerId(Optional<Integer> mainOwnerId) {
      this.mainOwnerId = mainOwnerId;
      return this;
    }
    @Override
    public VehicleBuilder setReasonsCountOptional(Optional<ReasonsCount> reasonsCountOptional) {
      this.reasonsCountOptional = reasonsCountOptional;
      return this;
    }
    /**
     * Checks every property and collects the names of unset ones rather than failing at the first,
     * so a single exception lists everything the caller still has to set.
     */
    @Override
    public Vehicle build() {
      // Names are appended with a leading space, so with only id and registerState unset the final
      // message reads Missing required properties: id registerState.
      String missing = "";
      // Checked like the others because the boxed field stays null until setId or the copying
      // constructor assigns it.
      if (this.id == null) {
        missing += " id";
      }
      if (this.registerState == null) {
        missing += " registerState";
      }
      if (this.mileageRangeOptional == null) {
        missing += " mileageRangeOptional";
      }
      if (this.odometerOptional == null) {
        missing += " odometerOptional";
      }
      if (this.boxBehaviorOptional == null) {
        missing += " boxBehaviorOptional";
      }
      if (this.yearOptional == null) {
        missing += " yearOptional";
      }
      if (this.brandOptional == null) {
        missing += " brandOptional";
      }
      if (this.categoryOptional == null) {
        missing += " categoryOptional";
      }
      if (this.dateOptional == null) {
        missing += " dateOptional";
      }
      if (this.descriptionOptional == null) {
        missing += " descriptionOptional";
      }
      if (this.doorsCountOptional == null) {
        missing += " doorsCountOptional";
      }
      if (this.seatsCountOptional == null) {
        missing += " seatsCountOptional";
      }
      if (this.internalStateOptional == null) {
        missing += " internalStateOptional";
      }
      if (this.externalStateOptional == null) {
        missing += " externalStateOptional";
      }
      if (this.fuelTypeOptional == null) {
        missing += " fuelTypeOptional";
      }
      if (this.gearsTypeOptional == null) {
        missing += " gearsTypeOptional";
      }
      if (this.licensePlateOptional == null) {
        missing += " licensePlateOptional";
      }
      if (this.vehicleOptionsOptional == null) {
        missing += " vehicleOptionsOptional";
      }
      if (this.modelOptional == null) {
        missing += " modelOptional";
      }
      if (this.nameOptional == null) {
        missing += " nameOptional";
      }
      if (this.thumbnailUrlOptional == null) {
        missing += " thumbnailUrlOptional";
      }
      if (this.registrationCardUrlOptional == null) {
        missing += " registrationCardUrlOptional";
      }
      // An empty photosIds list counts as set; only null is reported here.
      if (this.photosIds == null) {
        missing += " photosIds";
      }
      if (this.damageReportIdOptional == null) {
        missing += " damageReportIdOptional";
      }
      if (this.boxRequestStateOptional == null) {
        missing += " boxRequestStateOptional";
      }
      if (this.internalSettingsOptional == null) {
        missing += " internalSettingsOptional";
      }
      if (this.visibilityStateOptional == null) {
        missing += " visibilityStateOptional";
      }
      if (this.minimumRentalDurationLimitInSecondsOptional == null) {
        missing += " minimumRentalDurationLimitInSecondsOptional";
      }
      if (this.maximumRentalDurationLimitInSecondsOptional == null) {
        missing += " maximumRentalDurationLimitInSecondsOptional";
      }
      if (this.ownerPreparationTimeInSecondsOptional == null) {
        missing += " ownerPreparationTimeInSecondsOptional";
      }
      if (this.picturesUrlListOptional == null) {
        missing += " picturesUrlListOptional";
      }
      if (this.frontKmRangeOptional == null) {
        missing += " frontKmRangeOptional";
      }
      if (this.critAirRatingOptional == null) {
        missing += " critAirRatingOptional";
      }
      if (this.trustModeOptional == null) {
        missing += " trustModeOptional";
      }
      if (this.isPremiumOptional == null) {
        missing += " isPremiumOptional";
      }
      if (this.pricingCategoryId == null) {
        missing += " pricingCategoryId";
      }
      if (this.mainOwnerId == null) {
        missing += " mainOwnerId";
      }
      if (this.reasonsCountOptional == null) {
        missing += " reasonsCountOptional";
      }
      // An empty string means nothing was missing. The thrown IllegalStateException leaves the
      // builder's fields untouched, so the caller can set the listed properties and call build
      // again.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Hands the values over in the field order the constructor expects; this.id is known to be
      // non-null here because of the check above. The builder keeps its fields afterwards, so a
      // second build call creates another object from the same values.
      return new AutoValue_Vehicle(
          this.id,
          this.registerState,
          this.mileageRangeOptional,
          this.odometerOptional,
          this.boxBehaviorOptional,
          this.yearOptional,
          this.brandOptional,
          this.categoryOptional,
          this.dateOptional,
          this.descriptionOptional,
          this.doorsCountOptional,
          this.seatsCountOptional,
          this.internalStateOptional,
          this.externalStateOptional,
          this.fuelTypeOptional,
          this.gearsTypeOptional,
          this.licensePlateOptional,
          this.vehicleOptionsOptional,
          this.modelOptional,
          this.nameOptional,
          this.thumbnailUrlOptional,
          this.registrationCardUrlOptional,
          this.photosIds,
          this.damageReportIdOptional,
          this.boxRequestStateOptional,
          this.internalSettingsOptional,
          this.visibilityStateOptional,
          this.minimumRentalDurationLimitInSecondsOptional,
          this.maximumRentalDurationLimitInSecondsOptional,
          this.ownerPreparationTimeInSecondsOptional,
          this.picturesUrlListOptional,
          this.frontKmRangeOptional,
          this.critAirRatingOptional,
          this.trustModeOptional,
          this.isPremiumOptional,
          this.pricingCategoryId,
          this.mainOwnerId,
          this.reasonsCountOptional);
    }
  }

}
