/*
 * Holds one vehicle record as a value object whose properties are fixed at construction, with id
 * as the only property that must be non-null. Each accessor overrides a Vehicle2 method and is
 * annotated with a Gson SerializedName giving its JSON key, and several keys differ from the Java
 * names. equals, hashCode and toString walk the same properties in the same order, and each treats
 * a null field as a value of its own rather than an error. The nested Builder collects values
 * through chained setters, either starting empty or seeded from an existing Vehicle2. Its build()
 * checks that id was set before passing every value to AutoValue_Vehicle.
 */
package com.melvatia.android.withframework.network.entities;

import java.util.List;

/**
 * Abstract and package-private, so instances come from subclasses in this package. The Builder
 * below is the shown way to assemble the values. Every public method here overrides Vehicle2, so
 * callers can work through the Vehicle2 type without knowing this class.
 */
abstract class VehicleEntity extends Vehicle2 {

    /**
     * Takes one argument per property, in the same order that build() passes them further down, so
     * adding or reordering a property means changing both places. Only id is checked. Every other
     * argument, including each list, may be null and is stored as given.
     */
    VehicleEntity(Integer id, RegisterState registerState, BoxBehavior boxBehavior, Integer odometer, KmBracket mileage,
                  Integer year, Category category, String brand, String description, Integer doorsCount, Integer seatsCount,
                  InternalState internalState, ExternalState externalState,
                  FuelType fuelType, GearsType gearsType, String immatriculation, List<VehicleOption> vehicleOptions, String registrationCardUrl,
                  List<Integer> photosIds, Integer damageReportId, BoxRequestState boxRequestState,
                  InternalSettings internalSettings, VisibilityState visibilityState, String model,
                  Integer month, String thumbnailUrl, Integer minLimitDurationRentalInSeconds, Integer maxLimitDurationRentalInSeconds, Integer ownerPreparationTimeInSeconds,
                  List<String> picturesUrlList, String frontKmRange, CritAirRating critAirRating, TrustMode trustMode, Boolean isPremium, Integer pricingCategoryId, Integer mainOwnerId, ReasonsCountEntity reasonsCount
    ) {
        // The check runs before any assignment, so a null id never produces a half-filled object.
        // equals and hashCode depend on this guarantee, because both call methods on id without
        // testing it for null.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        this.registerState = registerState;
        this.boxBehavior = boxBehavior;
        this.odometer = odometer;
        this.mileage = mileage;
        this.year = year;
        this.category = category;
        this.brand = brand;
        this.description = description;
        this.doorsCount = doorsCount;
        this.seatsCount = seatsCount;
        this.internalState = internalState;
        this.externalState = externalState;
        this.fuelType = fuelType;
        this.gearsType = gearsType;
        this.immatriculation = immatriculation;
        // The list reference is kept as passed, not copied. A caller that later changes the list
        // will see that change through vehicleOptions() and in equals and hashCode results. The
        // same holds for photosIds and picturesUrlList.
        this.vehicleOptions = vehicleOptions;
        this.registrationCardUrl = registrationCardUrl;
        this.photosIds = photosIds;
        this.damageReportId = damageReportId;
        this.boxRequestState = boxRequestState;
        this.internalSettings = internalSettings;
        this.visibilityState = visibilityState;
        this.model = model;
        this.month = month;
        this.thumbnailUrl = thumbnailUrl;
        this.minLimitDurationRentalInSeconds = minLimitDurationRentalInSeconds;
        this.maxLimitDurationRentalInSeconds = maxLimitDurationRentalInSeconds;
        this.ownerPreparationTimeInSeconds = ownerPreparationTimeInSeconds;
        this.picturesUrlList = picturesUrlList;
        this.frontKmRange = frontKmRange;
        this.critAirRating = critAirRating;
        this.trustMode = trustMode;
        this.isPremium = isPremium;
        this.pricingCategoryId = pricingCategoryId;
        this.mainOwnerId = mainOwnerId;
        this.reasonsCount = reasonsCount;
    }

