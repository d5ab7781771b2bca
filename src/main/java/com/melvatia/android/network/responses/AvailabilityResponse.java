/*
 * Result of an availability check for a rental. It holds a lock id, card validity and alias, a
 * coupon explanation, an availability value, a conflict kind, an owner-info flag and a card
 * authorization. None of these has a setter here.
 */
package com.melvatia.android.network.responses;

import com.melvatia.android.models.AvailabilityType;

public class AvailabilityResponse extends MelvatiaResponse {

    public enum ConflictType {
        RENTAL_LOCK,
        RENTAL_DEMAND,
        RENTAL
    }

    int rental_lock_id;

    boolean valid_card;

    String card_alias;

    String coupon_explanation;

    AvailabilityType availability;

    ConflictType conflict;

    /**
     * This is a boxed Boolean, so it can be null as well as true or false. giveOwnerInfo returns
     * it unchanged, and unboxing a null into a boolean throws NullPointerException.
     */
    Boolean give_owner_info;

    CardAuthorization card_authorization;

    public int getRentalLockId() {
        return rental_lock_id;
    }

    public boolean isCardValid() {
        return valid_card;
    }

    public String getCardAlias() {
        return card_alias;
    }

    public String getCouponDescription() {
        return coupon_explanation;
    }

    public AvailabilityType getAvailability() {
        return availability;
    }

    public ConflictType getConflict() {
        return conflict;
    }

    public Boolean giveOwnerInfo() {
        return give_owner_info;
    }

    public CardAuthorization getCardAuthorization() {
        return card_authorization;
    }
}
