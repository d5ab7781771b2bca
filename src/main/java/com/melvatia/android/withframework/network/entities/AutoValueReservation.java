/*
 * Converts rental demand records to and from JSON objects with snake_case keys, using Gson's
 * streaming reader and writer. The nested Builder is the Gson TypeAdapter: its constructor gets
 * one delegate adapter per field from a Gson instance, write sends each accessor value of a
 * RentalDemandEntity through the matching delegate, and read does the reverse and builds an
 * AutoValueReservation. Keys missing from the input take the per-field defaults held in the
 * Builder. Those defaults are mutable state shared by every later read on the same Builder, so the
 * setters should run before reading starts.
 */
package com.melvatia.android.withframework.network.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Calendar;

/**
 * The concrete type that read creates. It adds no state or behaviour of its own and only forwards
 * its arguments to AbstractRentalDemand.
 */
final class AutoValueReservation extends AbstractRentalDemand {

  /**
   * The parameter order must match the argument list built at the end of Builder.read and the call
   * to super below. Several parameters share a type (int, Calendar, String, Integer), so a swapped
   * position would still compile and would quietly put values in the wrong fields.
   */
  AutoValueReservation(
      int id,
      int driverId,
      Calendar startTime,
      Calendar endTime,
      Calendar expirationTime,
      String startAddress,
      String endAddress,
      double startAddressLatitude,
      double startAddressLongitude,
      Vehicle2 vehicle,
      Vehicle2.BoxBehavior boxBehavior,
      RentalDemandEntity.DemandStatus status,
      PricingType pricingType,
      String comment,
      String startAddressComplement,
      Integer minOwnerTotalAmountCents,
      Boolean isCarSharing,
      Integer kmPackage,
      Integer minDriverTotalAmountCents,
      Integer reservationAmountCents,
      Integer damageWaiverAmountCents) {
    super(id, driverId, startTime, endTime, expirationTime, startAddress, endAddress, startAddressLatitude,
        startAddressLongitude, vehicle, boxBehavior, status, pricingType, comment, startAddressComplement, minOwnerTotalAmountCents,
        isCarSharing, kmPackage, minDriverTotalAmountCents, reservationAmountCents, damageWaiverAmountCents);
  }

  /**
   * Despite its name this class is the JSON adapter, not a builder of reservations. The setDefault
   * methods only change what read uses when a key is absent, and they return this so calls can be
   * chained before the adapter is registered or used.
   */
  public static final class Builder extends TypeAdapter<RentalDemandEntity> {
    /**
     * Defaults for missing keys. The primitive ones start at zero and the object ones start at
     * null, so a reservation read from an empty object has id 0, driverId 0 and null for every
     * other reference field.
     */
    private int defaultId = 0;
    private int defaultDriverId = 0;
    private Calendar defaultStartTime = null;
    private Calendar defaultEndTime = null;
    private Calendar defaultExpirationTime = null;
    private String defaultStartAddress = null;
    private String defaultEndAddress = null;
    private double defaultStartAddressLatitude = 0.0;
    private double defaultStartAddressLongitude = 0.0;
    private Vehicle2 defaultVehicle = null;
    private Vehicle2.BoxBehavior defaultBoxBehavior = null;
    private RentalDemandEntity.DemandStatus defaultStatus = null;
    private PricingType defaultPricingType = null;
    private String defaultComment = null;
    private String defaultStartAddressComplement = null;
    private Integer defaultMinOwnerTotalAmountCents = null;
    private Boolean defaultIsCarSharing = null;
    private Integer defaultKmPackage = null;
    private Integer defaultMinDriverTotalAmountCents = null;
    private Integer defaultReservationAmountCents = null;
    private Integer defaultDamageWaiverAmountCents = null;

