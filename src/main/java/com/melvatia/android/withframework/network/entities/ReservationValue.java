/*
 * Converts a reservation record to and from a flat JSON object of 27 snake_case keys, and builds
 * each decoded record as a ReservationValue. ReservationTypeAdapter fetches one delegate adapter
 * per field from Gson when it is constructed. Nested values such as addresses, vehicle, status,
 * pricing type and calendars are therefore encoded by whatever adapters that Gson instance
 * supplies for those types. Each read starts from per-field fallbacks, all null until a chained
 * setter changes them, and overwrites a fallback for every key it finds. It skips unknown keys and
 * finally passes the 27 values positionally to the ReservationValue constructor.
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
 * Concrete reservation type produced by the adapter's read; it declares no fields of its own and
 * hands everything to the RentalEntity constructor.
 */
final class ReservationValue extends RentalEntity {

  /**
   * The parameter order is a contract shared with read and with the RentalEntity constructor.
   * There are ten String and eight Integer parameters, plus two Calendar and two address
   * parameters, so swapping two of the same type still compiles but silently moves data between
   * fields.
   */
  ReservationValue(Integer id, Calendar reservationStartTime,
      Calendar reservationEndTime, Reservation.Address2 startAddress, Reservation.Address2 endAddress,
      Vehicle2.BoxBehavior boxBehavior, Reservation.Status2 status, Vehicle2 vehicle,
      PricingType pricingType, Integer minDriverTotalAmountCents,
      Integer reservationAmountCents, Integer damageWaiverAmountCents,
      Integer kmPackage, Boolean isCarsharing,
      Integer minOwnerTotalAmountCents, String contractUrl, String edlUrl,
      String ownerFirstName, String ownerLastName, String ownerPhone,
      String ownerEmail, String driverFirstName, String driverLastName,
      String driverPhone, String driverEmail, Integer cancellationFeeCents,
      Integer driverId) {
    super(id, reservationStartTime, reservationEndTime, startAddress,
        endAddress, boxBehavior, status, vehicle, pricingType,
        minDriverTotalAmountCents, reservationAmountCents,
        damageWaiverAmountCents, kmPackage, isCarsharing,
        minOwnerTotalAmountCents, contractUrl, edlUrl, ownerFirstName,
        ownerLastName, ownerPhone, ownerEmail, driverFirstName, driverLastName,
        driverPhone, driverEmail, cancellationFeeCents, driverId);
  }

