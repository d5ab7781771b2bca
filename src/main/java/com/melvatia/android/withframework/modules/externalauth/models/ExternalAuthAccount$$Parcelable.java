/*
 * Moves an ExternalAuthAccount through an Android Parcel as three strings: id, token and the
 * provider's enum name. write and read share an IdentityCollection. An instance already seen in
 * the same parcel is written as just its identity number and is read back as that same object.
 * CREATOR starts a fresh identity map for each parcel.
 */
package com.melvatia.android.withframework.modules.externalauth.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ExternalAuthAccount$$Parcelable implements Parcelable, ParcelWrapper<ExternalAuthAccount> {
    private ExternalAuthAccount externalAuthAccount$$0;

    public ExternalAuthAccount$$Parcelable(ExternalAuthAccount externalAuthAccount$$0) {
        this.externalAuthAccount$$0 = externalAuthAccount$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        ExternalAuthAccount$$Parcelable.write(externalAuthAccount$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ExternalAuthAccount externalAuthAccount$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(externalAuthAccount$$1);
        // getKey returns -1 for an unseen instance; for a seen one only its earlier identity is
        // written, as a back-reference.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put records the account and returns its new identity. That identity is written first
            // so read can register the instance before reading its fields.
            parcel$$1.writeInt(identityMap$$0.put(externalAuthAccount$$1));
            parcel$$1.writeString(externalAuthAccount$$1.id());
            parcel$$1.writeString(externalAuthAccount$$1.token());
            ExternalAuthAccount.Provider provider$$0 = externalAuthAccount$$1.provider();
            // The provider is stored by its constant name, so read depends on the names staying
            // the same. A null provider is written as a null string.
            parcel$$1.writeString(provider$$0 == null ? null : provider$$0.name());
        }
    }

    @Override
    public ExternalAuthAccount getParcel() {
        return externalAuthAccount$$0;
    }

    public static ExternalAuthAccount read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved key means this instance is still being built further up the call chain,
            // so it cannot be returned yet.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ExternalAuthAccount) identityMap$$1.get(identity$$1);
        }
        int key$$0 = identityMap$$1.reserve();
        String id$$0 = parcel$$3.readString();
        String token$$1 = parcel$$3.readString();
        String name$$2 = parcel$$3.readString();
        ExternalAuthAccount externalAuthAccount$$6;
        // Enum.valueOf throws IllegalArgumentException for an unknown name. A null name becomes a
        // null provider, which build() rejects.
        externalAuthAccount$$6 = ExternalAuthAccount.create(id$$0, token$$1, name$$2 == null ? null : (ExternalAuthAccount.Provider) Enum.valueOf(ExternalAuthAccount.Provider.class, name$$2));
        identityMap$$1.put(key$$0, externalAuthAccount$$6);
        // The account is stored under both the reserved key and the identity read from the parcel,
        // so later back-references resolve to it.
        identityMap$$1.put(identity$$1, externalAuthAccount$$6);
        return externalAuthAccount$$6;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExternalAuthAccount$$Parcelable> CREATOR = new Creator<ExternalAuthAccount$$Parcelable>() {
        @Override
        public ExternalAuthAccount$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new ExternalAuthAccount$$Parcelable(ExternalAuthAccount$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public ExternalAuthAccount$$Parcelable[] newArray(int size) {
            return new ExternalAuthAccount$$Parcelable[size];
        }
    };
}
