/*
 * Gives login credentials a concrete class and a Gson TypeAdapter that converts AuthCredentials to
 * and from a JSON object with the keys email, password, uid, token and provider. write emits all
 * five keys in a fixed order. read starts from per-adapter default values, overwrites them with
 * any keys present, skips unknown keys and builds a new instance through the constructor. The
 * defaults are mutable fields of one adapter instance, so setDefault calls affect only reads made
 * after them on that instance.
 */
package com.melvatia.android.withframework.network.entities.requests;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds only a constructor; the parent stores the values and enforces the non-null provider.
 */
final class GeneratedLoginRequest extends AutoValue_LoginRequest {
    GeneratedLoginRequest(
            String email,
            String password,
            String uid,
            String token,
            CredentialProvider provider) {
        super(email, password, uid, token, provider);
    }

    public static final class LoginRequestTypeAdapter extends TypeAdapter<AuthCredentials> {

        /**
         * Sub-adapters are looked up from the Gson instance once, in the constructor, and reused
         * for every read and write.
         */
        private final TypeAdapter<String> emailAdapter;
        private final TypeAdapter<String> passwordAdapter;
        private final TypeAdapter<String> uidAdapter;
        private final TypeAdapter<String> tokenAdapter;
        private final TypeAdapter<CredentialProvider> providerAdapter;
        /**
         * Fallback values for keys absent from the JSON; all start null until a setDefault call
         * changes them.
         */
        private String defaultEmail = null;
        private String defaultPassword = null;
        private String defaultUid = null;
        private String defaultToken = null;
        private CredentialProvider defaultProvider = null;

        public LoginRequestTypeAdapter(Gson gson) {
            this.emailAdapter = gson.getAdapter(String.class);
            this.passwordAdapter = gson.getAdapter(String.class);
            this.uidAdapter = gson.getAdapter(String.class);
            this.tokenAdapter = gson.getAdapter(String.class);
            this.providerAdapter = gson.getAdapter(CredentialProvider.class);
        }

        /**
         * Each setter returns the adapter itself, so calls chain, e.g. new
         * LoginRequestTypeAdapter(gson).setDefaultProvider(p).setDefaultUid(u).
         */
        public LoginRequestTypeAdapter setDefaultEmail(String defaultEmail) {
            this.defaultEmail = defaultEmail;
            return this;
        }

        public LoginRequestTypeAdapter setDefaultPassword(String defaultPassword) {
            this.defaultPassword = defaultPassword;
            return this;
        }

        public LoginRequestTypeAdapter setDefaultUid(String defaultUid) {
            this.defaultUid = defaultUid;
            return this;
        }

        public LoginRequestTypeAdapter setDefaultToken(String defaultToken) {
            this.defaultToken = defaultToken;
            return this;
        }

        public LoginRequestTypeAdapter setDefaultProvider(CredentialProvider defaultProvider) {
            this.defaultProvider = defaultProvider;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, AuthCredentials object) throws IOException {
            // A null object becomes a JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // All five keys are written in this order, including fields that are null; how a null
            // value appears is up to the sub-adapter and the writer's settings.
            jsonWriter.beginObject();
            jsonWriter.name("email");
            emailAdapter.write(jsonWriter, object.email());
            jsonWriter.name("password");
            passwordAdapter.write(jsonWriter, object.password());
            jsonWriter.name("uid");
            uidAdapter.write(jsonWriter, object.uid());
            jsonWriter.name("token");
            tokenAdapter.write(jsonWriter, object.token());
            jsonWriter.name("provider");
            providerAdapter.write(jsonWriter, object.provider());
            jsonWriter.endObject();
        }

        @Override
        public AuthCredentials read(JsonReader jsonReader) throws IOException {
            // A JSON null produces a null result; nextNull consumes the token so the reader stays
            // positioned for what follows.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each local begins as its configured default, so any key missing from the JSON keeps
            // that default.
            String email = this.defaultEmail;
            String password = this.defaultPassword;
            String uid = this.defaultUid;
            String token = this.defaultToken;
            CredentialProvider provider = this.defaultProvider;
            while (jsonReader.hasNext()) {
                // Keys may come in any order; if a key appears twice, the later value overwrites
                // the earlier one.
                switch (jsonReader.nextName()) {
                    case "email":
                        email = this.emailAdapter.read(jsonReader);
                        break;
                    case "password":
                        password = this.passwordAdapter.read(jsonReader);
                        break;
                    case "uid":
                        uid = this.uidAdapter.read(jsonReader);
                        break;
                    case "token":
                        token = this.tokenAdapter.read(jsonReader);
                        break;
                    case "provider":
                        provider = this.providerAdapter.read(jsonReader);
                        break;
                    // Unknown keys are skipped, including any nested object or array, so extra
                    // fields don't break parsing.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // Uses the constructor rather than the Builder, so when provider is still null here
            // the result is NullPointerException "Null provider", not IllegalStateException.
            return new GeneratedLoginRequest(email, password, uid, token, provider);
        }
    }
}