    /**
     * All fields are final and assigned once in the constructor, so an instance never changes
     * after construction, apart from changes made inside the lists it refers to. Only id is
     * guaranteed non-null, and any accessor below may return null.
     */
    private final Integer id;
    private final RegisterState registerState;
    private final BoxBehavior boxBehavior;
    private final Integer odometer;
    private final KmBracket mileage;
    private final Integer year;
    private final Category category;
    private final String brand;
    private final String description;
    private final Integer doorsCount;
    private final Integer seatsCount;
    private final InternalState internalState;
    private final ExternalState externalState;
    private final FuelType fuelType;
    private final GearsType gearsType;
    private final String immatriculation;
    private final List<VehicleOption> vehicleOptions;
    private final String registrationCardUrl;
    private final List<Integer> photosIds;
    private final Integer damageReportId;
    private final BoxRequestState boxRequestState;
    private final InternalSettings internalSettings;
    private final VisibilityState visibilityState;
    private final String model;
    private final Integer month;
    private final String thumbnailUrl;
    /**
     * Nothing here checks that the minimum is at most the maximum or that either value is
     * positive. Any Integer, including null, is stored and returned unchanged, so any range rule
     * has to be enforced by whoever builds the object.
     */
    private final Integer minLimitDurationRentalInSeconds;
    private final Integer maxLimitDurationRentalInSeconds;
    private final Integer ownerPreparationTimeInSeconds;
    private final List<String> picturesUrlList;
    private final String frontKmRange;
    private final CritAirRating critAirRating;
    private final TrustMode trustMode;
    private final Boolean isPremium;
    private final Integer pricingCategoryId;
    private final Integer mainOwnerId;
    private final ReasonsCountEntity reasonsCount;

    /**
     * Never returns null, because the constructor rejects a null id. It is the one accessor
     * callers can dereference without a null check.
     */
    @Override
    @com.google.gson.annotations.SerializedName(value = "id")

    public Integer id() {
        return id;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "register_state")

    public RegisterState registerState() {
        return registerState;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "box_behavior")

    public BoxBehavior boxBehavior() {
        return boxBehavior;
    }

    /**
     * The JSON key is "km" while the Java name is odometer. Renaming either the method or the key
     * changes how this value lines up with the JSON field.
     */
    @Override
    @com.google.gson.annotations.SerializedName(value = "km")

    public Integer odometer() {
        return odometer;
    }

    /**
     * Returns the KmBracket stored under the JSON key "km_range". This is a separate value from
     * odometer, and nothing in this class keeps the two consistent with each other.
     */
    @Override
    @com.google.gson.annotations.SerializedName(value = "km_range")

    public KmBracket mileage() {
        return mileage;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "year")

    public Integer year() {
        return year;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "category")

    public Category category() {
        return category;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "brand")

    public String brand() {
        return brand;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "description")

    public String description() {
        return description;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "doors_count")

    public Integer doorsCount() {
        return doorsCount;
    }

    /**
     * The JSON key is "places_count" while the Java name is seatsCount, so a search for the key
     * will not find this accessor by name.
     */
    @Override
    @com.google.gson.annotations.SerializedName(value = "places_count")

    public Integer seatsCount() {
        return seatsCount;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "internal_state")

    public InternalState internalState() {
        return internalState;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "external_state")

    public ExternalState externalState() {
        return externalState;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "fuel_type")

    public FuelType fuelType() {
        return fuelType;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "gears_type")

    public GearsType gearsType() {
        return gearsType;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "immatriculation")

    public String immatriculation() {
        return immatriculation;
    }

    /**
     * Returns the same list instance that was passed to the constructor. Any change a caller makes
     * to the returned list also changes this object's equals and hashCode results.
     */
    @Override
    @com.google.gson.annotations.SerializedName(value = "options")

    public List<Vehicle2.VehicleOption> vehicleOptions() {
        return vehicleOptions;
    }

    /**
     * The JSON key is "cg_url" while the Java name is registrationCardUrl. The string is returned
     * exactly as stored, and nothing checks its format.
     */
    @Override
    @com.google.gson.annotations.SerializedName(value = "cg_url")

    public String registrationCardUrl() {
        return registrationCardUrl;
    }

    /**
     * The JSON key is "photo_ids" while the Java name is photosIds. Like the other lists, it is
     * shared rather than copied, and it may be null.
     */
    @Override
    @com.google.gson.annotations.SerializedName(value = "photo_ids")

    public List<Integer> photosIds() {
        return photosIds;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "damage_report_id")

    public Integer damageReportId() {
        return damageReportId;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "box_request_state")

    public BoxRequestState boxRequestState() {
        return boxRequestState;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "internal_settings")

    public InternalSettings internalSettings() {
        return internalSettings;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "visibility_state")

    public VisibilityState visibilityState() {
        return visibilityState;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "model")

