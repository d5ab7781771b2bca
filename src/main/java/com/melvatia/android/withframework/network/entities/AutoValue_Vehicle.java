/*
 * Converts vehicle records between JSON objects and Vehicle2 values through Gson, and supplies the
 * concrete VehicleEntity subclass that reading produces. VehicleTypeAdapter looks up one delegate
 * adapter per property from the Gson instance it is built with. write emits each property under a
 * fixed snake_case key; read walks the object's keys, sends each known key to its delegate and
 * skips the rest. When a key is absent, its property takes a per-property default held in a
 * mutable field; the chained setDefault setters change these fields, and every later read uses
 * them. read ends by passing all collected values, by position, to the AutoValue_Vehicle
 * constructor, which hands them unchanged to VehicleEntity.
 */
package com.melvatia.android.withframework.network.entities;

import java.io.IOException;
import java.util.List;

/**
 * Concrete VehicleEntity subclass with no state or behaviour of its own. It exists so the adapter
 * below has something to instantiate. Because read returns an AutoValue_Vehicle where a Vehicle2
 * is expected, VehicleEntity must itself be assignable to Vehicle2.
 */
final class AutoValue_Vehicle extends VehicleEntity {

  /**
   * Package-private, and in this file it is called only from VehicleTypeAdapter.read. Its
   * thirty-seven parameters must stay in the same order as VehicleEntity's constructor and as the
   * argument list in read. A mismatch between neighbours of the same type, such as odometer and
   * year (both Integer), would still compile but would store a value in the wrong property.
   */
  AutoValue_Vehicle(
      Integer id,
      Vehicle2.RegisterState registerState,
      Vehicle2.BoxBehavior boxBehavior,
      Integer odometer,
      KmBracket mileage,
      Integer year,
      Vehicle2.Category category,
      String brand,
      String description,
      Integer doorsCount,
      Integer seatsCount,
      Vehicle2.InternalState internalState,
      Vehicle2.ExternalState externalState,
      Vehicle2.FuelType fuelType,
      Vehicle2.GearsType gearsType,
      String immatriculation,
      List<Vehicle2.VehicleOption> vehicleOptions,
      String registrationCardUrl,
      List<Integer> photosIds,
      Integer damageReportId,
      Vehicle2.BoxRequestState boxRequestState,
      Vehicle2.InternalSettings internalSettings,
      Vehicle2.VisibilityState visibilityState,
      String model,
      Integer month,
      String thumbnailUrl,
      Integer minLimitDurationRentalInSeconds,
      Integer maxLimitDurationRentalInSeconds,
      Integer ownerPreparationTimeInSeconds,
      List<String> picturesUrlList,
      String frontKmRange,
      Vehicle2.CritAirRating critAirRating,
      Vehicle2.TrustMode trustMode,
      Boolean isPremium,
      Integer pricingCategoryId,
      Integer mainOwnerId,
      ReasonsCountEntity reasonsCount) {
    // Forwards every argument unchanged and without null checks. So whatever null handling or
    // validation exists belongs to VehicleEntity, and a null that read collected from a missing
    // key arrives there as is.
    super(
        id,
        registerState,
        boxBehavior,
        odometer,
        mileage,
        year,
        category,
        brand,
        description,
        doorsCount,
        seatsCount,
        internalState,
        externalState,
        fuelType,
        gearsType,
        immatriculation,
        vehicleOptions,
        registrationCardUrl,
        photosIds,
        damageReportId,
        boxRequestState,
        internalSettings,
        visibilityState,
        model,
        month,
        thumbnailUrl,
        minLimitDurationRentalInSeconds,
        maxLimitDurationRentalInSeconds,
        ownerPreparationTimeInSeconds,
        picturesUrlList,
        frontKmRange,
        critAirRating,
        trustMode,
        isPremium,
        pricingCategoryId,
        mainOwnerId,
        reasonsCount);
  }

