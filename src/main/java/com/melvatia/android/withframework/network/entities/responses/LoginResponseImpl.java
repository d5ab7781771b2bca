/*
 * Keeps the single User2 of a login reply and gives it value semantics: construction rejects null,
 * and equality, hashing and toString depend on the user alone.
 */
package com.melvatia.android.withframework.network.entities.responses;

import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.User2;

abstract class LoginResponseImpl extends LoginResponse {
    private final User2 user;

    /**
     * Throws NullPointerException on a null user, so user(), equals and hashCode never meet a null
     * field.
     */
    LoginResponseImpl(User2 user) {
        if (user == null) {
            throw new NullPointerException("Null user");
        } else {
            this.user = user;
        }
    }

    @Override
    @SerializedName("user")
    public User2 user() {
        return this.user;
    }

    public String toString() {
        return "LoginResponse{user=" + this.user + "}";
    }

    /**
     * Any LoginResponse whose user() is equal counts as equal, whatever its concrete class.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof LoginResponse) {
            LoginResponse that = (LoginResponse)o;
            return this.user.equals(that.user());
        } else {
            return false;
        }
    }

    /**
     * Yields 1000003 ^ user.hashCode(); a user hash of 0 gives 1000003.
     */
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.user.hashCode();
        return h;
    }
}