    public String model() {
        return model;
    }

    /**
     * Returned as stored. Nothing in this class limits it to a valid month range or checks it
     * against year.
     */
    @Override
    @com.google.gson.annotations.SerializedName(value = "month")

    public Integer month() {
        return month;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "thumbnail_url")

    public String thumbnailUrl() {
        return thumbnailUrl;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "min_limit_duration_rental_in_seconds")

    public Integer minLimitDurationRentalInSeconds() {
        return minLimitDurationRentalInSeconds;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "max_limit_duration_rental_in_seconds")

    public Integer maxLimitDurationRentalInSeconds() {
        return maxLimitDurationRentalInSeconds;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "owner_preparation_time_in_seconds")

    public Integer ownerPreparationTimeInSeconds() {
        return ownerPreparationTimeInSeconds;
    }

    /**
     * The JSON key is "pictures_url", singular, while the Java name is picturesUrlList. Nothing in
     * this class relates it to thumbnailUrl.
     */
    @Override
    @com.google.gson.annotations.SerializedName(value = "pictures_url")

    public List<String> picturesUrlList() {
        return picturesUrlList;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "front_km_range")

    public String frontKmRange() {
        return frontKmRange;
    }

    /**
     * The JSON key is "critair_type" while the Java name is critAirRating.
     */
    @Override
    @com.google.gson.annotations.SerializedName(value = "critair_type")

    public CritAirRating critAirRating() {
        return critAirRating;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "trust_mode")

    public TrustMode trustMode() {
        return trustMode;
    }

    /**
     * The JSON key is "premium" while the Java name is isPremium. The value is a boxed Boolean, so
     * it can be null, and unboxing it into a boolean without a check would throw.
     */
    @Override
    @com.google.gson.annotations.SerializedName(value = "premium")

    public Boolean isPremium() {
        return isPremium;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "pricing_category_id")

    public Integer pricingCategoryId() {
        return pricingCategoryId;
    }

    @Override
    @com.google.gson.annotations.SerializedName(value = "main_owner_id")

    public Integer mainOwnerId() {
        return mainOwnerId;
    }

    /**
     * Returns the nested ReasonsCountEntity as stored. equals and hashCode include it through its
     * own equals and hashCode methods.
     */
    @Override
    @com.google.gson.annotations.SerializedName(value = "reasons_count")

    public ReasonsCountEntity reasonsCount() {
        return reasonsCount;
    }

    /**
     * Lists every field in declaration order, and string concatenation prints a null field as
     * "null". For example, a record with id 7 and everything else unset starts with
     * "VehicleEntity{id=7, registerState=null". Lists print through their own toString.
     */
    @Override
    public String toString() {
        return "VehicleEntity{"
                + "id=" + id
                + ", registerState=" + registerState
                + ", boxBehavior=" + boxBehavior
                + ", odometer=" + odometer
                + ", mileage=" + mileage
                + ", year=" + year
                + ", category=" + category
                + ", brand=" + brand
                + ", description=" + description
                + ", doorsCount=" + doorsCount
                + ", seatsCount=" + seatsCount
                + ", internalState=" + internalState
                + ", externalState=" + externalState
                + ", fuelType=" + fuelType
                + ", gearsType=" + gearsType
                + ", immatriculation=" + immatriculation
                + ", vehicleOptions=" + vehicleOptions
                + ", registrationCardUrl=" + registrationCardUrl
                + ", photosIds=" + photosIds
                + ", damageReportId=" + damageReportId
                + ", boxRequestState=" + boxRequestState
                + ", internalSettings=" + internalSettings
                + ", visibilityState=" + visibilityState
                + ", model=" + model
                + ", month=" + month
                + ", thumbnailUrl=" + thumbnailUrl
                + ", minLimitDurationRentalInSeconds=" + minLimitDurationRentalInSeconds
                + ", maxLimitDurationRentalInSeconds=" + maxLimitDurationRentalInSeconds
                + ", ownerPreparationTimeInSeconds=" + ownerPreparationTimeInSeconds
                + ", picturesUrlList=" + picturesUrlList
                + ", frontKmRange=" + frontKmRange
                + ", critAirRating=" + critAirRating
                + ", trustMode=" + trustMode
                + ", isPremium=" + isPremium
                + ", pricingCategoryId=" + pricingCategoryId
                + ", mainOwnerId=" + mainOwnerId
                + ", reasonsCount=" + reasonsCount
                + "}";
    }

