/*
 * Concrete Address that carries its eight Optional parts across an Android Parcel using Java
 * serialization. writeToParcel writes the parts in a fixed order, and CREATOR reads them back in
 * that same order into the constructor, which passes them to the superclass.
 */
package com.melvatia.android.withframework.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;
import com.meldeno.android.framework.location.GeoLocation;

final class AutoValue_Address extends $AutoValue_Address {

  /**
   * A Parcelable.Creator to create AutoValue_Address.
   */
  public static final Parcelable.Creator<AutoValue_Address> CREATOR =
      new Parcelable.Creator<AutoValue_Address>() {
        @Override
        public AutoValue_Address createFromParcel(Parcel in) {
          // The casts are unchecked, so a parcel written in another order would not fail here but
          // would put values into the wrong parts; this order must match writeToParcel.
          return new AutoValue_Address(
          (Optional<String>) in.readSerializable(),
      (Optional<String>) in.readSerializable(),
      (Optional<String>) in.readSerializable(),
      (Optional<String>) in.readSerializable(),
      (Optional<String>) in.readSerializable(),
      (Optional<String>) in.readSerializable(),
      (Optional<CountryCode>) in.readSerializable(),
      (Optional<GeoLocation>) in.readSerializable()
      );
        }
        @Override
        public AutoValue_Address[] newArray(int size) {
          return new AutoValue_Address[size];
        }
      };



  AutoValue_Address(
          Optional<String> formattedAddress,
          Optional<String> address,
          Optional<String> addressDetails,
          Optional<String> postalCode,
          Optional<String> city,
          Optional<String> countryName,
          Optional<CountryCode> countryCode,
          Optional<GeoLocation> location) {
    // Argument order here must match the superclass constructor, because every value is an
    // Optional and a swap of two Optional<String> parts would still compile.
    super(formattedAddress, address, addressDetails, postalCode, city, countryName, countryCode, location);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // flags is ignored. Every part is written with writeSerializable, absent ones included, so the
    // reader always finds eight values.
    dest.writeSerializable(formattedAddress());
          dest.writeSerializable(address());
          dest.writeSerializable(addressDetails());
          dest.writeSerializable(postalCode());
          dest.writeSerializable(city());
          dest.writeSerializable(countryName());
          dest.writeSerializable(countryCode());
          dest.writeSerializable(location());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