    /**
     * Several fields hold adapters for the same type, because the constructor asks Gson for the
     * type of each field one by one. Each adapter is fixed once the Builder is constructed.
     */
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<Integer> driverIdAdapter;
    private final TypeAdapter<Calendar> startTimeAdapter;
    private final TypeAdapter<Calendar> endTimeAdapter;
    private final TypeAdapter<Calendar> expirationTimeAdapter;
    private final TypeAdapter<String> startAddressAdapter;
    private final TypeAdapter<String> endAddressAdapter;
    private final TypeAdapter<Double> startAddressLatitudeAdapter;
    private final TypeAdapter<Double> startAddressLongitudeAdapter;
    private final TypeAdapter<Vehicle2> vehicleAdapter;
    private final TypeAdapter<Vehicle2.BoxBehavior> boxBehaviorAdapter;
    private final TypeAdapter<RentalDemandEntity.DemandStatus> statusAdapter;
    private final TypeAdapter<PricingType> pricingTypeAdapter;
    private final TypeAdapter<String> commentAdapter;
    private final TypeAdapter<String> startAddressComplementAdapter;
    private final TypeAdapter<Integer> minOwnerTotalAmountCentsAdapter;
    private final TypeAdapter<Boolean> isCarSharingAdapter;
    private final TypeAdapter<Integer> kmPackageAdapter;
    private final TypeAdapter<Integer> minDriverTotalAmountCentsAdapter;
    private final TypeAdapter<Integer> reservationAmountCentsAdapter;
    private final TypeAdapter<Integer> damageWaiverAmountCentsAdapter;

    /**
     * Every adapter is fetched here, once, from the given Gson, so any custom Calendar, Vehicle2
     * or enum adapter registered on that Gson shapes the JSON for those fields. Double is fetched
     * for the two coordinates, which are then unboxed into double.
     */
    public Builder(Gson gson) {
      this.idAdapter = gson.getAdapter(Integer.class);
      this.driverIdAdapter = gson.getAdapter(Integer.class);
      this.startTimeAdapter = gson.getAdapter(Calendar.class);
      this.endTimeAdapter = gson.getAdapter(Calendar.class);
      this.expirationTimeAdapter = gson.getAdapter(Calendar.class);
      this.startAddressAdapter = gson.getAdapter(String.class);
      this.endAddressAdapter = gson.getAdapter(String.class);
      this.startAddressLatitudeAdapter = gson.getAdapter(Double.class);
      this.startAddressLongitudeAdapter = gson.getAdapter(Double.class);
      this.vehicleAdapter = gson.getAdapter(Vehicle2.class);
      this.boxBehaviorAdapter = gson.getAdapter(Vehicle2.BoxBehavior.class);
      this.statusAdapter = gson.getAdapter(RentalDemandEntity.DemandStatus.class);
      this.pricingTypeAdapter = gson.getAdapter(PricingType.class);
      this.commentAdapter = gson.getAdapter(String.class);
      this.startAddressComplementAdapter = gson.getAdapter(String.class);
      this.minOwnerTotalAmountCentsAdapter = gson.getAdapter(Integer.class);
      this.isCarSharingAdapter = gson.getAdapter(Boolean.class);
      this.kmPackageAdapter = gson.getAdapter(Integer.class);
      this.minDriverTotalAmountCentsAdapter = gson.getAdapter(Integer.class);
      this.reservationAmountCentsAdapter = gson.getAdapter(Integer.class);
      this.damageWaiverAmountCentsAdapter = gson.getAdapter(Integer.class);
    }