    /**
     * Compares field by field against any Vehicle2, reading the other side through its accessors
     * rather than its fields. Equality is therefore not limited to objects of this exact class.
     */
    @Override
    public boolean equals(Object other) {
        // Returns at once when comparing an object with itself, which skips the long chain of
        // field comparisons below.
        if (other == this) {
            return true;
        }
        // A null argument fails instanceof, so it reaches the final return false without being
        // dereferenced.
        if (other instanceof Vehicle2) {
            Vehicle2 that = (Vehicle2) other;
            // Compares id without a null check on this side, which is possible because the
            // constructor rejects null. If the other side's id() returns null, Integer.equals
            // gives false. Each later clause counts two nulls as equal and a null on one side only
            // as unequal. The chain stops at the first field that differs.
            return (this.id.equals(that.id()))
                    && ((this.registerState == null) ? (that.registerState() == null) : this.registerState.equals(that.registerState()))
                    && ((this.boxBehavior == null) ? (that.boxBehavior() == null) : this.boxBehavior.equals(that.boxBehavior()))
                    && ((this.odometer == null) ? (that.odometer() == null) : this.odometer.equals(that.odometer()))
                    && ((this.mileage == null) ? (that.mileage() == null) : this.mileage.equals(that.mileage()))
                    && ((this.year == null) ? (that.year() == null) : this.year.equals(that.year()))
                    && ((this.category == null) ? (that.category() == null) : this.category.equals(that.category()))
                    && ((this.brand == null) ? (that.brand() == null) : this.brand.equals(that.brand()))
                    && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
                    && ((this.doorsCount == null) ? (that.doorsCount() == null) : this.doorsCount.equals(that.doorsCount()))
                    && ((this.seatsCount == null) ? (that.seatsCount() == null) : this.seatsCount.equals(that.seatsCount()))
                    && ((this.internalState == null) ? (that.internalState() == null) : this.internalState.equals(that.internalState()))
                    && ((this.externalState == null) ? (that.externalState() == null) : this.externalState.equals(that.externalState()))
                    && ((this.fuelType == null) ? (that.fuelType() == null) : this.fuelType.equals(that.fuelType()))
                    && ((this.gearsType == null) ? (that.gearsType() == null) : this.gearsType.equals(that.gearsType()))
                    && ((this.immatriculation == null) ? (that.immatriculation() == null) : this.immatriculation.equals(that.immatriculation()))
                    && ((this.vehicleOptions == null) ? (that.vehicleOptions() == null) : this.vehicleOptions.equals(that.vehicleOptions()))
                    && ((this.registrationCardUrl == null) ? (that.registrationCardUrl() == null) : this.registrationCardUrl.equals(that.registrationCardUrl()))
                    && ((this.photosIds == null) ? (that.photosIds() == null) : this.photosIds.equals(that.photosIds()))
                    && ((this.damageReportId == null) ? (that.damageReportId() == null) : this.damageReportId.equals(that.damageReportId()))
                    && ((this.boxRequestState == null) ? (that.boxRequestState() == null) : this.boxRequestState.equals(that.boxRequestState()))
                    && ((this.internalSettings == null) ? (that.internalSettings() == null) : this.internalSettings.equals(that.internalSettings()))
                    && ((this.visibilityState == null) ? (that.visibilityState() == null) : this.visibilityState.equals(that.visibilityState()))
                    && ((this.model == null) ? (that.model() == null) : this.model.equals(that.model()))
                    && ((this.month == null) ? (that.month() == null) : this.month.equals(that.month()))
                    && ((this.thumbnailUrl == null) ? (that.thumbnailUrl() == null) : this.thumbnailUrl.equals(that.thumbnailUrl()))
                    && ((this.minLimitDurationRentalInSeconds == null) ? (that.minLimitDurationRentalInSeconds() == null) : this.minLimitDurationRentalInSeconds.equals(that.minLimitDurationRentalInSeconds()))
                    && ((this.maxLimitDurationRentalInSeconds == null) ? (that.maxLimitDurationRentalInSeconds() == null) : this.maxLimitDurationRentalInSeconds.equals(that.maxLimitDurationRentalInSeconds()))
                    && ((this.ownerPreparationTimeInSeconds == null) ? (that.ownerPreparationTimeInSeconds() == null) : this.ownerPreparationTimeInSeconds.equals(that.ownerPreparationTimeInSeconds()))
                    && ((this.picturesUrlList == null) ? (that.picturesUrlList() == null) : this.picturesUrlList.equals(that.picturesUrlList()))
                    && ((this.frontKmRange == null) ? (that.frontKmRange() == null) : this.frontKmRange.equals(that.frontKmRange()))
                    && ((this.critAirRating == null) ? (that.critAirRating() == null) : this.critAirRating.equals(that.critAirRating()))
                    && ((this.trustMode == null) ? (that.trustMode() == null) : this.trustMode.equals(that.trustMode()))
                    && ((this.isPremium == null) ? (that.isPremium() == null) : this.isPremium.equals(that.isPremium()))
                    && ((this.pricingCategoryId == null) ? (that.pricingCategoryId() == null) : this.pricingCategoryId.equals(that.pricingCategoryId()))
                    && ((this.mainOwnerId == null) ? (that.mainOwnerId() == null) : this.mainOwnerId.equals(that.mainOwnerId()))
                    && ((this.reasonsCount == null) ? (that.reasonsCount() == null) : this.reasonsCount.equals(that.reasonsCount()))
                    ;
        }
        // Reached for null and for any object that is not a Vehicle2.
        return false;
    }

