/*
 * Carries one User2 that Gson reads from the "user" key. It has plain get and set, no null checks,
 * and identity equals inherited from Object.
 */
package com.melvatia.android.withframework.network.entities.responses;

import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.User2;

public class UserWrapper {

    @SerializedName("user")
    private User2 user;

    public User2 getUser() {
        return user;
    }

    public void setUser(User2 user) {
        this.user = user;
    }
}
