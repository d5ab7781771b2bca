/*
 * Mutable Gson holder for the User2 under the JSON "user" key. Its equality, hashing and toString
 * are based on that user and tolerate null.
 */
package com.melvatia.android.withframework.network.entities.responses;

import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.User2;

public class UpdateUserResponse {

    @SerializedName("user")
    private User2 user;

    public User2 getUser() {
        return user;
    }

    public void setUser(User2 user) {
        this.user = user;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class must match exactly, so subclasses, or other holders such as UserWrapper with
        // the same user, are never equal to this one.
        if (o == null || getClass() != o.getClass()) return false;

        UpdateUserResponse that = (UpdateUserResponse) o;

        return user != null ? user.equals(that.user) : that.user == null;
    }

    @Override
    public int hashCode() {
        // A null user hashes to 0.
        return user != null ? user.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "UpdateUserResponse{" +
                "user=" + user +
                '}';
    }
}