  /**
   * Gson TypeAdapter that maps Vehicle2 to and from a flat JSON object. Each property gets its own
   * key and delegate adapter. The setDefault values decide what a property becomes when its key is
   * missing from the input. Those defaults are plain instance fields read on every call to read,
   * so changing one alters all later results from this adapter.
   */
  public static final class VehicleTypeAdapter extends com.google.gson.TypeAdapter<Vehicle2> {
    /**
     * One delegate per property, even where several share a type, such as the many Integer
     * adapters. This keeps read and write a one-to-one mapping of key, adapter and accessor. All
     * are final and resolved once in the constructor, so each read and write reuses them instead
     * of asking Gson again.
     */
    private final com.google.gson.TypeAdapter<java.lang.Integer> idAdapter;
    private final com.google.gson.TypeAdapter<Vehicle2.RegisterState> registerStateAdapter;
    private final com.google.gson.TypeAdapter<Vehicle2.BoxBehavior> boxBehaviorAdapter;
    private final com.google.gson.TypeAdapter<java.lang.Integer> odometerAdapter;
    private final com.google.gson.TypeAdapter<KmBracket> mileageAdapter;
    private final com.google.gson.TypeAdapter<java.lang.Integer> yearAdapter;
    private final com.google.gson.TypeAdapter<Vehicle2.Category> categoryAdapter;
    private final com.google.gson.TypeAdapter<String> brandAdapter;
    private final com.google.gson.TypeAdapter<String> descriptionAdapter;
    private final com.google.gson.TypeAdapter<java.lang.Integer> doorsCountAdapter;
    private final com.google.gson.TypeAdapter<java.lang.Integer> seatsCountAdapter;
    private final com.google.gson.TypeAdapter<Vehicle2.InternalState> internalStateAdapter;
    private final com.google.gson.TypeAdapter<Vehicle2.ExternalState> externalStateAdapter;
    private final com.google.gson.TypeAdapter<Vehicle2.FuelType> fuelTypeAdapter;
    private final com.google.gson.TypeAdapter<Vehicle2.GearsType> gearsTypeAdapter;
    private final com.google.gson.TypeAdapter<String> immatriculationAdapter;
    private final com.google.gson.TypeAdapter<List<Vehicle2.VehicleOption>> vehicleOptionsAdapter;
    private final com.google.gson.TypeAdapter<String> registrationCardUrlAdapter;
    private final com.google.gson.TypeAdapter<List<Integer>> photosIdsAdapter;
    private final com.google.gson.TypeAdapter<java.lang.Integer> damageReportIdAdapter;
    private final com.google.gson.TypeAdapter<Vehicle2.BoxRequestState> boxRequestStateAdapter;
    private final com.google.gson.TypeAdapter<Vehicle2.InternalSettings> internalSettingsAdapter;
    private final com.google.gson.TypeAdapter<Vehicle2.VisibilityState> visibilityStateAdapter;
    private final com.google.gson.TypeAdapter<String> modelAdapter;
    private final com.google.gson.TypeAdapter<java.lang.Integer> monthAdapter;
    private final com.google.gson.TypeAdapter<String> thumbnailUrlAdapter;
    private final com.google.gson.TypeAdapter<java.lang.Integer> minLimitDurationRentalInSecondsAdapter;
    private final com.google.gson.TypeAdapter<java.lang.Integer> maxLimitDurationRentalInSecondsAdapter;
    private final com.google.gson.TypeAdapter<java.lang.Integer> ownerPreparationTimeInSecondsAdapter;
    private final com.google.gson.TypeAdapter<List<String>> picturesUrlListAdapter;
    private final com.google.gson.TypeAdapter<String> frontKmRangeAdapter;
    private final com.google.gson.TypeAdapter<Vehicle2.CritAirRating> critAirRatingAdapter;
    private final com.google.gson.TypeAdapter<Vehicle2.TrustMode> trustModeAdapter;
    private final com.google.gson.TypeAdapter<java.lang.Boolean> isPremiumAdapter;
    private final com.google.gson.TypeAdapter<java.lang.Integer> pricingCategoryIdAdapter;
    private final com.google.gson.TypeAdapter<java.lang.Integer> mainOwnerIdAdapter;
    private final com.google.gson.TypeAdapter<ReasonsCountEntity> reasonsCountAdapter;

    /**
     * Fallbacks used by read for keys that do not appear in the JSON object. They start as null,
     * so without any setter call a missing key yields a null property. Unlike the adapter fields
     * they are not final, because the setters below replace them after construction.
     */
    private Integer defaultId = null;
    private Vehicle2.RegisterState defaultRegisterState = null;
    private Vehicle2.BoxBehavior defaultBoxBehavior = null;
    private Integer defaultOdometer = null;
    private KmBracket defaultMileage = null;
    private Integer defaultYear = null;
    private Vehicle2.Category defaultCategory = null;
    private String defaultBrand = null;
    private String defaultDescription = null;
    private Integer defaultDoorsCount = null;
    private Integer defaultSeatsCount = null;
    private Vehicle2.InternalState defaultInternalState = null;
    private Vehicle2.ExternalState defaultExternalState = null;
    private Vehicle2.FuelType defaultFuelType = null;
    private Vehicle2.GearsType defaultGearsType = null;
    private String defaultImmatriculation = null;
    private List<Vehicle2.VehicleOption> defaultVehicleOptions = null;
    private String defaultRegistrationCardUrl = null;
    private List<Integer> defaultPhotosIds = null;
    private Integer defaultDamageReportId = null;
    private Vehicle2.BoxRequestState defaultBoxRequestState = null;
    private Vehicle2.InternalSettings defaultInternalSettings = null;
    private Vehicle2.VisibilityState defaultVisibilityState = null;
    private String defaultModel = null;
    private Integer defaultMonth = null;
    private String defaultThumbnailUrl = null;
    private Integer defaultMinLimitDurationRentalInSeconds = null;
    private Integer defaultMaxLimitDurationRentalInSeconds = null;
    private Integer defaultOwnerPreparationTimeInSeconds = null;
    private List<String> defaultPicturesUrlList = null;
    private String defaultFrontKmRange = null;
    private Vehicle2.CritAirRating defaultCritAirRating = null;
    private Vehicle2.TrustMode defaultTrustMode = null;
    private Boolean defaultIsPremium = null;
    private Integer defaultPricingCategoryId = null;
    private Integer defaultMainOwnerId = null;
    private ReasonsCountEntity defaultReasonsCount = null;

