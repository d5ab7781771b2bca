/*
 * Holds one set of login credentials (email, password, uid, token, provider) as an immutable value
 * with field-by-field equality, plus a mutable Builder that produces GeneratedLoginRequest
 * instances. Only provider is required. The constructor rejects a null provider with
 * NullPointerException, and Builder.build checks it first, so builder users get
 * IllegalStateException instead. The class is abstract, so instances exist only through the
 * subclass, which also carries the JSON adapter.
 */
package com.melvatia.android.withframework.network.entities.requests;

import com.google.gson.annotations.SerializedName;

abstract class AutoValue_LoginRequest extends AuthCredentials {

  private final String email;
  private final String password;
  private final String uid;
  private final String token;
  private final CredentialProvider provider;

  /**
   * email, password, uid and token may each be null; only provider is checked, so every instance
   * has a non-null provider, which equals and hashCode rely on.
   */
  AutoValue_LoginRequest(
      String email,
      String password,
      String uid,
      String token,
      CredentialProvider provider) {
    this.email = email;
    this.password = password;
    this.uid = uid;
    this.token = token;
    if (provider == null) {
      throw new NullPointerException("Null provider");
    }
    this.provider = provider;
  }

  @SerializedName("email")
  @Override String email() {
    return email;
  }

  @SerializedName("password")
  @Override
  public String password() {
    return password;
  }

  @SerializedName("uid")
  @Override String uid() {
    return uid;
  }

  @SerializedName("token")
  @Override
  public String token() {
    return token;
  }

  @SerializedName("provider")
  @Override
  public CredentialProvider provider() {
    return provider;
  }

  @Override
  public String toString() {
    return "LoginRequest{"
        + "email=" + email + ", "
        + "password=" + password + ", "
        + "uid=" + uid + ", "
        + "token=" + token + ", "
        + "provider=" + provider
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AuthCredentials, not only this class, and compares through the accessors, so two
    // implementations holding the same five values are equal.
    if (o instanceof AuthCredentials) {
      AuthCredentials that = (AuthCredentials) o;
      // A nullable field matches when both sides are null; provider is compared directly because
      // this side's provider can't be null.
      return ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
           && ((this.password == null) ? (that.password() == null) : this.password.equals(that.password()))
           && ((this.uid == null) ? (that.uid() == null) : this.uid.equals(that.uid()))
           && ((this.token == null) ? (that.token() == null) : this.token.equals(that.token()))
           && (this.provider.equals(that.provider()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in the same order as equals multiplies by 1000003 and XORs
    // in the field's hash, with null adding 0; int overflow wraps. Example: with all four strings
    // null, h is 1000003 to the fifth power (wrapped) XOR provider.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= (email == null) ? 0 : this.email.hashCode();
    h *= 1000003;
    h ^= (password == null) ? 0 : this.password.hashCode();
    h *= 1000003;
    h ^= (uid == null) ? 0 : this.uid.hashCode();
    h *= 1000003;
    h ^= (token == null) ? 0 : this.token.hashCode();
    h *= 1000003;
    h ^= this.provider.hashCode();
    return h;
  }

  /**
   * Holds values in plain mutable fields; nothing is validated until build, and each setter
   * returns this same builder for chaining.
   */
  static final class Builder extends AuthCredentialsBuilder {
    private String email;
    private String password;
    private String uid;
    private String token;
    private CredentialProvider provider;
    Builder() {
    }
    /**
     * Copies every property of an existing instance so a caller can change a few fields and build
     * a new object.
     */
    Builder(AuthCredentials source) {
      this.email = source.email();
      this.password = source.password();
      this.uid = source.uid();
      this.token = source.token();
      this.provider = source.provider();
    }
    @Override
    public AuthCredentialsBuilder setEmail(String email) {
      this.email = email;
      return this;
    }
    @Override
    public AuthCredentialsBuilder setPassword(String password) {
      this.password = password;
      return this;
    }
    @Override
    public AuthCredentialsBuilder setUid(String uid) {
      this.uid = uid;
      return this;
    }
    @Override
    public AuthCredentialsBuilder setToken(String token) {
      this.token = token;
      return this;
    }
    @Override
    public AuthCredentialsBuilder setProvider(CredentialProvider provider) {
      this.provider = provider;
      return this;
    }
    @Override
    public AuthCredentials build() {
      // Collects the names of unset required properties; provider is the only one, so an unset
      // provider gives "Missing required properties: provider".
      String missing = "";
      if (this.provider == null) {
        missing += " provider";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Returns the subclass that holds the JSON adapter, typed as AuthCredentials.
      return new GeneratedLoginRequest(
          this.email,
          this.password,
          this.uid,
          this.token,
          this.provider);
    }
  }

}
