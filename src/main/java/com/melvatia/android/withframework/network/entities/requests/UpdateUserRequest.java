/*
 * Public type for the user-update request: one User2, exposed with a Gson adapter factory, a
 * create shortcut and a builder, all producing GeneratedUpdateUserRequest.
 */
package com.melvatia.android.withframework.network.entities.requests;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.User2;

public abstract class UpdateUserRequest {
    @SerializedName("user")
    public abstract User2 user();

    /**
     * Returns a new adapter each time, so defaults set on one adapter don't affect others.
     */
    public static TypeAdapter<UpdateUserRequest> typeAdapter(Gson gson) {
        return new GeneratedUpdateUserRequest.UpdateUserRequestTypeAdapter(gson);
    }

    /**
     * Validation happens in the builder: a null user gives IllegalStateException.
     */
    public static UpdateUserRequest create(User2 user) {
        return builder().user(user).build();
    }

    /**
     * A fresh builder with no user set.
     */
    public static Builder builder() {
        return new AutoValue_UpdateUserRequest.Builder();
    }
    public abstract static class Builder {
        public abstract Builder user(User2 user);

        public abstract UpdateUserRequest build();

    }
}