    /**
     * Resolves every delegate from the given Gson instance, so any custom adapters registered
     * there for the nested types, such as KmBracket or ReasonsCountEntity, are the ones used here.
     * The lookup happens once, so adapters registered on that Gson afterwards do not affect this
     * instance.
     */
    public VehicleTypeAdapter(com.google.gson.Gson gson) {
      // A plain Class token is enough for non-generic types such as Integer, String or the nested
      // Vehicle2 types. Only the List properties below need a TypeToken.
      this.idAdapter = gson.getAdapter(Integer.class);
      this.registerStateAdapter = gson.getAdapter(Vehicle2.RegisterState.class);
      this.boxBehaviorAdapter = gson.getAdapter(Vehicle2.BoxBehavior.class);
      this.odometerAdapter = gson.getAdapter(Integer.class);
      this.mileageAdapter = gson.getAdapter(KmBracket.class);
      this.yearAdapter = gson.getAdapter(Integer.class);
      this.categoryAdapter = gson.getAdapter(Vehicle2.Category.class);
      this.brandAdapter = gson.getAdapter(String.class);
      this.descriptionAdapter = gson.getAdapter(String.class);
      this.doorsCountAdapter = gson.getAdapter(Integer.class);
      this.seatsCountAdapter = gson.getAdapter(Integer.class);
      this.internalStateAdapter = gson.getAdapter(Vehicle2.InternalState.class);
      this.externalStateAdapter = gson.getAdapter(Vehicle2.ExternalState.class);
      this.fuelTypeAdapter = gson.getAdapter(Vehicle2.FuelType.class);
      this.gearsTypeAdapter = gson.getAdapter(Vehicle2.GearsType.class);
      this.immatriculationAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the element type VehicleOption at runtime. With
      // List.class the element type would be erased, and Gson would fill the list with its own
      // generic map objects instead of VehicleOption values.
      this.vehicleOptionsAdapter = gson.getAdapter(new com.google.gson.reflect.TypeToken<List<Vehicle2.VehicleOption>>() {});
      this.registrationCardUrlAdapter = gson.getAdapter(String.class);
      // The TypeToken keeps Integer as the element type. Without it Gson would read each JSON
      // number in the list as a Double, so photo_ids [3, 7] would not come back as the Integers 3
      // and 7.
      this.photosIdsAdapter = gson.getAdapter(new com.google.gson.reflect.TypeToken<List<Integer>>() {});
      this.damageReportIdAdapter = gson.getAdapter(Integer.class);
      this.boxRequestStateAdapter = gson.getAdapter(Vehicle2.BoxRequestState.class);
      this.internalSettingsAdapter = gson.getAdapter(Vehicle2.InternalSettings.class);
      this.visibilityStateAdapter = gson.getAdapter(Vehicle2.VisibilityState.class);
      this.modelAdapter = gson.getAdapter(String.class);
      this.monthAdapter = gson.getAdapter(Integer.class);
      this.thumbnailUrlAdapter = gson.getAdapter(String.class);
      this.minLimitDurationRentalInSecondsAdapter = gson.getAdapter(Integer.class);
      this.maxLimitDurationRentalInSecondsAdapter = gson.getAdapter(Integer.class);
      this.ownerPreparationTimeInSecondsAdapter = gson.getAdapter(Integer.class);
      // TypeToken with String elements, for the same erasure reason as the two lists above.
      this.picturesUrlListAdapter = gson.getAdapter(new com.google.gson.reflect.TypeToken<List<String>>() {});
      this.frontKmRangeAdapter = gson.getAdapter(String.class);
      this.critAirRatingAdapter = gson.getAdapter(Vehicle2.CritAirRating.class);
      this.trustModeAdapter = gson.getAdapter(Vehicle2.TrustMode.class);
      // The boxed Boolean adapter is used so that a JSON null under "premium" can become a null
      // property rather than failing or being forced to false.
      this.isPremiumAdapter = gson.getAdapter(Boolean.class);
      this.pricingCategoryIdAdapter = gson.getAdapter(Integer.class);
      this.mainOwnerIdAdapter = gson.getAdapter(Integer.class);
      this.reasonsCountAdapter = gson.getAdapter(ReasonsCountEntity.class);
    }

