/*
 * Wraps a Link under the "link" key: a caller builds a Link, sets the vehicle id and context it
 * needs, and passes it to setLink before Gson serialises the whole object.
 */
package com.melvatia.android.withframework.network.entities.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for a web link: {"link": {"vehicle_id": ..., "context": ...}}. A null vehicle id or context
 * is left out.
 */
public class DeepLinkRequest {

    @SerializedName("link")
    private Link link;

    public void setLink(Link link) {
        this.link = link;
    }

    public static class Link {

        /**
         * Boxed Integer, so a link with no vehicle keeps the id null rather than sending 0.
         */
        @SerializedName("vehicle_id")
        private Integer vehicleId;
        @SerializedName("context")
        private LinkContext context;

        public void setVehicleId(Integer vehicleId) {
            this.vehicleId = vehicleId;
        }

        public void setContext(LinkContext context) {
            this.context = context;
        }

        /**
         * Each constant goes out as its SerializedName string, for example PAYMENT_CARD_DETAILS as
         * payment_card_details; renaming a constant leaves the wire value unchanged, but editing
         * an annotation changes what the server receives.
         */
        public enum LinkContext {
            @SerializedName("statement") STATEMENT,
            @SerializedName("offers") OFFERS,
            @SerializedName("payment_card_details") PAYMENT_CARD_DETAILS,
            @SerializedName("personal_info") PERSONAL_INFO,
            @SerializedName("feedback") FEEDBACK,
            @SerializedName("contact") CONTACT,
            @SerializedName("driver_certification") DRIVER_CERTIFICATION,
            @SerializedName("vehicle_edit") VEHICLE_EDIT,
            @SerializedName("vehicle_damage_report") VEHICLE_DAMAGE_REPORT
        }
    }
}