    /**
     * Combines every field in the same order that equals checks them, so two instances of this
     * class that are equal field by field produce the same hash.
     */
    @Override
    public int hashCode() {
        // Starts from 1 and multiplies by 1000003 before each XOR, so each field's place in the
        // order affects the result. For example, with id 5: 1 × 1000003 = 1000003, then 1000003
        // XOR 5 = 1000006. Later multiplications overflow and wrap within int, as Java defines for
        // int arithmetic.
        int h = 1;
        h *= 1000003;
        // Calls hashCode on id without a null check, relying on the constructor's rule that id is
        // never null.
        h ^= this.id.hashCode();
        h *= 1000003;
        // A null field contributes 0 to the XOR, so in each step only the multiplication changes
        // h. Every later field follows this same pattern.
        h ^= (registerState == null) ? 0 : this.registerState.hashCode();
        h *= 1000003;
        h ^= (boxBehavior == null) ? 0 : this.boxBehavior.hashCode();
        h *= 1000003;
        h ^= (odometer == null) ? 0 : this.odometer.hashCode();
        h *= 1000003;
        h ^= (mileage == null) ? 0 : this.mileage.hashCode();
        h *= 1000003;
        h ^= (year == null) ? 0 : this.year.hashCode();
        h *= 1000003;
        h ^= (category == null) ? 0 : this.category.hashCode();
        h *= 1000003;
        h ^= (brand == null) ? 0 : this.brand.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : this.description.hashCode();
        h *= 1000003;
        h ^= (doorsCount == null) ? 0 : this.doorsCount.hashCode();
        h *= 1000003;
        h ^= (seatsCount == null) ? 0 : this.seatsCount.hashCode();
        h *= 1000003;
        h ^= (internalState == null) ? 0 : this.internalState.hashCode();
        h *= 1000003;
        h ^= (externalState == null) ? 0 : this.externalState.hashCode();
        h *= 1000003;
        h ^= (fuelType == null) ? 0 : this.fuelType.hashCode();
        h *= 1000003;
        h ^= (gearsType == null) ? 0 : this.gearsType.hashCode();
        h *= 1000003;
        h ^= (immatriculation == null) ? 0 : this.immatriculation.hashCode();
        h *= 1000003;
        h ^= (vehicleOptions == null) ? 0 : this.vehicleOptions.hashCode();
        h *= 1000003;
        h ^= (registrationCardUrl == null) ? 0 : this.registrationCardUrl.hashCode();
        h *= 1000003;
        h ^= (photosIds == null) ? 0 : this.photosIds.hashCode();
        h *= 1000003;
        h ^= (damageReportId == null) ? 0 : this.damageReportId.hashCode();
        h *= 1000003;
        h ^= (boxRequestState == null) ? 0 : this.boxRequestState.hashCode();
        h *= 1000003;
        h ^= (internalSettings == null) ? 0 : this.internalSettings.hashCode();
        h *= 1000003;
        h ^= (visibilityState == null) ? 0 : this.visibilityState.hashCode();
        h *= 1000003;
        h ^= (model == null) ? 0 : this.model.hashCode();
        h *= 1000003;
        h ^= (month == null) ? 0 : this.month.hashCode();
        h *= 1000003;
        h ^= (thumbnailUrl == null) ? 0 : this.thumbnailUrl.hashCode();
        h *= 1000003;
        h ^= (minLimitDurationRentalInSeconds == null) ? 0 : this.minLimitDurationRentalInSeconds.hashCode();
        h *= 1000003;
        h ^= (maxLimitDurationRentalInSeconds == null) ? 0 : this.maxLimitDurationRentalInSeconds.hashCode();
        h *= 1000003;
        h ^= (ownerPreparationTimeInSeconds == null) ? 0 : this.ownerPreparationTimeInSeconds.hashCode();
        h *= 1000003;
        h ^= (picturesUrlList == null) ? 0 : this.picturesUrlList.hashCode();
        h *= 1000003;
        h ^= (frontKmRange == null) ? 0 : this.frontKmRange.hashCode();
        h *= 1000003;
        h ^= (critAirRating == null) ? 0 : this.critAirRating.hashCode();
        h *= 1000003;
        h ^= (trustMode == null) ? 0 : this.trustMode.hashCode();
        h *= 1000003;
        h ^= (isPremium == null) ? 0 : this.isPremium.hashCode();
        h *= 1000003;
        h ^= (pricingCategoryId == null) ? 0 : this.pricingCategoryId.hashCode();
        h *= 1000003;
        h ^= (mainOwnerId == null) ? 0 : this.mainOwnerId.hashCode();
        h *= 1000003;
        h ^= (reasonsCount == null) ? 0 : this.reasonsCount.hashCode();
        // The result mixes all fields, so changing any list held by the object after it was placed
        // in a hash-based collection changes this value.
        return h;
    }