    /**
     * Each setter stores its value and returns this, so calls can be chained right after
     * construction. For example, after setDefaultDoorsCount(5), the input {"id":1} reads as id 1
     * and doorsCount 5. The input {"doors_count":null} still reads doorsCount as null, because the
     * key is present and its Integer adapter returns null for a JSON null.
     */
    public VehicleTypeAdapter setDefaultId(Integer defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public VehicleTypeAdapter setDefaultRegisterState(Vehicle2.RegisterState defaultRegisterState) {
      this.defaultRegisterState = defaultRegisterState;
      return this;
    }

    public VehicleTypeAdapter setDefaultBoxBehavior(Vehicle2.BoxBehavior defaultBoxBehavior) {
      this.defaultBoxBehavior = defaultBoxBehavior;
      return this;
    }

    public VehicleTypeAdapter setDefaultOdometer(Integer defaultOdometer) {
      this.defaultOdometer = defaultOdometer;
      return this;
    }

    /**
     * The KmBracket default is kept by reference. Every read that lacks "km_range" passes this
     * same object into the vehicle it builds.
     */
    public VehicleTypeAdapter setDefaultMileage(KmBracket defaultMileage) {
      this.defaultMileage = defaultMileage;
      return this;
    }

    public VehicleTypeAdapter setDefaultYear(Integer defaultYear) {
      this.defaultYear = defaultYear;
      return this;
    }

    public VehicleTypeAdapter setDefaultCategory(Vehicle2.Category defaultCategory) {
      this.defaultCategory = defaultCategory;
      return this;
    }

    public VehicleTypeAdapter setDefaultBrand(String defaultBrand) {
      this.defaultBrand = defaultBrand;
      return this;
    }

    public VehicleTypeAdapter setDefaultDescription(String defaultDescription) {
      this.defaultDescription = defaultDescription;
      return this;
    }

    public VehicleTypeAdapter setDefaultDoorsCount(Integer defaultDoorsCount) {
      this.defaultDoorsCount = defaultDoorsCount;
      return this;
    }

    public VehicleTypeAdapter setDefaultSeatsCount(Integer defaultSeatsCount) {
      this.defaultSeatsCount = defaultSeatsCount;
      return this;
    }

    public VehicleTypeAdapter setDefaultInternalState(Vehicle2.InternalState defaultInternalState) {
      this.defaultInternalState = defaultInternalState;
      return this;
    }

    public VehicleTypeAdapter setDefaultExternalState(Vehicle2.ExternalState defaultExternalState) {
      this.defaultExternalState = defaultExternalState;
      return this;
    }

    public VehicleTypeAdapter setDefaultFuelType(Vehicle2.FuelType defaultFuelType) {
      this.defaultFuelType = defaultFuelType;
      return this;
    }

    public VehicleTypeAdapter setDefaultGearsType(Vehicle2.GearsType defaultGearsType) {
      this.defaultGearsType = defaultGearsType;
      return this;
    }

    public VehicleTypeAdapter setDefaultImmatriculation(String defaultImmatriculation) {
      this.defaultImmatriculation = defaultImmatriculation;
      return this;
    }

    /**
     * The list is stored by reference, not copied. The adapter passes this one instance to every
     * vehicle read without an "options" key, so changing the list later also changes what those
     * reads were handed.
     */
    public VehicleTypeAdapter setDefaultVehicleOptions(List<Vehicle2.VehicleOption> defaultVehicleOptions) {
      this.defaultVehicleOptions = defaultVehicleOptions;
      return this;
    }

    public VehicleTypeAdapter setDefaultRegistrationCardUrl(String defaultRegistrationCardUrl) {
      this.defaultRegistrationCardUrl = defaultRegistrationCardUrl;
      return this;
    }

    /**
     * Same reference rule as the options default: one List instance is passed to every vehicle
     * read without "photo_ids".
     */
    public VehicleTypeAdapter setDefaultPhotosIds(List<Integer> defaultPhotosIds) {
      this.defaultPhotosIds = defaultPhotosIds;
      return this;
    }

    public VehicleTypeAdapter setDefaultDamageReportId(Integer defaultDamageReportId) {
      this.defaultDamageReportId = defaultDamageReportId;
      return this;
    }

    public VehicleTypeAdapter setDefaultBoxRequestState(Vehicle2.BoxRequestState defaultBoxRequestState) {
      this.defaultBoxRequestState = defaultBoxRequestState;
      return this;
    }

    public VehicleTypeAdapter setDefaultInternalSettings(Vehicle2.InternalSettings defaultInternalSettings) {
      this.defaultInternalSettings = defaultInternalSettings;
      return this;
    }

    public VehicleTypeAdapter setDefaultVisibilityState(Vehicle2.VisibilityState defaultVisibilityState) {
      this.defaultVisibilityState = defaultVisibilityState;
      return this;
    }

    public VehicleTypeAdapter setDefaultModel(String defaultModel) {
      this.defaultModel = defaultModel;
      return this;
    }

    public VehicleTypeAdapter setDefaultMonth(Integer defaultMonth) {
      this.defaultMonth = defaultMonth;
      return this;
    }

    public VehicleTypeAdapter setDefaultThumbnailUrl(String defaultThumbnailUrl) {
      this.defaultThumbnailUrl = defaultThumbnailUrl;
      return this;
    }

    public VehicleTypeAdapter setDefaultMinLimitDurationRentalInSeconds(Integer defaultMinLimitDurationRentalInSeconds) {
      this.defaultMinLimitDurationRentalInSeconds = defaultMinLimitDurationRentalInSeconds;
      return this;
    }

    public VehicleTypeAdapter setDefaultMaxLimitDurationRentalInSeconds(Integer defaultMaxLimitDurationRentalInSeconds) {
      this.defaultMaxLimitDurationRentalInSeconds = defaultMaxLimitDurationRentalInSeconds;
      return this;
    }

    public VehicleTypeAdapter setDefaultOwnerPreparationTimeInSeconds(Integer defaultOwnerPreparationTimeInSeconds) {
      this.defaultOwnerPreparationTimeInSeconds = defaultOwnerPreparationTimeInSeconds;
      return this;
    }

    /**
     * Same reference rule again, here for vehicles read without "pictures_url".
     */
    public VehicleTypeAdapter setDefaultPicturesUrlList(List<String> defaultPicturesUrlList) {
      this.defaultPicturesUrlList = defaultPicturesUrlList;
      return this;
    }

    public VehicleTypeAdapter setDefaultFrontKmRange(String defaultFrontKmRange) {
      this.defaultFrontKmRange = defaultFrontKmRange;
      return this;
    }

    public VehicleTypeAdapter setDefaultCritAirRating(Vehicle2.CritAirRating defaultCritAirRating) {
      this.defaultCritAirRating = defaultCritAirRating;
      return this;
    }

    public VehicleTypeAdapter setDefaultTrustMode(Vehicle2.TrustMode defaultTrustMode) {
      this.defaultTrustMode = defaultTrustMode;
      return this;
    }

    public VehicleTypeAdapter setDefaultIsPremium(Boolean defaultIsPremium) {
      this.defaultIsPremium = defaultIsPremium;
      return this;
    }

    public VehicleTypeAdapter setDefaultPricingCategoryId(Integer defaultPricingCategoryId) {
      this.defaultPricingCategoryId = defaultPricingCategoryId;
      return this;
    }

    public VehicleTypeAdapter setDefaultMainOwnerId(Integer defaultMainOwnerId) {
      this.defaultMainOwnerId = defaultMainOwnerId;
      return this;
    }

    /**
     * The ReasonsCountEntity default is also handed by reference to every vehicle whose JSON lacks
     * "reasons_count".
     */
    public VehicleTypeAdapter setDefaultReasonsCount(ReasonsCountEntity defaultReasonsCount) {
      this.defaultReasonsCount = defaultReasonsCount;
      return this;
    }

    /**
     * Writes a null Vehicle2 as JSON null. Otherwise it writes one object holding every property
     * in a fixed order, reading each value through the Vehicle2 accessor with the matching name.
     */
    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, Vehicle2 object) throws IOException {
      // Handling null here lets a Vehicle2 nested inside another serialized object, or held in a
      // list, be written without a null check at the caller.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Several keys differ from the property names. odometer is written as "km", mileage as
      // "km_range", seatsCount as "places_count", vehicleOptions as "options", registrationCardUrl
      // as "cg_url", photosIds as "photo_ids", picturesUrlList as "pictures_url", critAirRating as
      // "critair_type" and isPremium as "premium". Each key here must match the case label in
      // read, or a value written here would be skipped when read back.
      jsonWriter.beginObject();
      // JsonWriter requires a name before each value inside an object. A null property is still
      // given its name. With the standard adapters it becomes a JSON null, and whether that name
      // and null pair appears in the output depends on the writer's serializeNulls setting.
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("register_state");
      registerStateAdapter.write(jsonWriter, object.registerState());
      jsonWriter.name("box_behavior");
      boxBehaviorAdapter.write(jsonWriter, object.boxBehavior());
      // The odometer is written under "km", while the KmBracket on the next pair uses "km_range".
      // The two are distinct properties.
      jsonWriter.name("km");
      odometerAdapter.write(jsonWriter, object.odometer());
      jsonWriter.name("km_range");
      mileageAdapter.write(jsonWriter, object.mileage());
      jsonWriter.name("year");
      yearAdapter.write(jsonWriter, object.year());
      jsonWriter.name("category");
      categoryAdapter.write(jsonWriter, object.category());
      jsonWriter.name("brand");
      brandAdapter.write(jsonWriter, object.brand());
      jsonWriter.name("description");
      descriptionAdapter.write(jsonWriter, object.description());
      jsonWriter.name("doors_count");
      doorsCountAdapter.write(jsonWriter, object.doorsCount());
      jsonWriter.name("places_count");
      seatsCountAdapter.write(jsonWriter, object.seatsCount());
      jsonWriter.name("internal_state");
      internalStateAdapter.write(jsonWriter, object.internalState());
      jsonWriter.name("external_state");
      externalStateAdapter.write(jsonWriter, object.externalState());
      jsonWriter.name("fuel_type");
      fuelTypeAdapter.write(jsonWriter, object.fuelType());
      jsonWriter.name("gears_type");
      gearsTypeAdapter.write(jsonWriter, object.gearsType());
      jsonWriter.name("immatriculation");
      immatriculationAdapter.write(jsonWriter, object.immatriculation());
      jsonWriter.name("options");
      vehicleOptionsAdapter.write(jsonWriter, object.vehicleOptions());
      // The registration card link is written under the short key "cg_url".
      jsonWriter.name("cg_url");
      registrationCardUrlAdapter.write(jsonWriter, object.registrationCardUrl());
      jsonWriter.name("photo_ids");
      photosIdsAdapter.write(jsonWriter, object.photosIds());
      jsonWriter.name("damage_report_id");
      damageReportIdAdapter.write(jsonWriter, object.damageReportId());
      jsonWriter.name("box_request_state");
      boxRequestStateAdapter.write(jsonWriter, object.boxRequestState());
      jsonWriter.name("internal_settings");
      internalSettingsAdapter.write(jsonWriter, object.internalSettings());
      jsonWriter.name("visibility_state");
      visibilityStateAdapter.write(jsonWriter, object.visibilityState());
      jsonWriter.name("model");
      modelAdapter.write(jsonWriter, object.model());
      jsonWriter.name("month");
      monthAdapter.write(jsonWriter, object.month());
      jsonWriter.name("thumbnail_url");
      thumbnailUrlAdapter.write(jsonWriter, object.thumbnailUrl());
      jsonWriter.name("min_limit_duration_rental_in_seconds");
      minLimitDurationRentalInSecondsAdapter.write(jsonWriter, object.minLimitDurationRentalInSeconds());
      jsonWriter.name("max_limit_duration_rental_in_seconds");
      maxLimitDurationRentalInSecondsAdapter.write(jsonWriter, object.maxLimitDurationRentalInSeconds());
      jsonWriter.name("owner_preparation_time_in_seconds");
      ownerPreparationTimeInSecondsAdapter.write(jsonWriter, object.ownerPreparationTimeInSeconds());
      jsonWriter.name("pictures_url");
      picturesUrlListAdapter.write(jsonWriter, object.picturesUrlList());
      jsonWriter.name("front_km_range");
      frontKmRangeAdapter.write(jsonWriter, object.frontKmRange());
      jsonWriter.name("critair_type");
      critAirRatingAdapter.write(jsonWriter, object.critAirRating());
      jsonWriter.name("trust_mode");
      trustModeAdapter.write(jsonWriter, object.trustMode());
      // isPremium is written under "premium", with no "is" prefix.
      jsonWriter.name("premium");
      isPremiumAdapter.write(jsonWriter, object.isPremium());
      jsonWriter.name("pricing_category_id");
      pricingCategoryIdAdapter.write(jsonWriter, object.pricingCategoryId());
      jsonWriter.name("main_owner_id");
      mainOwnerIdAdapter.write(jsonWriter, object.mainOwnerId());
      jsonWriter.name("reasons_count");
      reasonsCountAdapter.write(jsonWriter, object.reasonsCount());
      // Closes the object opened by beginObject. Every property above must be written between the
      // two calls, or the writer would reject a name written outside an object.
      jsonWriter.endObject();
    }

