/*
 * Describes the login body as an abstract value type whose accessors carry their JSON names
 * through SerializedName; values are set through the builder that builder() returns, and Gson
 * reads and writes it with the adapter typeAdapter(gson) returns.
 */
package com.melvatia.android.withframework.network.entities.requests;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the login call, written flat: {"email", "password", "uid", "token", "provider"}. Email
 * sign-in fills email and password, a social sign-in fills uid and token.
 */
public abstract class AuthCredentials {

    /**
     * email and uid are package-private, so only code in this package reads them; password, token
     * and provider are public.
     */
    @SerializedName("email")
    abstract String email();

    @SerializedName("password")
    public abstract String password();

    @SerializedName("uid")
    abstract String uid();

    @SerializedName("token")
    public abstract String token();

    @SerializedName("provider")
    public abstract CredentialProvider provider();

    public static TypeAdapter<AuthCredentials> typeAdapter(Gson gson) {
        return new GeneratedLoginRequest.LoginRequestTypeAdapter(gson);
    }

    public static AuthCredentialsBuilder builder() {
        return new AutoValue_LoginRequest.Builder();
    }

    /**
     * Gson writes each provider as its SerializedName value, for example FACEBOOK as "facebook",
     * not as the constant name.
     */
    public enum CredentialProvider {
        @SerializedName("melvatia") MELVATIA,
        @SerializedName("facebook") FACEBOOK,
        @SerializedName("google") GOOGLE
    }

    public abstract static class AuthCredentialsBuilder {
        public abstract AuthCredentialsBuilder setEmail(String email);

        public abstract AuthCredentialsBuilder setPassword(String password);

        public abstract AuthCredentialsBuilder setUid(String uid);

        public abstract AuthCredentialsBuilder setToken(String token);

        public abstract AuthCredentialsBuilder setProvider(CredentialProvider provider);

        public abstract AuthCredentials build();
    }
}
