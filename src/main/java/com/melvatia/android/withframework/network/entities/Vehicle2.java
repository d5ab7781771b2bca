/*
 * Holds a full vehicle record as an immutable value: identity, registration, photos, rental
 * limits, equipment, condition ratings and box status, each accessor bound to a JSON key by
 * @SerializedName. Gson reads and writes it through the adapter that typeAdapter(gson) returns.
 * Instances built by hand go through builder(), one chained setter per property, then build().
 * Every property has a reference type, so each can hold null. The nested enums carry their wire
 * strings in annotations, so the Java constant names may differ from the JSON.
 */
package com.melvatia.android.withframework.network.entities;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class Vehicle2 {

    /**
     * Names AutoValue_Vehicle.class, the same class whose nested VehicleTypeAdapter typeAdapter()
     * builds anew for the given Gson on each call.
     */
    public static final Class GENERATED_CLASS = AutoValue_Vehicle.class;

    public static TypeAdapter<Vehicle2> typeAdapter(Gson gson) {
        return new AutoValue_Vehicle.VehicleTypeAdapter(gson);
    }

    /**
     * Returns a VehicleEntity.Builder under the abstract VehicleBuilder type, so callers depend
     * only on the setters declared below.
     */
    public static VehicleBuilder builder() {
        return new VehicleEntity.Builder();
    }

    @SerializedName("category")
    public abstract Category category();

    @SerializedName("description")
    public abstract String description();

    /**
     * The JSON key is "km" but the accessor is odometer(), so the Java name never appears in the
     * payload. The same split applies to cg_url, places_count, km_range, critair_type and premium.
     */
    @SerializedName("km")
    public abstract Integer odometer();

    @SerializedName("id")
    public abstract Integer id();

    @SerializedName("year")
    public abstract Integer year();

    @SerializedName("month")
    public abstract Integer month();

    @SerializedName("model")
    public abstract String model();

    @SerializedName("brand")
    public abstract String brand();

    @SerializedName("immatriculation")
    public abstract String immatriculation();

    @SerializedName("cg_url")
    public abstract String registrationCardUrl();

    @SerializedName("thumbnail_url")
    public abstract String thumbnailUrl();

    /**
     * picturesUrlList and photosIds are separate lists, and nothing here ties their sizes or order
     * to each other.
     */
    @SerializedName("pictures_url")
    public abstract List<String> picturesUrlList();

    @SerializedName("photo_ids")
    public abstract List<Integer> photosIds();

    @SerializedName("reasons_count")
    public abstract ReasonsCountEntity reasonsCount();

    @SerializedName("places_count")
    public abstract Integer seatsCount();

    @SerializedName("doors_count")
    public abstract Integer doorsCount();

    @SerializedName("options")
    public abstract List<VehicleOption> vehicleOptions();

    @SerializedName("visibility_state")
    public abstract VisibilityState visibilityState();

    /**
     * The three duration fields hold whole seconds as Integer. A one-day minimum arrives as 86400,
     * and a two-hour preparation time arrives as 7200.
     */
    @SerializedName("min_limit_duration_rental_in_seconds")
    public abstract Integer minLimitDurationRentalInSeconds();

    @SerializedName("max_limit_duration_rental_in_seconds")
    public abstract Integer maxLimitDurationRentalInSeconds();

    @SerializedName("owner_preparation_time_in_seconds")
    public abstract Integer ownerPreparationTimeInSeconds();

    @SerializedName("gears_type")
    public abstract GearsType gearsType();

    @SerializedName("fuel_type")
    public abstract FuelType fuelType();

    @SerializedName("external_state")
    public abstract ExternalState externalState();

    @SerializedName("internal_state")
    public abstract InternalState internalState();

    @SerializedName("critair_type")
    public abstract CritAirRating critAirRating();

    @SerializedName("premium")
    public abstract Boolean isPremium();

    @SerializedName("trust_mode")
    public abstract TrustMode trustMode();

    @SerializedName("pricing_category_id")
    public abstract Integer pricingCategoryId();

    /**
     * mileage() is typed KmBracket and comes from km_range, while frontKmRange keeps
     * front_km_range as a raw String. The two are separate keys, and nothing here keeps them
     * consistent.
     */
    @SerializedName("km_range")
    public abstract KmBracket mileage();

    @SerializedName("front_km_range")
    public abstract String frontKmRange();

    @SerializedName("main_owner_id")
    public abstract Integer mainOwnerId();

    @SerializedName("register_state")
    public abstract RegisterState registerState();

    @SerializedName("damage_report_id")
    public abstract Integer damageReportId();

    @SerializedName("box_request_state")
    public abstract BoxRequestState boxRequestState();

    @SerializedName("box_behavior")
    public abstract BoxBehavior boxBehavior();

    /**
     * internalSettings is the only property whose type is declared in this file as a mutable
     * class. Its contents can therefore change after the Vehicle2 is built.
     */
    @SerializedName("internal_settings")
    public abstract InternalSettings internalSettings();

    /**
     * Under Gson's enum handling, the annotation string is the wire value rather than the constant
     * name. JSON "CITADINE" yields CITY, and CITY is written back as "CITADINE". Renaming a
     * constant keeps the JSON stable, but editing an annotation string changes what is read and
     * written.
     */
    public enum Category {
        @SerializedName("CITADINE")CITY,
        @SerializedName("COMPACTE")COMPACT,
        @SerializedName("FAMILIALE")FAMILY,
        @SerializedName("CONFORT_ET_FUN")COMFORT_AND_FUN,
        @SerializedName("ELECTRIQUE")ELECTRIC,
        @SerializedName("UTILITAIRE_LEGER")UTILITY_LIGHT,
        @SerializedName("UTILITAIRE_LOURD")UTILITY_HEAVY,
    }

    /**
     * vehicleOptions() holds a list of these, so ["gps","siege_bebe"] becomes [GPS, BABY_SEAT]. A
     * string outside these twelve has no constant, and Gson's default enum adapter reads it as
     * null.
     */
    public enum VehicleOption {
        @SerializedName("ac")AC,
        @SerializedName("gps")GPS,
        @SerializedName("radio_cd")MUSIC_PLAYER,
        @SerializedName("regulateur")CRUISE_CONTROL,
        @SerializedName("prise_usb")USB_SOCKET,
        @SerializedName("vitres_electriques")ELECTRIC_WINDOWS,
        @SerializedName("toit_ouvrant")SUN_ROOF,
        @SerializedName("coffre_de_toit")ROOF_BOX,
        @SerializedName("barres_de_toit")ROOF_RACKS,
        @SerializedName("porte_velo")BIKE_RACKS,
        @SerializedName("siege_bebe")BABY_SEAT,
        @SerializedName("siege_enfant")CHILD_SEAT
    }

    /**
     * Only three levels are defined, from very_low to medium; any other visibility string matches
     * no constant.
     */
    public enum VisibilityState {
        @SerializedName("very_low")VERY_LOW,
        @SerializedName("low")LOW,
        @SerializedName("medium")MEDIUM
    }

    public enum BoxRequestState {
        @SerializedName("box_not_interested") BOX_NOT_INTERESTED,
        @SerializedName("box_to_study") BOX_TO_STUDY,
        @SerializedName("box_waiting_for_appointment") BOX_WAITING_FOR_APPOINTMENT,
        @SerializedName("box_waiting_for_installation") BOX_WAITING_FOR_INSTALLATION,
        @SerializedName("box_waiting_for_activation") BOX_WAITING_FOR_ACTIVATION,
        @SerializedName("box_installed") BOX_INSTALLED,
    }

    /**
     * The wire values are spelled-out words, so JSON "three" maps to THREE, while "3" or a bare 3
     * matches no constant.
     */
    public enum CritAirRating {
        @SerializedName("green")GREEN,
        @SerializedName("one")ONE,
        @SerializedName("two")TWO,
        @SerializedName("three")THREE,
        @SerializedName("four")FOUR,
        @SerializedName("five")FIVE
    }

    public enum TrustMode {
        @SerializedName("trust") TRUST,
        @SerializedName("deactivated") DEACTIVATED
    }

    public enum RegisterState {
        @SerializedName("eligibility_checked") ELIGIBILITY_CHECKED,
        @SerializedName("eligibility_checked_without_address") ELIGIBILITY_CHECKED_WITHOUT_ADDRESS,
        @SerializedName("waiting_for_classification") WAITING_FOR_CLASSIFICATION,
        @SerializedName("search_engine_incomplete") SEARCH_ENGINE_INCOMPLETE,
        @SerializedName("ok") OK,
        @SerializedName("ineligible") INELIGIBLE,
        @SerializedName("not_priority") NOT_PRIORITY
    }

    /**
     * BoxBehavior, GearsType and FuelType each declare an explicit UNKNOWN for the "unknown"
     * string. That constant is distinct from the null a default Gson enum adapter gives for an
     * unmatched string.
     */
    public enum BoxBehavior {
        @SerializedName("classic") CLASSIC,
        @SerializedName("access") ACCESS,
        @SerializedName("boxless") BOXLESS,
        @SerializedName("unknown") UNKNOWN
    }

    public enum GearsType {
        @SerializedName("automatic") AUTOMATIC,
        @SerializedName("manual") MANUAL,
        @SerializedName("semi_automatic") SEMI_AUTOMATIC,
        @SerializedName("unknown") UNKNOWN,
    }

    public enum FuelType {
        @SerializedName("diesel") DIESEL,
        @SerializedName("electric") ELECTRIC,
        @SerializedName("gasoline") GASOLINE,
        @SerializedName("gpl") GPL,
        @SerializedName("hybrid") HYBRID,
        @SerializedName("unknown") UNKNOWN,
    }

    /**
     * ExternalState and InternalState use the same three wire strings but are separate types, so a
     * value of one cannot be assigned to a property typed with the other.
     */
    public enum ExternalState {
        @SerializedName("good") GOOD,
        @SerializedName("medium") MEDIUM,
        @SerializedName("bad") BAD,
    }

    public enum InternalState {
        @SerializedName("good") GOOD,
        @SerializedName("medium") MEDIUM,
        @SerializedName("bad") BAD,
    }

    /**
     * Unlike the rest of the class, this is a plain bean with an implicit no-argument constructor
     * and a private field, which Gson can fill by reflection.
     */
    public static class InternalSettings {

        /**
         * As a primitive int, the count defaults to 0 when nothing sets it, so an absent key and
         * an explicit 0 look the same to getRequiredPhotosCount().
         */
        @SerializedName("required_photos_count")
        private int requiredPhotosCount;

        public int getRequiredPhotosCount() {
            return requiredPhotosCount;
        }

        public void setRequiredPhotosCount(int requiredPhotosCount) {
            this.requiredPhotosCount = requiredPhotosCount;
        }
    }

    /**
     * One setter per property, each named set plus the accessor name and returning the builder for
     * chaining. For example, setOdometer corresponds to odometer(), which is read from the "km"
     * key.
     */
    @AutoValue.Builder
    public static abstract class VehicleBuilder {

        public abstract VehicleBuilder setCategory(Category value);

        public abstract VehicleBuilder setDescription(String value);

        public abstract VehicleBuilder setOdometer(Integer value);

        public abstract VehicleBuilder setId(Integer value);

        public abstract VehicleBuilder setYear(Integer value);

        public abstract VehicleBuilder setMonth(Integer value);

        public abstract VehicleBuilder setModel(String value);

        public abstract VehicleBuilder setBrand(String value);

        public abstract VehicleBuilder setImmatriculation(String value);

        public abstract VehicleBuilder setRegistrationCardUrl(String value);

        public abstract VehicleBuilder setThumbnailUrl(String value);

        public abstract VehicleBuilder setPicturesUrlList(List<String> value);

        public abstract VehicleBuilder setPhotosIds(List<Integer> value);

        public abstract VehicleBuilder setReasonsCount(ReasonsCountEntity value);

        public abstract VehicleBuilder setSeatsCount(Integer value);

        public abstract VehicleBuilder setDoorsCount(Integer value);

        public abstract VehicleBuilder setVehicleOptions(List<VehicleOption> value);

        public abstract VehicleBuilder setVisibilityState(VisibilityState value);

        public abstract VehicleBuilder setMinLimitDurationRentalInSeconds(Integer value);

        public abstract VehicleBuilder setMaxLimitDurationRentalInSeconds(Integer value);

        public abstract VehicleBuilder setOwnerPreparationTimeInSeconds(Integer value);

        public abstract VehicleBuilder setGearsType(GearsType value);

        public abstract VehicleBuilder setFuelType(FuelType value);

        public abstract VehicleBuilder setExternalState(ExternalState value);

        public abstract VehicleBuilder setInternalState(InternalState value);

        public abstract VehicleBuilder setCritAirRating(CritAirRating value);

        public abstract VehicleBuilder setIsPremium(Boolean value);

        public abstract VehicleBuilder setTrustMode(TrustMode value);

        public abstract VehicleBuilder setPricingCategoryId(Integer value);

        public abstract VehicleBuilder setMileage(KmBracket value);

        public abstract VehicleBuilder setFrontKmRange(String value);

        public abstract VehicleBuilder setMainOwnerId(Integer value);

        public abstract VehicleBuilder setInternalSettings(InternalSettings value);

        public abstract VehicleBuilder setRegisterState(RegisterState value);

        public abstract VehicleBuilder setDamageReportId(Integer value);

        public abstract VehicleBuilder setBoxRequestState(BoxRequestState value);

        public abstract VehicleBuilder setBoxBehavior(BoxBehavior value);

        /**
         * Ends the chain and produces the Vehicle2. How properties that were never set are handled
         * is left to the concrete builder that builder() returns.
         */
        public abstract Vehicle2 build();
    }
}
