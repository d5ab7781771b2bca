/*
 * Concrete account with three final fields that build() guarantees are non-null, plus value-based
 * equals and hashCode and a mutable builder. toBuilder copies the fields into a new builder, so a
 * changed copy can be made without touching the original.
 */
package com.melvatia.android.withframework.modules.externalauth.models;

final class ExternalAuthAccountValue extends ExternalAuthAccount {
  private final String accountId;
  private final String accountToken;
  private final ExternalAuthAccount.Provider accountProvider;

  private ExternalAuthAccountValue(
      String accountId,
      String accountToken,
      Provider accountProvider) {
    this.accountId = accountId;
    this.accountToken = accountToken;
    this.accountProvider = accountProvider;
  }

  @Override
  public String id() {
    return accountId;
  }

  @Override
  public String token() {
    return accountToken;
  }

  @Override
  public Provider provider() {
    return accountProvider;
  }

  @Override
  public String toString() {
    return "ExternalAuthAccount{"
        + "id=" + accountId
        + ", token=" + accountToken
        + ", provider=" + accountProvider
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any ExternalAuthAccount through its accessors, not just against this class.
    // This object's fields are never null, so the comparison cannot throw on this side.
    if (o instanceof ExternalAuthAccount) {
      ExternalAuthAccount that = (ExternalAuthAccount) o;
      return (this.accountId.equals(that.id()))
           && (this.accountToken.equals(that.token()))
           && (this.accountProvider.equals(that.provider()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash, and int overflow wraps. For
    // example, after the first step h1 is 1000003 XOR the id's hash. The fields feed in the same
    // order each time, so equal accounts hash alike.
    int h1 = 1;
    h1 *= 1000003;
    h1 ^= this.accountId.hashCode();
    h1 *= 1000003;
    h1 ^= this.accountToken.hashCode();
    h1 *= 1000003;
    h1 ^= this.accountProvider.hashCode();
    return h1;
  }

  @Override
  public ExternalAuthAccount.Builder toBuilder() {
    return new ExternalAuthAccountValueBuilder(this);
  }

  static final class ExternalAuthAccountValueBuilder extends ExternalAuthAccount.Builder {
    private String id;
    private String token;
    private ExternalAuthAccount.Provider provider;
    ExternalAuthAccountValueBuilder() {
    }
    /**
     * Copies all three values, so build() on an unchanged copy succeeds.
     */
    ExternalAuthAccountValueBuilder(ExternalAuthAccount source) {
      this.id = source.id();
      this.token = source.token();
      this.provider = source.provider();
    }
    @Override
    public ExternalAuthAccount.Builder setId(String id) {
      this.id = id;
      return this;
    }
    @Override
    public ExternalAuthAccount.Builder setToken(String token) {
      this.token = token;
      return this;
    }
    @Override
    public ExternalAuthAccount.Builder setProvider(Provider provider) {
      this.provider = provider;
      return this;
    }
    @Override
    public ExternalAuthAccount build() {
      // The names of all missing properties are collected and reported in one exception; for
      // example, a null id and provider give "Missing required properties: id provider".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.token == null) {
        missing += " token";
      }
      if (this.provider == null) {
        missing += " provider";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new ExternalAuthAccountValue(
          this.id,
          this.token,
          this.provider);
    }
  }

}
