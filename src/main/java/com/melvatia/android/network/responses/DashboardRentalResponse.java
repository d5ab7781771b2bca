/*
 * One rental entry as shown on a dashboard, listed by AbsDashboardResponse. It holds ids, a
 * vehicle name and thumbnail, start and end times, start and end addresses with float coordinates,
 * an in-progress flag, and three enums read through Gson's SerializedName mapping. Every field has
 * a plain get and set. equals and hashCode cover all eighteen fields declared here and none
 * inherited from MelvatiaResponse, so two entries that differ only in error are equal. toString
 * also leaves out the inherited fields, because it does not call super.toString.
 */
package com.melvatia.android.network.responses;

import com.google.gson.annotations.SerializedName;
import com.melvatia.android.network.responses.entities.Vehicle;

public class DashboardRentalResponse extends MelvatiaResponse {

    /**
     * Gson maps the JSON strings "0" and "1" to these constants, not the constant names. A payload
     * holding "GAS_INCLUDED" would not select GAS_INCLUDED.
     */
    public enum PricingType {
        @SerializedName(value = "0")
        GAS_INCLUDED,

        @SerializedName(value = "1")
        GAS_NOT_INCLUDED
    }

    /**
     * Each SerializedName value matches its constant's name. A constant can therefore be renamed
     * in Java while the JSON text it maps from stays the same.
     */
    public enum BoxType {
        @SerializedName(value = "CLASSIC")
        CLASSIC,

        @SerializedName(value = "ACCESS")
        ACCESS
    }

    /**
     * As with BoxType, the serialized names spell out the constants, which fixes the JSON text
     * apart from the Java names.
     */
    public enum Status {
        @SerializedName(value = "IN_PROGRESS")
        IN_PROGRESS,

        @SerializedName(value = "WAIT_FOR_DRIVER")
        WAIT_FOR_DRIVER
    }

    private int id;

    private String vehicle_name;

    private int vehicle_id;

    private String thumbnail_url;

    private int address_id;

    /**
     * start_time and end_time are stored as int and are compared and hashed as raw numbers, with
     * no conversion.
     */
    private int start_time;

    private int end_time;

    private String start_address;

    /**
     * The four coordinates are floats and default to 0.0f when absent. For that reason a real
     * coordinate of 0.0f cannot be told apart from a missing one.
     */
    private float start_address_latitude;

    private float start_address_longitude;

    private String end_address;

    private float end_address_latitude;

    private float end_address_longitude;

    private boolean in_progress;

    private PricingType pricing_type;

    private Vehicle.Category vehicle_category;

    private BoxType box_type;

    private Status status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVehicle_name() {
        return vehicle_name;
    }

    public void setVehicle_name(String vehicle_name) {
        this.vehicle_name = vehicle_name;
    }

    public int getVehicle_id() {
        return vehicle_id;
    }