    /**
     * A mutable accumulator for the same properties as the outer class. Its fields start null,
     * each setter overwrites one field, and only build() enforces a rule: that id is set. Every
     * setter returns VehicleBuilder rather than Builder, so chained calls stay within the
     * VehicleBuilder type.
     */
    static final class Builder extends VehicleBuilder {
        /**
         * Stays null until setId or the copying constructor fills it. build() refuses to run while
         * it is null.
         */
        private Integer id;
        private RegisterState registerState;
        private BoxBehavior boxBehavior;
        private Integer odometer;
        private KmBracket mileage;
        private Integer year;
        private Category category;
        private String brand;
        private String description;
        private Integer doorsCount;
        private Integer seatsCount;
        private InternalState internalState;
        private ExternalState externalState;
        private FuelType fuelType;
        private GearsType gearsType;
        private String immatriculation;
        private List<VehicleOption> vehicleOptions;
        private String registrationCardUrl;
        private List<Integer> photosIds;
        private Integer damageReportId;
        private BoxRequestState boxRequestState;
        private InternalSettings internalSettings;
        private VisibilityState visibilityState;
        private String model;
        private Integer month;
        private String thumbnailUrl;
        private Integer minLimitDurationRentalInSeconds;
        private Integer maxLimitDurationRentalInSeconds;
        private Integer ownerPreparationTimeInSeconds;
        private List<String> picturesUrlList;
        private String frontKmRange;
        private CritAirRating critAirRating;
        private TrustMode trustMode;
        private Boolean isPremium;
        private Integer pricingCategoryId;
        private Integer mainOwnerId;
        private ReasonsCountEntity reasonsCount;

        /**
         * Starts with every property null, so setId has to be called before build() or build()
         * throws.
         */
        Builder() {
        }