  /**
   * Built from a Gson instance; read always returns a ReservationValue, while write accepts any
   * Reservation and emits all 27 keys in a fixed order.
   */
  public static final class ReservationTypeAdapter
      extends TypeAdapter<Reservation> {

    /**
     * Delegates are resolved once in the constructor and reused for every read and write; fields
     * of the same type each keep their own reference to whatever Gson returned.
     */
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<Calendar> reservationStartTimeAdapter;
    private final TypeAdapter<Calendar> reservationEndTimeAdapter;
    private final TypeAdapter<Reservation.Address2> startAddressAdapter;
    private final TypeAdapter<Reservation.Address2> endAddressAdapter;
    private final TypeAdapter<Vehicle2.BoxBehavior> boxBehaviorAdapter;
    private final TypeAdapter<Reservation.Status2> statusAdapter;
    private final TypeAdapter<Vehicle2> vehicleAdapter;
    private final TypeAdapter<PricingType> pricingTypeAdapter;
    private final TypeAdapter<Integer> minDriverTotalAmountCentsAdapter;
    private final TypeAdapter<Integer> reservationAmountCentsAdapter;
    private final TypeAdapter<Integer> damageWaiverAmountCentsAdapter;
    private final TypeAdapter<Integer> kmPackageAdapter;
    private final TypeAdapter<Boolean> isCarsharingAdapter;
    private final TypeAdapter<Integer> minOwnerTotalAmountCentsAdapter;
    private final TypeAdapter<String> contractUrlAdapter;
    private final TypeAdapter<String> edlUrlAdapter;
    private final TypeAdapter<String> ownerFirstNameAdapter;
    private final TypeAdapter<String> ownerLastNameAdapter;
    private final TypeAdapter<String> ownerPhoneAdapter;
    private final TypeAdapter<String> ownerEmailAdapter;
    private final TypeAdapter<String> driverFirstNameAdapter;
    private final TypeAdapter<String> driverLastNameAdapter;
    private final TypeAdapter<String> driverPhoneAdapter;
    private final TypeAdapter<String> driverEmailAdapter;
    private final TypeAdapter<Integer> cancellationFeeCentsAdapter;
    private final TypeAdapter<Integer> driverIdAdapter;
    /**
     * Per-field fallbacks, all null until a setter changes them; read copies them as starting
     * values, so a key missing from the JSON yields its fallback rather than failing.
     */
    private Integer defaultId = null;
    private Calendar defaultReservationStartTime = null;
    private Calendar defaultReservationEndTime = null;
    /**
     * Address and vehicle fallbacks are object references handed as-is to every decoded record
     * that lacks the key, so one instance can end up shared by many decoded reservations.
     */
    private Reservation.Address2 defaultStartAddress = null;
    private Reservation.Address2 defaultEndAddress = null;
    private Vehicle2.BoxBehavior defaultBoxBehavior = null;
    private Reservation.Status2 defaultStatus = null;
    private Vehicle2 defaultVehicle = null;
    private PricingType defaultPricingType = null;
    private Integer defaultMinDriverTotalAmountCents = null;
    private Integer defaultReservationAmountCents = null;
    private Integer defaultDamageWaiverAmountCents = null;
    private Integer defaultKmPackage = null;
    private Boolean defaultIsCarsharing = null;
    private Integer defaultMinOwnerTotalAmountCents = null;
    private String defaultContractUrl = null;
    private String defaultEdlUrl = null;
    private String defaultOwnerFirstName = null;
    private String defaultOwnerLastName = null;
    private String defaultOwnerPhone = null;
    private String defaultOwnerEmail = null;
    private String defaultDriverFirstName = null;
    private String defaultDriverLastName = null;
    private String defaultDriverPhone = null;
    private String defaultDriverEmail = null;
    private Integer defaultCancellationFeeCents = null;
    private Integer defaultDriverId = null;

    /**
     * Each lookup goes through this Gson instance, so the JSON shape of nested types depends on
     * the adapters that instance was built with.
     */
    public ReservationTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Integer.class);
      this.reservationStartTimeAdapter = gson.getAdapter(Calendar.class);
      this.reservationEndTimeAdapter = gson.getAdapter(Calendar.class);
      // Start and end addresses come from the same lookup, so both are encoded the same way.
      this.startAddressAdapter = gson.getAdapter(Reservation.Address2.class);
      this.endAddressAdapter = gson.getAdapter(Reservation.Address2.class);
      this.boxBehaviorAdapter = gson.getAdapter(Vehicle2.BoxBehavior.class);
      this.statusAdapter = gson.getAdapter(Reservation.Status2.class);
      this.vehicleAdapter = gson.getAdapter(Vehicle2.class);
      this.pricingTypeAdapter = gson.getAdapter(PricingType.class);
      this.minDriverTotalAmountCentsAdapter = gson.getAdapter(Integer.class);
      this.reservationAmountCentsAdapter = gson.getAdapter(Integer.class);
      this.damageWaiverAmountCentsAdapter = gson.getAdapter(Integer.class);
      this.kmPackageAdapter = gson.getAdapter(Integer.class);
      this.isCarsharingAdapter = gson.getAdapter(Boolean.class);
      this.minOwnerTotalAmountCentsAdapter = gson.getAdapter(Integer.class);
      this.contractUrlAdapter = gson.getAdapter(String.class);
      this.edlUrlAdapter = gson.getAdapter(String.class);
      this.ownerFirstNameAdapter = gson.getAdapter(String.class);
      this.ownerLastNameAdapter = gson.getAdapter(String.class);
      this.ownerPhoneAdapter = gson.getAdapter(String.class);
      this.ownerEmailAdapter = gson.getAdapter(String.class);
      this.driverFirstNameAdapter = gson.getAdapter(String.class);
      this.driverLastNameAdapter = gson.getAdapter(String.class);
      this.driverPhoneAdapter = gson.getAdapter(String.class);
      this.driverEmailAdapter = gson.getAdapter(String.class);
      this.cancellationFeeCentsAdapter = gson.getAdapter(Integer.class);
      this.driverIdAdapter = gson.getAdapter(Integer.class);
    }

    /**
     * Like every setter here, it returns this so calls can be chained, and changes the fallback
     * for all later reads on this instance without affecting write.
     */
    public ReservationTypeAdapter setDefaultId(Integer defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public ReservationTypeAdapter setDefaultReservationStartTime(Calendar defaultReservationStartTime) {
      this.defaultReservationStartTime = defaultReservationStartTime;
      return this;
    }

    /**
     * Read does not relate the two time fallbacks, so setting only one lets a record decode with a
     * start time but no end time, or the reverse.
     */
    public ReservationTypeAdapter setDefaultReservationEndTime(Calendar defaultReservationEndTime) {
      this.defaultReservationEndTime = defaultReservationEndTime;
      return this;
    }

    public ReservationTypeAdapter setDefaultStartAddress(Reservation.Address2 defaultStartAddress) {
      this.defaultStartAddress = defaultStartAddress;
      return this;
    }

    public ReservationTypeAdapter setDefaultEndAddress(Reservation.Address2 defaultEndAddress) {
      this.defaultEndAddress = defaultEndAddress;
      return this;
    }

    public ReservationTypeAdapter setDefaultBoxBehavior(Vehicle2.BoxBehavior defaultBoxBehavior) {
      this.defaultBoxBehavior = defaultBoxBehavior;
      return this;
    }

    public ReservationTypeAdapter setDefaultStatus(Reservation.Status2 defaultStatus) {
      this.defaultStatus = defaultStatus;
      return this;
    }

    public ReservationTypeAdapter setDefaultVehicle(Vehicle2 defaultVehicle) {
      this.defaultVehicle = defaultVehicle;
      return this;
    }

    public ReservationTypeAdapter setDefaultPricingType(PricingType defaultPricingType) {
      this.defaultPricingType = defaultPricingType;
      return this;
    }

    public ReservationTypeAdapter setDefaultMinDriverTotalAmountCents(Integer defaultMinDriverTotalAmountCents) {
      this.defaultMinDriverTotalAmountCents = defaultMinDriverTotalAmountCents;
      return this;
    }

    public ReservationTypeAdapter setDefaultReservationAmountCents(Integer defaultReservationAmountCents) {
      this.defaultReservationAmountCents = defaultReservationAmountCents;
      return this;
    }

    public ReservationTypeAdapter setDefaultDamageWaiverAmountCents(Integer defaultDamageWaiverAmountCents) {
      this.defaultDamageWaiverAmountCents = defaultDamageWaiverAmountCents;
      return this;
    }

    public ReservationTypeAdapter setDefaultKmPackage(Integer defaultKmPackage) {
      this.defaultKmPackage = defaultKmPackage;
      return this;
    }

    /**
     * This fallback is used when the carsharing key is absent; note that the JSON key has no is
     * prefix.
     */
    public ReservationTypeAdapter setDefaultIsCarsharing(Boolean defaultIsCarsharing) {
      this.defaultIsCarsharing = defaultIsCarsharing;
      return this;
    }

    public ReservationTypeAdapter setDefaultMinOwnerTotalAmountCents(Integer defaultMinOwnerTotalAmountCents) {
      this.defaultMinOwnerTotalAmountCents = defaultMinOwnerTotalAmountCents;
      return this;
    }

    public ReservationTypeAdapter setDefaultContractUrl(String defaultContractUrl) {
      this.defaultContractUrl = defaultContractUrl;
      return this;
    }

    public ReservationTypeAdapter setDefaultEdlUrl(String defaultEdlUrl) {
      this.defaultEdlUrl = defaultEdlUrl;
      return this;
    }

    public ReservationTypeAdapter setDefaultOwnerFirstName(String defaultOwnerFirstName) {
      this.defaultOwnerFirstName = defaultOwnerFirstName;
      return this;
    }

    public ReservationTypeAdapter setDefaultOwnerLastName(String defaultOwnerLastName) {
      this.defaultOwnerLastName = defaultOwnerLastName;
      return this;
    }

    public ReservationTypeAdapter setDefaultOwnerPhone(String defaultOwnerPhone) {
      this.defaultOwnerPhone = defaultOwnerPhone;
      return this;
    }

    public ReservationTypeAdapter setDefaultOwnerEmail(String defaultOwnerEmail) {
      this.defaultOwnerEmail = defaultOwnerEmail;
      return this;
    }

    public ReservationTypeAdapter setDefaultDriverFirstName(String defaultDriverFirstName) {
      this.defaultDriverFirstName = defaultDriverFirstName;
      return this;
    }

    public ReservationTypeAdapter setDefaultDriverLastName(String defaultDriverLastName) {
      this.defaultDriverLastName = defaultDriverLastName;
      return this;
    }

    public ReservationTypeAdapter setDefaultDriverPhone(String defaultDriverPhone) {
      this.defaultDriverPhone = defaultDriverPhone;
      return this;
    }

    public ReservationTypeAdapter setDefaultDriverEmail(String defaultDriverEmail) {
      this.defaultDriverEmail = defaultDriverEmail;
      return this;
    }

    public ReservationTypeAdapter setDefaultCancellationFeeCents(Integer defaultCancellationFeeCents) {
      this.defaultCancellationFeeCents = defaultCancellationFeeCents;
      return this;
    }

    /**
     * Last fallback; it matches the final constructor argument in read.
     */
    public ReservationTypeAdapter setDefaultDriverId(Integer defaultDriverId) {
      this.defaultDriverId = defaultDriverId;
      return this;
    }

    /**
     * A null reservation becomes a JSON null rather than an object; otherwise the keys are written
     * in the same order as the constructor parameters.
     */
    @Override
    public void write(JsonWriter out, Reservation value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("id");
      // Null field values are handed to the delegate as-is, so the delegate decides how a missing
      // value is encoded.
      this.idAdapter.write(out, value.id());
      out.name("reservation_start_time");
      this.reservationStartTimeAdapter.write(out, value.reservationStartTime());
      out.name("reservation_end_time");
      this.reservationEndTimeAdapter.write(out, value.reservationEndTime());
      // The address is written as a nested value by its own delegate, not flattened into this
      // object.
      out.name("start_address");
      this.startAddressAdapter.write(out, value.startAddress());
      out.name("end_address");
      this.endAddressAdapter.write(out, value.endAddress());
      out.name("box_behavior");
      this.boxBehaviorAdapter.write(out, value.boxBehavior());
      out.name("status");
      this.statusAdapter.write(out, value.status());
      out.name("vehicle");
      this.vehicleAdapter.write(out, value.vehicle());
      out.name("pricing_type");
      this.pricingTypeAdapter.write(out, value.pricingType());
      // The cents amounts pass through the Integer delegate unchanged; this adapter does no
      // conversion or rounding.
      out.name("min_driver_total_amount_cents");
      this.minDriverTotalAmountCentsAdapter.write(out, value.minDriverTotalAmountCents());
      out.name("reservation_amount_cents");
      this.reservationAmountCentsAdapter.write(out, value.reservationAmountCents());
      out.name("damage_waiver_amount_cents");
      this.damageWaiverAmountCentsAdapter.write(out, value.damageWaiverAmountCents());
      out.name("km_package");
      this.kmPackageAdapter.write(out, value.kmPackage());
      // isCarsharing is written under carsharing, and read uses the same key, so renaming only one
      // side would lose the flag on a round trip.
      out.name("carsharing");
      this.isCarsharingAdapter.write(out, value.isCarsharing());
      out.name("min_owner_total_amount_cents");
      this.minOwnerTotalAmountCentsAdapter.write(out, value.minOwnerTotalAmountCents());
      out.name("contract_url");
      this.contractUrlAdapter.write(out, value.contractUrl());
      out.name("edl_url");
      this.edlUrlAdapter.write(out, value.edlUrl());
      out.name("owner_first_name");
      this.ownerFirstNameAdapter.write(out, value.ownerFirstName());
      out.name("owner_last_name");
      this.ownerLastNameAdapter.write(out, value.ownerLastName());
      out.name("owner_phone");
      this.ownerPhoneAdapter.write(out, value.ownerPhone());
      out.name("owner_email");
      this.ownerEmailAdapter.write(out, value.ownerEmail());
      out.name("driver_first_name");
      this.driverFirstNameAdapter.write(out, value.driverFirstName());
      out.name("driver_last_name");
      this.driverLastNameAdapter.write(out, value.driverLastName());
      out.name("driver_phone");
      this.driverPhoneAdapter.write(out, value.driverPhone());
      out.name("driver_email");
      this.driverEmailAdapter.write(out, value.driverEmail());
      out.name("cancellation_fee_cents");
      this.cancellationFeeCentsAdapter.write(out, value.cancellationFeeCents());
      out.name("driver_id");
      // driver_id is the last key; endObject below closes the object opened at the start.
      this.driverIdAdapter.write(out, value.driverId());
      out.endObject();
    }

    /**
     * Inverse of write, but tolerant: keys may come in any order, missing keys keep their
     * fallbacks, and unknown keys are skipped.
     */
    @Override
    public Reservation read(JsonReader in) throws IOException {
      // A JSON null decodes to null without reading further; any other token must start an object,
      // or beginObject throws.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Each read works on local copies of the fallback fields, so decoding never changes the
      // adapter's configured state; the cases below only reassign these locals.
      Integer defaultId = this.defaultId;
      Calendar defaultReservationStartTime = this.defaultReservationStartTime;
      Calendar defaultReservationEndTime = this.defaultReservationEndTime;
      Reservation.Address2 defaultStartAddress = this.defaultStartAddress;
      Reservation.Address2 defaultEndAddress = this.defaultEndAddress;
      Vehicle2.BoxBehavior defaultBoxBehavior = this.defaultBoxBehavior;
      Reservation.Status2 defaultStatus = this.defaultStatus;
      Vehicle2 defaultVehicle = this.defaultVehicle;
      PricingType defaultPricingType = this.defaultPricingType;
      Integer defaultMinDriverTotalAmountCents = this.defaultMinDriverTotalAmountCents;
      Integer defaultReservationAmountCents = this.defaultReservationAmountCents;
      Integer defaultDamageWaiverAmountCents = this.defaultDamageWaiverAmountCents;
      Integer defaultKmPackage = this.defaultKmPackage;
      Boolean defaultIsCarsharing = this.defaultIsCarsharing;
      Integer defaultMinOwnerTotalAmountCents = this.defaultMinOwnerTotalAmountCents;
      String defaultContractUrl = this.defaultContractUrl;
      String defaultEdlUrl = this.defaultEdlUrl;
      String defaultOwnerFirstName = this.defaultOwnerFirstName;
      String defaultOwnerLastName = this.defaultOwnerLastName;
      String defaultOwnerPhone = this.defaultOwnerPhone;
      String defaultOwnerEmail = this.defaultOwnerEmail;
      String defaultDriverFirstName = this.defaultDriverFirstName;
      String defaultDriverLastName = this.defaultDriverLastName;
      String defaultDriverPhone = this.defaultDriverPhone;
      String defaultDriverEmail = this.defaultDriverEmail;
      Integer defaultCancellationFeeCents = this.defaultCancellationFeeCents;
      Integer defaultDriverId = this.defaultDriverId;
      // Loops until the closing brace. A key that appears twice is read twice and the later value
      // wins, so "id":1 followed by "id":7 gives 7.
      while (in.hasNext()) {
        switch (in.nextName()) {
          // The delegate's result is assigned unconditionally, so an explicit null replaces the
          // fallback. For example, with setDefaultId(5), "id":null gives null, while an absent id
          // gives 5.
          case "id":
            defaultId = this.idAdapter.read(in);
            continue;
          case "reservation_start_time":
            defaultReservationStartTime = this.reservationStartTimeAdapter.read(in);
            continue;
          case "reservation_end_time":
            defaultReservationEndTime = this.reservationEndTimeAdapter.read(in);
            continue;
          // The address delegate consumes the whole nested value, leaving the reader at the next
          // key.
          case "start_address":
            defaultStartAddress = this.startAddressAdapter.read(in);
            continue;
          case "end_address":
            defaultEndAddress = this.endAddressAdapter.read(in);
            continue;
          case "box_behavior":
            defaultBoxBehavior = this.boxBehaviorAdapter.read(in);
            continue;
          case "status":
            defaultStatus = this.statusAdapter.read(in);
            continue;
          case "vehicle":
            defaultVehicle = this.vehicleAdapter.read(in);
            continue;
          case "pricing_type":
            defaultPricingType = this.pricingTypeAdapter.read(in);
            continue;
          case "min_driver_total_amount_cents":
            defaultMinDriverTotalAmountCents = this.minDriverTotalAmountCentsAdapter.read(in);
            continue;
          case "reservation_amount_cents":
            defaultReservationAmountCents = this.reservationAmountCentsAdapter.read(in);
            continue;
          case "damage_waiver_amount_cents":
            defaultDamageWaiverAmountCents = this.damageWaiverAmountCentsAdapter.read(in);
            continue;
          case "km_package":
            defaultKmPackage = this.kmPackageAdapter.read(in);
            continue;
          case "carsharing":
            defaultIsCarsharing = this.isCarsharingAdapter.read(in);
            continue;
          case "min_owner_total_amount_cents":
            defaultMinOwnerTotalAmountCents = this.minOwnerTotalAmountCentsAdapter.read(in);
            continue;
          case "contract_url":
            defaultContractUrl = this.contractUrlAdapter.read(in);
            continue;
          case "edl_url":
            defaultEdlUrl = this.edlUrlAdapter.read(in);
            continue;
          case "owner_first_name":
            defaultOwnerFirstName = this.ownerFirstNameAdapter.read(in);
            continue;
          case "owner_last_name":
            defaultOwnerLastName = this.ownerLastNameAdapter.read(in);
            continue;
          case "owner_phone":
            defaultOwnerPhone = this.ownerPhoneAdapter.read(in);
            continue;
          case "owner_email":
            defaultOwnerEmail = this.ownerEmailAdapter.read(in);
            continue;
          case "driver_first_name":
            defaultDriverFirstName = this.driverFirstNameAdapter.read(in);
            continue;
          case "driver_last_name":
            defaultDriverLastName = this.driverLastNameAdapter.read(in);
            continue;
          case "driver_phone":
            defaultDriverPhone = this.driverPhoneAdapter.read(in);
            continue;
          case "driver_email":
            defaultDriverEmail = this.driverEmailAdapter.read(in);
            continue;
          case "cancellation_fee_cents":
            defaultCancellationFeeCents = this.cancellationFeeCentsAdapter.read(in);
            continue;
          case "driver_id":
            defaultDriverId = this.driverIdAdapter.read(in);
            continue;
          // Unknown keys are consumed with skipValue, which also skips nested objects or arrays,
          // so extra fields do not break decoding.
          default:
            in.skipValue();
            continue;
        }
      }
      // Consumes the closing brace so the caller's reader is positioned after this object.
      in.endObject();
      // The 27 locals, whether fallback or decoded, map one to one onto the constructor parameters
      // and must stay in exactly this order.
      return new ReservationValue(defaultId, defaultReservationStartTime,
          defaultReservationEndTime, defaultStartAddress, defaultEndAddress,
          defaultBoxBehavior, defaultStatus, defaultVehicle, defaultPricingType,
          defaultMinDriverTotalAmountCents, defaultReservationAmountCents,
          defaultDamageWaiverAmountCents, defaultKmPackage,
          defaultIsCarsharing, defaultMinOwnerTotalAmountCents,
          defaultContractUrl, defaultEdlUrl, defaultOwnerFirstName,
          defaultOwnerLastName, defaultOwnerPhone, defaultOwnerEmail,
          defaultDriverFirstName, defaultDriverLastName, defaultDriverPhone,
          defaultDriverEmail, defaultCancellationFeeCents, defaultDriverId);
    }
  }
}