    public Builder setDefaultId(int defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public Builder setDefaultDriverId(int defaultDriverId) {
      this.defaultDriverId = defaultDriverId;
      return this;
    }

    public Builder setDefaultStartTime(Calendar defaultStartTime) {
      this.defaultStartTime = defaultStartTime;
      return this;
    }

    public Builder setDefaultEndTime(Calendar defaultEndTime) {
      this.defaultEndTime = defaultEndTime;
      return this;
    }

    public Builder setDefaultExpirationTime(Calendar defaultExpirationTime) {
      this.defaultExpirationTime = defaultExpirationTime;
      return this;
    }

    public Builder setDefaultStartAddress(String defaultStartAddress) {
      this.defaultStartAddress = defaultStartAddress;
      return this;
    }

    public Builder setDefaultEndAddress(String defaultEndAddress) {
      this.defaultEndAddress = defaultEndAddress;
      return this;
    }

    public Builder setDefaultStartAddressLatitude(double defaultStartAddressLatitude) {
      this.defaultStartAddressLatitude = defaultStartAddressLatitude;
      return this;
    }

    public Builder setDefaultStartAddressLongitude(double defaultStartAddressLongitude) {
      this.defaultStartAddressLongitude = defaultStartAddressLongitude;
      return this;
    }

    public Builder setDefaultVehicle(Vehicle2 defaultVehicle) {
      this.defaultVehicle = defaultVehicle;
      return this;
    }

    public Builder setDefaultBoxBehavior(Vehicle2.BoxBehavior defaultBoxBehavior) {
      this.defaultBoxBehavior = defaultBoxBehavior;
      return this;
    }

    public Builder setDefaultStatus(RentalDemandEntity.DemandStatus defaultStatus) {
      this.defaultStatus = defaultStatus;
      return this;
    }

    public Builder setDefaultPricingType(PricingType defaultPricingType) {
      this.defaultPricingType = defaultPricingType;
      return this;
    }

    public Builder setDefaultComment(String defaultComment) {
      this.defaultComment = defaultComment;
      return this;
    }

    public Builder setDefaultStartAddressComplement(String defaultStartAddressComplement) {
      this.defaultStartAddressComplement = defaultStartAddressComplement;
      return this;
    }

    /**
     * From here down the defaults are boxed types, matching the nullable Integer and Boolean
     * fields, so null is a valid default and is also what read keeps when the key is absent and no
     * default was set.
     */
    public Builder setDefaultMinOwnerTotalAmountCents(Integer defaultMinOwnerTotalAmountCents) {
      this.defaultMinOwnerTotalAmountCents = defaultMinOwnerTotalAmountCents;
      return this;
    }

    public Builder setDefaultIsCarSharing(Boolean defaultIsCarSharing) {
      this.defaultIsCarSharing = defaultIsCarSharing;
      return this;
    }

    public Builder setDefaultKmPackage(Integer defaultKmPackage) {
      this.defaultKmPackage = defaultKmPackage;
      return this;
    }

    public Builder setDefaultMinDriverTotalAmountCents(Integer defaultMinDriverTotalAmountCents) {
      this.defaultMinDriverTotalAmountCents = defaultMinDriverTotalAmountCents;
      return this;
    }

    public Builder setDefaultReservationAmountCents(Integer defaultReservationAmountCents) {
      this.defaultReservationAmountCents = defaultReservationAmountCents;
      return this;
    }

    public Builder setDefaultDamageWaiverAmountCents(Integer defaultDamageWaiverAmountCents) {
      this.defaultDamageWaiverAmountCents = defaultDamageWaiverAmountCents;
      return this;
    }

    /**
     * Writes every key in a fixed order, whatever order the input had. Any RentalDemandEntity is
     * accepted here, while read always returns an AutoValueReservation.
     */
    @Override
    public void write(JsonWriter out, RentalDemandEntity value) throws IOException {
      // A null entity becomes a JSON null rather than an empty object, which read turns back into
      // null.
      if (value == null) {
        out.nullValue();
        return;
      }
      // A name is written even for null field values. With a JsonWriter that has serializeNulls
      // off, Gson drops both the name and the null, so the key is simply left out. read then gives
      // that field its default rather than null, unless the default is null too.
      out.beginObject();
      out.name("id");
      this.idAdapter.write(out, value.id());
      out.name("driver_id");
      this.driverIdAdapter.write(out, value.driverId());
      out.name("start_time");
      this.startTimeAdapter.write(out, value.startTime());
      out.name("end_time");
      this.endTimeAdapter.write(out, value.endTime());
      out.name("expiration_time");
      this.expirationTimeAdapter.write(out, value.expirationTime());
      out.name("start_address");
      this.startAddressAdapter.write(out, value.startAddress());
      out.name("end_address");
      this.endAddressAdapter.write(out, value.endAddress());
      out.name("start_address_latitude");
      this.startAddressLatitudeAdapter.write(out, value.startAddressLatitude());
      out.name("start_address_longitude");
      this.startAddressLongitudeAdapter.write(out, value.startAddressLongitude());
      out.name("vehicle");
      this.vehicleAdapter.write(out, value.vehicle());
      out.name("box_behavior");
      this.boxBehaviorAdapter.write(out, value.boxBehavior());
      out.name("status");
      this.statusAdapter.write(out, value.status());
      out.name("pricing_type");
      this.pricingTypeAdapter.write(out, value.pricingType());
      out.name("comment");
      this.commentAdapter.write(out, value.comment());
      out.name("start_address_complement");
      this.startAddressComplementAdapter.write(out, value.startAddressComplement());
      out.name("min_owner_total_amount_cents");
      this.minOwnerTotalAmountCentsAdapter.write(out, value.minOwnerTotalAmountCents());
      // The JSON key here is carsharing, not is_car_sharing, and read uses the same spelling, so
      // both sides must change together.
      out.name("carsharing");
      this.isCarSharingAdapter.write(out, value.isCarSharing());
      out.name("km_package");
      this.kmPackageAdapter.write(out, value.kmPackage());
      out.name("min_driver_total_amount_cents");
      this.minDriverTotalAmountCentsAdapter.write(out, value.minDriverTotalAmountCents());
      out.name("reservation_amount_cents");
      this.reservationAmountCentsAdapter.write(out, value.reservationAmountCents());
      out.name("damage_waiver_amount_cents");
      this.damageWaiverAmountCentsAdapter.write(out, value.damageWaiverAmountCents());
      out.endObject();
    }

    /**
     * Reads one object and turns it into an AutoValueReservation. Keys can come in any order,
     * unknown keys are ignored, and keys that are absent take the Builder's current defaults.
     */
    @Override
    public RentalDemandEntity read(JsonReader in) throws IOException {
      // A top-level JSON null is consumed, so the reader moves past it, and gives a null result
      // instead of an object.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Each local starts at its default, so only keys that are present overwrite it. For example,
      // with setDefaultDriverId(3), the input {"id":7} gives id 7 and driverId 3.
      int id = this.defaultId;
      int driverId = this.defaultDriverId;
      Calendar startTime = this.defaultStartTime;
      Calendar endTime = this.defaultEndTime;
      Calendar expirationTime = this.defaultExpirationTime;
      String startAddress = this.defaultStartAddress;
      String endAddress = this.defaultEndAddress;
      double startAddressLatitude = this.defaultStartAddressLatitude;
      double startAddressLongitude = this.defaultStartAddressLongitude;
      Vehicle2 vehicle = this.defaultVehicle;
      Vehicle2.BoxBehavior boxBehavior = this.defaultBoxBehavior;
      RentalDemandEntity.DemandStatus status = this.defaultStatus;
      PricingType pricingType = this.defaultPricingType;
      String comment = this.defaultComment;
      String startAddressComplement = this.defaultStartAddressComplement;
      Integer minOwnerTotalAmountCents = this.defaultMinOwnerTotalAmountCents;
      Boolean isCarSharing = this.defaultIsCarSharing;
      Integer kmPackage = this.defaultKmPackage;
      Integer minDriverTotalAmountCents = this.defaultMinDriverTotalAmountCents;
      Integer reservationAmountCents = this.defaultReservationAmountCents;
      Integer damageWaiverAmountCents = this.defaultDamageWaiverAmountCents;
      // If a key appears twice, its later value replaces the earlier one, because each case just
      // assigns again.
      while (in.hasNext()) {
        switch (in.nextName()) {
          case "id":
            // The Integer result is unboxed into the primitive int. If the JSON value is null, the
            // Gson Integer adapter returns null and the unboxing throws NullPointerException. The
            // same holds for driver_id and for the two Double coordinate keys.
            id = this.idAdapter.read(in);
            continue;
          case "driver_id":
            driverId = this.driverIdAdapter.read(in);
            continue;
          case "start_time":
            startTime = this.startTimeAdapter.read(in);
            continue;
          case "end_time":
            endTime = this.endTimeAdapter.read(in);
            continue;
          case "expiration_time":
            expirationTime = this.expirationTimeAdapter.read(in);
            continue;
          case "start_address":
            startAddress = this.startAddressAdapter.read(in);
            continue;
          case "end_address":
            endAddress = this.endAddressAdapter.read(in);
            continue;
          case "start_address_latitude":
            // A JSON null here would also fail on unboxing. A number written as a string, such as
            // "48.85", is accepted by Gson's lenient number reading.
            startAddressLatitude = this.startAddressLatitudeAdapter.read(in);
            continue;
          case "start_address_longitude":
            startAddressLongitude = this.startAddressLongitudeAdapter.read(in);
            continue;
          case "vehicle":
            vehicle = this.vehicleAdapter.read(in);
            continue;
          case "box_behavior":
            boxBehavior = this.boxBehaviorAdapter.read(in);
            continue;
          case "status":
            status = this.statusAdapter.read(in);
            continue;
          case "pricing_type":
            pricingType = this.pricingTypeAdapter.read(in);
            continue;
          case "comment":
            comment = this.commentAdapter.read(in);
            continue;
          case "start_address_complement":
            startAddressComplement = this.startAddressComplementAdapter.read(in);
            continue;
          case "min_owner_total_amount_cents":
            // A JSON null for a boxed field stores null, which replaces any non-null default. So
            // an explicit null and a missing key can give different results.
            minOwnerTotalAmountCents = this.minOwnerTotalAmountCentsAdapter.read(in);
            continue;
          case "carsharing":
            isCarSharing = this.isCarSharingAdapter.read(in);
            continue;
          case "km_package":
            kmPackage = this.kmPackageAdapter.read(in);
            continue;
          case "min_driver_total_amount_cents":
            minDriverTotalAmountCents = this.minDriverTotalAmountCentsAdapter.read(in);
            continue;
          case "reservation_amount_cents":
            reservationAmountCents = this.reservationAmountCentsAdapter.read(in);
            continue;
          case "damage_waiver_amount_cents":
            damageWaiverAmountCents = this.damageWaiverAmountCentsAdapter.read(in);
            continue;
          // Any unknown key has its whole value skipped, nested objects and arrays included, so
          // the reader stays aligned on the next name. For example, "extra":[1,2] is passed over
          // without error.
          default:
            in.skipValue();
        }
      }
      // The object has to be closed after hasNext returns false, or the reader would still be
      // inside it when a parent adapter tries to read on.
      in.endObject();
      // The collected values go straight into the constructor with no checks, so a reservation can
      // be built with null times, addresses or status when those keys are absent and no default
      // was set.
      return new AutoValueReservation(
          id,
          driverId,
          startTime,
          endTime,
          expirationTime,
          startAddress,
          endAddress,
          startAddressLatitude,
          startAddressLongitude,
          vehicle,
          boxBehavior,
          status,
          pricingType,
          comment,
          startAddressComplement,
          minOwnerTotalAmountCents,
          isCarSharing,
          kmPackage,
          minDriverTotalAmountCents,
          reservationAmountCents,
          damageWaiverAmountCents);
    }
  }
}
