/*
 * Immutable sign-in result made of an id, a token and a provider. create and builder both hand out
 * ExternalAuthAccountValue objects, whose builder requires all three values. The Parceler @Parcel
 * annotation lets Parcels.wrap carry the account in intents.
 */
package com.melvatia.android.withframework.modules.externalauth.models;

import org.parceler.Parcel;

@Parcel
public abstract class ExternalAuthAccount {

    public static final Class GENERATED_CLASS = ExternalAuthAccountValue.class;

    public abstract String id();

    public abstract String token();

    public abstract Provider provider();

    /**
     * Fails with IllegalStateException from build() when any argument is null.
     */
    public static ExternalAuthAccount create(String id, String token, Provider provider) {
        return ExternalAuthAccount.builder()
                .setId(id)
                .setToken(token)
                .setProvider(provider)
                .build();
    }

    public static Builder builder() {
        return new ExternalAuthAccountValue.ExternalAuthAccountValueBuilder();
    }

    public abstract Builder toBuilder();

    public enum Provider {
        GOOGLE,
        FACEBOOK,
    }

    public abstract static class Builder {

        public abstract Builder setId(String id);

        public abstract Builder setToken(String token);

        public abstract Builder setProvider(Provider provider);

        public abstract ExternalAuthAccount build();
    }

}
