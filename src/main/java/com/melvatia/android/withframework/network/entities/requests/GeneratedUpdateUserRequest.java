/*
 * Gives the user-update request a concrete class and a Gson TypeAdapter that writes and reads a
 * JSON object whose one meaningful key is "user". Reading starts from an optional default user,
 * takes the last "user" value seen, skips everything else and builds through the constructor,
 * which rejects a null user.
 */
package com.melvatia.android.withframework.network.entities.requests;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.melvatia.android.withframework.network.entities.User2;

import java.io.IOException;

final class GeneratedUpdateUserRequest extends AutoValue_UpdateUserRequest {
    /**
     * Only forwards to the parent constructor, where the null check lives.
     */
    GeneratedUpdateUserRequest(
            User2 user) {
        super(user);
    }

    public static final class UpdateUserRequestTypeAdapter extends TypeAdapter<UpdateUserRequest> {

        /**
         * Obtained from Gson once and reused for each nested user value.
         */
        private final TypeAdapter<User2> userAdapter;
        /**
         * Default for a missing "user" key; stays null unless setDefaultUser is called before
         * reading.
         */
        private User2 defaultUser = null;

        public UpdateUserRequestTypeAdapter(Gson gson) {
            this.userAdapter = gson.getAdapter(User2.class);
        }

        public UpdateUserRequestTypeAdapter setDefaultUser(User2 defaultUser) {
            this.defaultUser = defaultUser;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, UpdateUserRequest object) throws IOException {
            // Null requests serialize as JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("user");
            userAdapter.write(jsonWriter, object.user());
            jsonWriter.endObject();
        }

        @Override
        public UpdateUserRequest read(JsonReader jsonReader) throws IOException {
            // Handles a top-level JSON null by consuming it and returning null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults first, so a missing key keeps the default instead of failing at once.
            User2 user = this.defaultUser;
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "user":
                        // A repeated "user" key replaces the earlier value.
                        user = this.userAdapter.read(jsonReader);
                        break;
                    // Unrecognized keys are skipped with their whole value so the loop stays on
                    // key boundaries.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // A null user here, with no default and no key, ends in NullPointerException "Null
            // user".
            return new GeneratedUpdateUserRequest(user);
        }
    }
}