        /**
         * Seeds the builder by reading every accessor of source, which lets a caller change a few
         * properties of an existing vehicle and build a new one. A null source throws at the first
         * accessor call. Lists are taken by reference, so the new object built from this builder
         * shares them with source.
         */
        Builder(Vehicle2 source) {
            this.id = source.id();
            this.registerState = source.registerState();
            this.boxBehavior = source.boxBehavior();
            this.odometer = source.odometer();
            this.mileage = source.mileage();
            this.year = source.year();
            this.category = source.category();
            this.brand = source.brand();
            this.description = source.description();
            this.doorsCount = source.doorsCount();
            this.seatsCount = source.seatsCount();
            this.internalState = source.internalState();
            this.externalState = source.externalState();
            this.fuelType = source.fuelType();
            this.gearsType = source.gearsType();
            this.immatriculation = source.immatriculation();
            this.vehicleOptions = source.vehicleOptions();
            this.registrationCardUrl = source.registrationCardUrl();
            this.photosIds = source.photosIds();
            this.damageReportId = source.damageReportId();
            this.boxRequestState = source.boxRequestState();
            this.internalSettings = source.internalSettings();
            this.visibilityState = source.visibilityState();
            this.model = source.model();
            this.month = source.month();
            this.thumbnailUrl = source.thumbnailUrl();
            this.minLimitDurationRentalInSeconds = source.minLimitDurationRentalInSeconds();
            this.maxLimitDurationRentalInSeconds = source.maxLimitDurationRentalInSeconds();
            this.ownerPreparationTimeInSeconds = source.ownerPreparationTimeInSeconds();
            this.picturesUrlList = source.picturesUrlList();
            this.frontKmRange = source.frontKmRange();
            this.critAirRating = source.critAirRating();
            this.trustMode = source.trustMode();
            this.isPremium = source.isPremium();
            this.pricingCategoryId = source.pricingCategoryId();
            this.mainOwnerId = source.mainOwnerId();
            this.reasonsCount = source.reasonsCount();
        }

        /**
         * Accepts null without complaint. A null set here is caught only later, when build()
         * throws IllegalStateException.
         */
        @Override
        public VehicleBuilder setId(Integer id) {
            this.id = id;
            return this;
        }

        /**
         * Like every setter in this builder, it overwrites one field and returns this. Calls can
         * be chained in any order, and a later call for the same property replaces the earlier
         * value.
         */
        @Override
        public VehicleBuilder setRegisterState(RegisterState registerState) {
            this.registerState = registerState;
            return this;
        }

        @Override
        public VehicleBuilder setBoxBehavior(BoxBehavior boxBehavior) {
            this.boxBehavior = boxBehavior;
            return this;
        }

        @Override
        public VehicleBuilder setOdometer(Integer odometer) {
            this.odometer = odometer;
            return this;
        }

        @Override
        public VehicleBuilder setMileage(KmBracket mileage) {
            this.mileage = mileage;
            return this;
        }

        @Override
        public VehicleBuilder setYear(Integer year) {
            this.year = year;
            return this;
        }

        @Override
        public VehicleBuilder setCategory(Category category) {
            this.category = category;
            return this;
        }

        @Override
        public VehicleBuilder setBrand(String brand) {
            this.brand = brand;
            return this;
        }

        @Override
        public VehicleBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        @Override
        public VehicleBuilder setDoorsCount(Integer doorsCount) {
            this.doorsCount = doorsCount;
            return this;
        }

        @Override
        public VehicleBuilder setSeatsCount(Integer seatsCount) {
            this.seatsCount = seatsCount;
            return this;
        }

        @Override
        public VehicleBuilder setInternalState(InternalState internalState) {
            this.internalState = internalState;
            return this;
        }

        @Override
        public VehicleBuilder setExternalState(ExternalState externalState) {
            this.externalState = externalState;
            return this;
        }

        @Override
        public VehicleBuilder setFuelType(FuelType fuelType) {
            this.fuelType = fuelType;
            return this;
        }

        @Override
        public VehicleBuilder setGearsType(GearsType gearsType) {
            this.gearsType = gearsType;
            return this;
        }

        @Override
        public VehicleBuilder setImmatriculation(String immatriculation) {
            this.immatriculation = immatriculation;
            return this;
        }

        /**
         * Stores the list reference directly, so the object built later shares this list with the
         * caller.
         */
        @Override
        public VehicleBuilder setVehicleOptions(List<VehicleOption> vehicleOptions) {
            this.vehicleOptions = vehicleOptions;
            return this;
        }

        @Override
        public VehicleBuilder setRegistrationCardUrl(String registrationCardUrl) {
            this.registrationCardUrl = registrationCardUrl;
            return this;
        }

        @Override
        public VehicleBuilder setPhotosIds(List<Integer> photosIds) {
            this.photosIds = photosIds;
            return this;
        }

        @Override
        public VehicleBuilder setDamageReportId(Integer damageReportId) {
            this.damageReportId = damageReportId;
            return this;
        }

        @Override
        public VehicleBuilder setBoxRequestState(BoxRequestState boxRequestState) {
            this.boxRequestState = boxRequestState;
            return this;
        }

        @Override
        public VehicleBuilder setInternalSettings(InternalSettings internalSettings) {
            this.internalSettings = internalSettings;
            return this;
        }

