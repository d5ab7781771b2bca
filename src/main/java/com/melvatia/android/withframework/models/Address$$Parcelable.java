/*
 * Wraps an Address so it can cross an Android Parcel, writing and reading its eight Optional parts
 * with identity tracking. writeToParcel and CREATOR each start a fresh IdentityCollection and hand
 * off to the static write and read, which must stay in step: an int key first, then the eight
 * values in one fixed order. When the static pair shares a collection, an Address met twice in one
 * parcel is written once and read back as the same object.
 */
package com.melvatia.android.withframework.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Address$$Parcelable
    implements Parcelable, ParcelWrapper<Address>
{
    private Address address;

    public static final android.os.Parcelable.Creator<Address$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Address$$Parcelable>()
    {


        @Override
        public Address$$Parcelable createFromParcel(android.os.Parcel parcel)
        {
            return new Address$$Parcelable(Address$$Parcelable.read(parcel,
                    new IdentityCollection()));
        }


        @Override
        public Address$$Parcelable[] newArray(int i)
        {
            return new Address$$Parcelable[i];
        }

    };

    public Address$$Parcelable(Address address)
    {
        this.address = address;
    }


    @Override
    public void writeToParcel(android.os.Parcel parcel, int i)
    {
        write(address, parcel, i, new IdentityCollection());
    }


    public static void write(Address address, android.os.Parcel parcel, int i, IdentityCollection identityCollection)
    {
        // The code treats -1 as not yet written. Any other key means this Address already went out
        // during this pass, so only its key is written.
        int identity = identityCollection.getKey(address);

        if (identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            // put records the Address and returns its new key, which read later uses to find the
            // instance again.
            parcel.writeInt(identityCollection.put(address));
            parcel.writeSerializable(address.formattedAddress());
            parcel.writeSerializable(address.address());
            parcel.writeSerializable(address.addressDetails());
            parcel.writeSerializable(address.postalCode());
            parcel.writeSerializable(address.city());
            parcel.writeSerializable(address.countryName());
            parcel.writeSerializable(address.countryCode());
            parcel.writeSerializable(address.location());
        }
    }


    @Override
    public int describeContents()
    {
        return 0;
    }


    @Override
    public Address getParcel()
    {
        return address;
    }


    public static Address read(android.os.Parcel parcel, IdentityCollection identityCollection)
    {
        int identity = parcel.readInt();

        // A key already in the collection refers back to an Address seen earlier in the same
        // parcel.
        if (identityCollection.containsKey(identity))
        {
            // A reserved key means that Address is still being rebuilt further up the call chain,
            // so returning it would hand back an unfinished object.
            if (identityCollection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");

            return (Address)identityCollection.get(identity);

        }
        else
        {

            // The slot is reserved before any field is read, which marks this Address as under
            // construction while its values come in.
            int reservation = identityCollection.reserve();
            // Values are read in the order write stored them and passed positionally to
            // Address.create, whose parameters follow that order. Reordering either side would put
            // values into the wrong parts.
            Address address = Address.create((Optional)parcel.readSerializable(),
                    (Optional)parcel.readSerializable(), (Optional)parcel.readSerializable(),
                    (Optional)parcel.readSerializable(), (Optional)parcel.readSerializable(),
                    (Optional)parcel.readSerializable(), (Optional)parcel.readSerializable(),
                    (Optional)parcel.readSerializable());
            identityCollection.put(reservation, address);

            identityCollection.put(identity, address);

            return address;
        }

    }


}
