/*
 * Wraps a numeric error code and turns it into a string resource id for showing the error to the
 * user. The named constants give a few codes a name for comparing against getCode, while
 * getStringResId does its own lookup by literal code.
 */
package com.melvatia.android.models;

import com.melvatia.android.R;

public class MelvatiaError {
    public static final int BAD_CREDENTIALS = 200;
    public static final int BAD_AUTH_TOKEN = 103;
    public static final int FACEBOOK_EMAIL_NEEDED = 210;
    public static final int FACEBOOK_CANCELED_LOGIN = 211;
    public static final int FACEBOOK_FAILED_LOGIN = 212;
    int code;
    String message;
    int stringResId;

    public MelvatiaError(int code) {
        this.code = code;
    }

    /**
     * Switches on the literal code. The codes fall into groups: 5xx and 1500 are date and vehicle
     * availability, 6xx are rental lock and conflict cases, 8xx are card problems, 12xx are
     * coupons, 17xx are key and device state, and 1100 is a trust link. Any code not listed gets
     * unknown_error, and that includes the named constants above. For example, 803 returns
     * card_invalid_or_not_supported, while 200 (BAD_CREDENTIALS) returns unknown_error.
     */
    public int getStringResId() {
        switch (code) {
            case 1100:
                return R.string.error_trust_link_already_exists;
            case 1500:
                return R.string.error_vehicle_not_available;
            case 501:
                return R.string.error_past_date;
            case 502:
                return R.string.vehicle_not_available;
            case 600:
                return R.string.rental_error_lock_expired;
            case 601:
                return R.string.rental_error_other_vehicle_selected;
            case 602:
                return R.string.conflict_rental;
            case 800:
                return R.string.card_invalid_number;
            case 801:
                return R.string.card_invalid_expiration_date;
            case 802:
                return R.string.card_invalid_security_code;
            case 803:
                return R.string.card_invalid_or_not_supported;
            case 804:
                return R.string.card_already_one_registered;
            case 805:
                return R.string.card_transaction_refused_by_bank;
            case 806:
                return R.string.card_not_enough_money_account;
            case 807:
                return R.string.card_expired;
            case 1200:
                return R.string.coupon_already_used;
            case 1201:
                return R.string.coupon_not_valid;
            case 1202:
                return R.string.coupon_expired;
            case 1203:
                return R.string.coupon_first_rental_only;
            case 1204:
                return R.string.coupon_user_limit_reached;
            case 1205:
                return R.string.coupon_usage_reached;
            case 1701:
                return R.string.koolkey_activated_on_another_device;
            case 1702:
                return R.string.koolkey_not_active;
            case 1704:
                return R.string.device_not_found;
            case 1705:
                return R.string.koolkey_already_active;
            default:
                return R.string.unknown_error;
        }
    }

    public int getCode() {
        return code;
    }
}
