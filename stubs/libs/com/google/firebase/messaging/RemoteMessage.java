// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, not served here):
// a received message and its data payload; a run builds one as the host would deliver it, with
// new RemoteMessage.Builder(to).addData(key, value).build().
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    public Map<String, String> getData() {
        return data;
    }

    /** A message for one recipient (the app's sender address) with its data payload. */
    public static final class Builder {

        private final Map<String, String> data = new HashMap<>();

        public Builder(String to) {
        }

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(data);
        }
    }
}
