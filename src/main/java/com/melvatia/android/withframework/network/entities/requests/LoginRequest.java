/*
 * Gson request body whose top level carries provider, uid and token beside a nested
 * UserCredentials object. Callers fill it through setters, and the class checks no combination of
 * fields, so the caller alone decides which ones are set for a given provider.
 */
package com.melvatia.android.withframework.network.entities.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the sign-up call: {"provider", "user": {"email", "password", "user_type"}, "uid",
 * "token"}. Null fields are left out.
 */
public class LoginRequest {

    @SerializedName("provider")
    private AuthProvider provider;
    /**
     * Nested object; when it is left unset, only the top-level fields carry values.
     */
    @SerializedName("user")
    private UserCredentials user;
    @SerializedName("uid")
    private String uid;
    @SerializedName("token")
    private String token;

    public void setProvider(AuthProvider provider) {
        this.provider = provider;
    }

    public void setUser(UserCredentials user) {
        this.user = user;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Uses the same three wire strings as AuthCredentials.CredentialProvider but is a separate
     * type, so a value of one cannot be passed where the other is expected without mapping.
     */
    public enum AuthProvider {
        @SerializedName("melvatia") MELVATIA,
        @SerializedName("facebook") FACEBOOK,
        @SerializedName("google") GOOGLE
    }

    public static class UserCredentials {

        @SerializedName("email")
        private String email;
        @SerializedName("password")
        private String password;
        /**
         * The Java field is named type but the wire key is user_type, and UserType is sent as
         * owner or driver.
         */
        @SerializedName("user_type")
        private UserType type;

        public void setEmail(String email) {
            this.email = email;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setType(UserType type) {
            this.type = type;
        }

        public enum UserType {
            @SerializedName("owner") OWNER,
            @SerializedName("driver") DRIVER
        }
    }
}