    public void setVehicle_id(int vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public void setThumbnail_url(String thumbnail_url) {
        this.thumbnail_url = thumbnail_url;
    }

    public int getAddress_id() {
        return address_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public String getStart_address() {
        return start_address;
    }

    public void setStart_address(String start_address) {
        this.start_address = start_address;
    }

    public float getStart_address_latitude() {
        return start_address_latitude;
    }

    public void setStart_address_latitude(float start_address_latitude) {
        this.start_address_latitude = start_address_latitude;
    }

    public float getStart_address_longitude() {
        return start_address_longitude;
    }

    public void setStart_address_longitude(float start_address_longitude) {
        this.start_address_longitude = start_address_longitude;
    }

    public String getEnd_address() {
        return end_address;
    }

    public void setEnd_address(String end_address) {
        this.end_address = end_address;
    }

    public float getEnd_address_latitude() {
        return end_address_latitude;
    }

    public void setEnd_address_latitude(float end_address_latitude) {
        this.end_address_latitude = end_address_latitude;
    }

    public float getEnd_address_longitude() {
        return end_address_longitude;
    }

    public void setEnd_address_longitude(float end_address_longitude) {
        this.end_address_longitude = end_address_longitude;
    }

    public boolean isIn_progress() {
        return in_progress;
    }

    public void setIn_progress(boolean in_progress) {
        this.in_progress = in_progress;
    }

    public PricingType getPricing_type() {
        return pricing_type;
    }

    public void setPricing_type(PricingType pricing_type) {
        this.pricing_type = pricing_type;
    }

    public Vehicle.Category getVehicle_category() {
        return vehicle_category;
    }

    public void setVehicle_category(Vehicle.Category vehicle_category) {
        this.vehicle_category = vehicle_category;
    }

    public BoxType getBox_type() {
        return box_type;
    }

    public void setBox_type(BoxType box_type) {
        this.box_type = box_type;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * The primitive fields are checked first, then the strings, then the enums. Any mismatch
     * returns false at once.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DashboardRentalResponse that = (DashboardRentalResponse) o;

        if (id != that.id) return false;
        if (vehicle_id != that.vehicle_id) return false;
        if (address_id != that.address_id) return false;
        if (start_time != that.start_time) return false;
        if (end_time != that.end_time) return false;
        // Float.compare treats NaN as equal to NaN, and 0.0f as different from -0.0f. Plain ==
        // would give the opposite answer for both.
        if (Float.compare(that.start_address_latitude, start_address_latitude) != 0) return false;
        if (Float.compare(that.start_address_longitude, start_address_longitude) != 0)
            return false;
        if (Float.compare(that.end_address_latitude, end_address_latitude) != 0) return false;
        if (Float.compare(that.end_address_longitude, end_address_longitude) != 0) return false;
        if (in_progress != that.in_progress) return false;
        // Null-safe string check: two nulls are equal, but a null and "" are not.
        if (vehicle_name != null ? !vehicle_name.equals(that.vehicle_name) : that.vehicle_name != null)
            return false;
        if (thumbnail_url != null ? !thumbnail_url.equals(that.thumbnail_url) : that.thumbnail_url != null)
            return false;
        if (start_address != null ? !start_address.equals(that.start_address) : that.start_address != null)
            return false;
        if (end_address != null ? !end_address.equals(that.end_address) : that.end_address != null)
            return false;
        // Enum constants are singletons, so != compares them by identity, and two nulls match.
        if (pricing_type != that.pricing_type) return false;
        if (vehicle_category != that.vehicle_category) return false;
        if (box_type != that.box_type) return false;
        return status == that.status;

    }

    /**
     * Each step multiplies by 31 and adds one field, in the same order as the declarations, and
     * overflow wraps silently. With id 1, vehicle_name null and vehicle_id 2: 1, then 31*1+0=31,
     * then 31*31+2=963. The enums add their identity hash codes, so the result can differ from one
     * run to the next.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + (vehicle_name != null ? vehicle_name.hashCode() : 0);
        result = 31 * result + vehicle_id;
        result = 31 * result + (thumbnail_url != null ? thumbnail_url.hashCode() : 0);
        result = 31 * result + address_id;
        result = 31 * result + start_time;
        result = 31 * result + end_time;
        result = 31 * result + (start_address != null ? start_address.hashCode() : 0);
        // -0.0f != +0.0f is false as a primitive comparison, so both zeros add 0 here. equals
        // still tells them apart, which is allowed: equal objects still share a hash.
        result = 31 * result + (start_address_latitude != +0.0f ? Float.floatToIntBits(start_address_latitude) : 0);
        result = 31 * result + (start_address_longitude != +0.0f ? Float.floatToIntBits(start_address_longitude) : 0);
        result = 31 * result + (end_address != null ? end_address.hashCode() : 0);
        result = 31 * result + (end_address_latitude != +0.0f ? Float.floatToIntBits(end_address_latitude) : 0);
        result = 31 * result + (end_address_longitude != +0.0f ? Float.floatToIntBits(end_address_longitude) : 0);
        result = 31 * result + (in_progress ? 1 : 0);
        result = 31 * result + (pricing_type != null ? pricing_type.hashCode() : 0);
        result = 31 * result + (vehicle_category != null ? vehicle_category.hashCode() : 0);
        result = 31 * result + (box_type != null ? box_type.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        return result;
    }

    /**
     * String fields are wrapped in single quotes. A null prints as 'null', the same as the
     * four-letter string "null".
     */
    @Override
    public String toString() {
        return "DashboardRentalResponse{" +
                "id=" + id +
                ", vehicle_name='" + vehicle_name + '\'' +
                ", vehicle_id=" + vehicle_id +
                ", thumbnail_url='" + thumbnail_url + '\'' +
                ", address_id=" + address_id +
                ", start_time=" + start_time +
                ", end_time=" + end_time +
                ", start_address='" + start_address + '\'' +
                ", start_address_latitude=" + start_address_latitude +
                ", start_address_longitude=" + start_address_longitude +
                ", end_address='" + end_address + '\'' +
                ", end_address_latitude=" + end_address_latitude +
                ", end_address_longitude=" + end_address_longitude +
                ", in_progress=" + in_progress +
                ", pricing_type=" + pricing_type +
                ", vehicle_category=" + vehicle_category +
                ", box_type=" + box_type +
                ", status=" + status +
                '}';
    }
}
