/*
 * Two parts set independently: a DevicePushToken object nested under device and the code string at
 * the top level beside it; neither setter depends on the other.
 */
package com.melvatia.android.withframework.network.entities.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Registers this device with the SMS code the user received: {"device": {"push_token": ...},
 * "sms_code": ...}.
 */
public class SmsVerificationRequest {

    @SerializedName("device")
    private DevicePushToken device;
    @SerializedName("sms_code")
    private String smsCode;

    public void setDevice(DevicePushToken device) {
        this.device = device;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    /**
     * Holds only the push token, which is written as push_token inside the device object.
     */
    public static class DevicePushToken {

        @SerializedName("push_token")
        private String pushToken;

        public void setPushToken(String pushToken) {
            this.pushToken = pushToken;
        }
    }
}
