/*
 * Declares the login reply as an abstract value with one User2 read from the JSON "user" key. It
 * also supplies a Gson TypeAdapter for that value through typeAdapter.
 */
package com.melvatia.android.withframework.network.entities.responses;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.User2;

/**
 * Login response from the server
 */
public abstract class LoginResponse {

    @SerializedName("user")
    public abstract User2 user();

    /**
     * Builds a new adapter object from the given gson on every call.
     */
    public static TypeAdapter<LoginResponse> typeAdapter(Gson gson) {
        return new AutoValue_UserResponse.UserResponseAdapter(gson);
    }
}