    /**
     * Reads a JSON null as a null Vehicle2. Otherwise it reads one object into an
     * AutoValue_Vehicle. Key order in the input does not matter, and any key that is not listed is
     * ignored.
     */
    @Override
    public Vehicle2 read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      // nextNull consumes the null token. Returning without it would leave the token in place, and
      // the caller's next read would start on a stale value.
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // If the next token is neither null nor the start of an object, for example an array or a
      // string, this call throws. The JSON must hold an object or null where a vehicle is
      // expected.
      jsonReader.beginObject();
      // Each property starts at its configured default. It changes only when its key shows up
      // below, which is how missing keys end up with the setter values or null.
      Integer id = this.defaultId;
      Vehicle2.RegisterState registerState = this.defaultRegisterState;
      Vehicle2.BoxBehavior boxBehavior = this.defaultBoxBehavior;
      Integer odometer = this.defaultOdometer;
      KmBracket mileage = this.defaultMileage;
      Integer year = this.defaultYear;
      Vehicle2.Category category = this.defaultCategory;
      String brand = this.defaultBrand;
      String description = this.defaultDescription;
      Integer doorsCount = this.defaultDoorsCount;
      Integer seatsCount = this.defaultSeatsCount;
      Vehicle2.InternalState internalState = this.defaultInternalState;
      Vehicle2.ExternalState externalState = this.defaultExternalState;
      Vehicle2.FuelType fuelType = this.defaultFuelType;
      Vehicle2.GearsType gearsType = this.defaultGearsType;
      String immatriculation = this.defaultImmatriculation;
      List<Vehicle2.VehicleOption> vehicleOptions = this.defaultVehicleOptions;
      String registrationCardUrl = this.defaultRegistrationCardUrl;
      List<Integer> photosIds = this.defaultPhotosIds;
      Integer damageReportId = this.defaultDamageReportId;
      Vehicle2.BoxRequestState boxRequestState = this.defaultBoxRequestState;
      Vehicle2.InternalSettings internalSettings = this.defaultInternalSettings;
      Vehicle2.VisibilityState visibilityState = this.defaultVisibilityState;
      String model = this.defaultModel;
      Integer month = this.defaultMonth;
      String thumbnailUrl = this.defaultThumbnailUrl;
      Integer minLimitDurationRentalInSeconds = this.defaultMinLimitDurationRentalInSeconds;
      Integer maxLimitDurationRentalInSeconds = this.defaultMaxLimitDurationRentalInSeconds;
      Integer ownerPreparationTimeInSeconds = this.defaultOwnerPreparationTimeInSeconds;
      List<String> picturesUrlList = this.defaultPicturesUrlList;
      String frontKmRange = this.defaultFrontKmRange;
      Vehicle2.CritAirRating critAirRating = this.defaultCritAirRating;
      Vehicle2.TrustMode trustMode = this.defaultTrustMode;
      Boolean isPremium = this.defaultIsPremium;
      Integer pricingCategoryId = this.defaultPricingCategoryId;
      Integer mainOwnerId = this.defaultMainOwnerId;
      ReasonsCountEntity reasonsCount = this.defaultReasonsCount;
      // Each pass consumes one name and its value. When a key appears twice, the later value
      // overwrites the earlier one, so {"id":1,"id":2} gives id 2.
      while (jsonReader.hasNext()) {
        // Matching is exact and case-sensitive, so a key such as "ID" falls through to the default
        // branch and is skipped.
        switch (jsonReader.nextName()) {
          case "id":
            // The Integer delegate accepts only whole numbers within int range. A value such as
            // 3.5 makes the read fail rather than be rounded.
            id = this.idAdapter.read(jsonReader);
            break;
          case "register_state":
            registerState = this.registerStateAdapter.read(jsonReader);
            break;
          case "box_behavior":
            boxBehavior = this.boxBehaviorAdapter.read(jsonReader);
            break;
          // "km" fills odometer, matching the key that write uses for it.
          case "km":
            odometer = this.odometerAdapter.read(jsonReader);
            break;
          // "km_range" goes through the KmBracket delegate, so any structure rules for that value
          // belong to that adapter.
          case "km_range":
            mileage = this.mileageAdapter.read(jsonReader);
            break;
          case "year":
            year = this.yearAdapter.read(jsonReader);
            break;
          case "category":
            category = this.categoryAdapter.read(jsonReader);
            break;
          case "brand":
            brand = this.brandAdapter.read(jsonReader);
            break;
          case "description":
            description = this.descriptionAdapter.read(jsonReader);
            break;
          case "doors_count":
            doorsCount = this.doorsCountAdapter.read(jsonReader);
            break;
          // "places_count" fills seatsCount. This is the only seat-related key recognised.
          case "places_count":
            seatsCount = this.seatsCountAdapter.read(jsonReader);
            break;
          case "internal_state":
            internalState = this.internalStateAdapter.read(jsonReader);
            break;
          case "external_state":
            externalState = this.externalStateAdapter.read(jsonReader);
            break;
          case "fuel_type":
            fuelType = this.fuelTypeAdapter.read(jsonReader);
            break;
          case "gears_type":
            gearsType = this.gearsTypeAdapter.read(jsonReader);
            break;
          case "immatriculation":
            immatriculation = this.immatriculationAdapter.read(jsonReader);
            break;
          case "options":
            vehicleOptions = this.vehicleOptionsAdapter.read(jsonReader);
            break;
          case "cg_url":
            registrationCardUrl = this.registrationCardUrlAdapter.read(jsonReader);
            break;
          // "photo_ids" is read through the List<Integer> delegate. A missing key keeps the
          // default list, and an explicit null gives null.
          case "photo_ids":
            photosIds = this.photosIdsAdapter.read(jsonReader);
            break;
          case "damage_report_id":
            damageReportId = this.damageReportIdAdapter.read(jsonReader);
            break;
          case "box_request_state":
            boxRequestState = this.boxRequestStateAdapter.read(jsonReader);
            break;
          case "internal_settings":
            internalSettings = this.internalSettingsAdapter.read(jsonReader);
            break;
          case "visibility_state":
            visibilityState = this.visibilityStateAdapter.read(jsonReader);
            break;
          case "model":
            model = this.modelAdapter.read(jsonReader);
            break;
          case "month":
            month = this.monthAdapter.read(jsonReader);
            break;
          case "thumbnail_url":
            thumbnailUrl = this.thumbnailUrlAdapter.read(jsonReader);
            break;
          case "min_limit_duration_rental_in_seconds":
            minLimitDurationRentalInSeconds = this.minLimitDurationRentalInSecondsAdapter.read(jsonReader);
            break;
          case "max_limit_duration_rental_in_seconds":
            maxLimitDurationRentalInSeconds = this.maxLimitDurationRentalInSecondsAdapter.read(jsonReader);
            break;
          case "owner_preparation_time_in_seconds":
            ownerPreparationTimeInSeconds = this.ownerPreparationTimeInSecondsAdapter.read(jsonReader);
            break;
          case "pictures_url":
            picturesUrlList = this.picturesUrlListAdapter.read(jsonReader);
            break;
          case "front_km_range":
            frontKmRange = this.frontKmRangeAdapter.read(jsonReader);
            break;
          // "critair_type" fills critAirRating, mirroring the key in write.
          case "critair_type":
            critAirRating = this.critAirRatingAdapter.read(jsonReader);
            break;
          case "trust_mode":
            trustMode = this.trustModeAdapter.read(jsonReader);
            break;
          // "premium" fills isPremium through the boxed Boolean delegate, so a JSON null stays
          // null.
          case "premium":
            isPremium = this.isPremiumAdapter.read(jsonReader);
            break;
          case "pricing_category_id":
            pricingCategoryId = this.pricingCategoryIdAdapter.read(jsonReader);
            break;
          case "main_owner_id":
            mainOwnerId = this.mainOwnerIdAdapter.read(jsonReader);
            break;
          case "reasons_count":
            reasonsCount = this.reasonsCountAdapter.read(jsonReader);
            break;
          // Unknown keys have their whole value consumed, nested objects and arrays included. For
          // example, {"color":{"a":1},"id":3} skips the color object and still reads id 3. Without
          // skipValue the reader would be left on a value, and the next nextName would throw.
          default:
            jsonReader.skipValue();
            break;
        }
      }
      // Consumes the closing brace once hasNext reports no more names. This leaves the reader just
      // after the object for whatever encloses it.
      jsonReader.endObject();
      // Builds the result from the collected locals, in the exact parameter order of the
      // AutoValue_Vehicle constructor. A new property needs a matching local, default field,
      // setter, delegate, case label, write pair and argument here.
      return new AutoValue_Vehicle(
          id,
          registerState,
          boxBehavior,
          odometer,
          mileage,
          year,
          category,
          brand,
          description,
          doorsCount,
          seatsCount,
          internalState,
          externalState,
          fuelType,
          gearsType,
          immatriculation,
          vehicleOptions,
          registrationCardUrl,
          photosIds,
          damageReportId,
          boxRequestState,
          internalSettings,
          visibilityState,
          model,
          month,
          thumbnailUrl,
          minLimitDurationRentalInSeconds,
          maxLimitDurationRentalInSeconds,
          ownerPreparationTimeInSeconds,
          picturesUrlList,
          frontKmRange,
          critAirRating,
          trustMode,
          isPremium,
          pricingCategoryId,
          mainOwnerId,
          reasonsCount);
    }
  }
}
