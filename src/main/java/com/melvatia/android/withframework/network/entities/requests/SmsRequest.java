package com.melvatia.android.withframework.network.entities.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the SMS of a rental's start or close: {"sms": {"context": "start" or "close"}}.
 */
public class SmsRequest {

    @SerializedName("sms")
    private Sms sms;

    public void setSms(Sms sms) {
        this.sms = sms;
    }

    public static class Sms {

        @SerializedName("context")
        private SmsAction context;

        public void setContext(SmsAction context) {
            this.context = context;
        }
    }

    public enum SmsAction {
        @SerializedName("start") START,
        @SerializedName("close") CLOSE
    }
}
