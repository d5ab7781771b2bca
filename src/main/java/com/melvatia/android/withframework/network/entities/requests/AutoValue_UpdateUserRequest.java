/*
 * Immutable request holding one non-null User2 under the JSON key "user". Equality and hashing use
 * that user alone, and the Builder enforces its presence before creating a
 * GeneratedUpdateUserRequest.
 */
package com.melvatia.android.withframework.network.entities.requests;

import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.User2;

abstract class AutoValue_UpdateUserRequest extends UpdateUserRequest {

  private final User2 user;

  /**
   * Rejects null with NullPointerException, which makes user non-null for every instance.
   */
  AutoValue_UpdateUserRequest(
      User2 user) {
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
  }

  @SerializedName("user")
  @Override
  public User2 user() {
    return user;
  }

  @Override
  public String toString() {
    return "UpdateUserRequest{"
        + "user=" + user
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any UpdateUserRequest through its accessor, so different implementations
    // with equal users match.
    if (o instanceof UpdateUserRequest) {
      UpdateUserRequest that = (UpdateUserRequest) o;
      return (this.user.equals(that.user()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same mixing as the other request types: 1 times 1000003, XORed with user.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= this.user.hashCode();
    return h;
  }

  static final class Builder extends UpdateUserRequest.Builder {
    private User2 user;
    Builder() {
    }
    /**
     * Starts the builder from an existing request's user.
     */
    Builder(UpdateUserRequest source) {
      this.user = source.user();
    }
    @Override
    public UpdateUserRequest.Builder user(User2 user) {
      this.user = user;
      return this;
    }
    @Override
    public UpdateUserRequest build() {
      // The only required property is user; leaving it null produces "Missing required properties:
      // user".
      String missing = "";
      if (this.user == null) {
        missing += " user";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new GeneratedUpdateUserRequest(
          this.user);
    }
  }
}