        @Override
        public VehicleBuilder setVisibilityState(VisibilityState visibilityState) {
            this.visibilityState = visibilityState;
            return this;
        }

        @Override
        public VehicleBuilder setModel(String model) {
            this.model = model;
            return this;
        }

        @Override
        public VehicleBuilder setMonth(Integer month) {
            this.month = month;
            return this;
        }

        @Override
        public VehicleBuilder setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
            return this;
        }

        /**
         * Stored without checking it against the maximum or checking its sign. build() passes it
         * through unchanged.
         */
        @Override
        public VehicleBuilder setMinLimitDurationRentalInSeconds(Integer minLimitDurationRentalInSeconds) {
            this.minLimitDurationRentalInSeconds = minLimitDurationRentalInSeconds;
            return this;
        }

        @Override
        public VehicleBuilder setMaxLimitDurationRentalInSeconds(Integer maxLimitDurationRentalInSeconds) {
            this.maxLimitDurationRentalInSeconds = maxLimitDurationRentalInSeconds;
            return this;
        }

        @Override
        public VehicleBuilder setOwnerPreparationTimeInSeconds(Integer ownerPreparationTimeInSeconds) {
            this.ownerPreparationTimeInSeconds = ownerPreparationTimeInSeconds;
            return this;
        }

        @Override
        public VehicleBuilder setPicturesUrlList(List<String> picturesUrlList) {
            this.picturesUrlList = picturesUrlList;
            return this;
        }

        @Override
        public VehicleBuilder setFrontKmRange(String frontKmRange) {
            this.frontKmRange = frontKmRange;
            return this;
        }

        @Override
        public VehicleBuilder setCritAirRating(CritAirRating critAirRating) {
            this.critAirRating = critAirRating;
            return this;
        }

        @Override
        public VehicleBuilder setTrustMode(TrustMode trustMode) {
            this.trustMode = trustMode;
            return this;
        }

        /**
         * Takes a boxed Boolean, so null is a possible value and is passed through to the built
         * object as null.
         */
        @Override
        public VehicleBuilder setIsPremium(Boolean isPremium) {
            this.isPremium = isPremium;
            return this;
        }

        @Override
        public VehicleBuilder setPricingCategoryId(Integer pricingCategoryId) {
            this.pricingCategoryId = pricingCategoryId;
            return this;
        }

        @Override
        public VehicleBuilder setMainOwnerId(Integer mainOwnerId) {
            this.mainOwnerId = mainOwnerId;
            return this;
        }

        /**
         * The last setter. Its value becomes the final constructor argument passed in build().
         */
        @Override
        public VehicleBuilder setReasonsCount(ReasonsCountEntity reasonsCount) {
            this.reasonsCount = reasonsCount;
            return this;
        }

        /**
         * Checks the required properties and then creates the value object. It can be called more
         * than once, and each call builds a new object from whatever values the builder holds at
         * that moment.
         */
        @Override
        public Vehicle2 build() {
            // Collects the names of missing required properties, each with a leading space, so the
            // message can report several at once. Only id is checked, so with id unset the message
            // reads "Missing required properties: id".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            // An empty string means nothing was missing. Any other value aborts the build before
            // an object is created.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Passes the values in the same order the outer constructor declares them, so this
            // list has to change whenever a property is added, removed or reordered. id is known
            // to be non-null here, which satisfies the constructor's check.
            return new AutoValue_Vehicle(
                    this.id,
                    this.registerState,
                    this.boxBehavior,
                    this.odometer,
                    this.mileage,
                    this.year,
                    this.category,
                    this.brand,
                    this.description,
                    this.doorsCount,
                    this.seatsCount,
                    this.internalState,
                    this.externalState,
                    this.fuelType,
                    this.gearsType,
                    this.immatriculation,
                    this.vehicleOptions,
                    this.registrationCardUrl,
                    this.photosIds,
                    this.damageReportId,
                    this.boxRequestState,
                    this.internalSettings,
                    this.visibilityState,
                    this.model,
                    this.month,
                    this.thumbnailUrl,
                    this.minLimitDurationRentalInSeconds,
                    this.maxLimitDurationRentalInSeconds,
                    this.ownerPreparationTimeInSeconds,
                    this.picturesUrlList,
                    this.frontKmRange,
                    this.critAirRating,
                    this.trustMode,
                    this.isPremium,
                    this.pricingCategoryId,
                    this.mainOwnerId,
                    this.reasonsCount);
        }
    }
}
