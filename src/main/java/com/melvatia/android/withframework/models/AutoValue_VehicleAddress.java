/*
 * Makes VehicleAddress values Parcelable. writeToParcel emits id, name, address, fakeLocation and
 * distanceOptional in that order, and CREATOR reads them back positionally and passes them to the
 * constructor, which forwards to $AutoValue_VehicleAddress.
 */
package com.melvatia.android.withframework.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;
import com.meldeno.android.framework.location.GeoLocation;

final class AutoValue_VehicleAddress
  extends $AutoValue_VehicleAddress
{
  public static final Parcelable.Creator<AutoValue_VehicleAddress> CREATOR = new Parcelable.Creator<AutoValue_VehicleAddress>() {
    @Override
    public AutoValue_VehicleAddress createFromParcel(Parcel parcel)
    {
      // Java evaluates arguments left to right, so the reads happen in the same order as the
      // writes in writeToParcel. The int from readInt is autoboxed into the Integer id parameter.
      return new AutoValue_VehicleAddress(parcel.readInt(), parcel.readString(), parcel.readString(), (GeoLocation)parcel.readSerializable(), (Optional)parcel.readSerializable());
    }
    
    @Override
    public AutoValue_VehicleAddress[] newArray(int size)
    {
      return new AutoValue_VehicleAddress[size];
    }
  };
  
  AutoValue_VehicleAddress(Integer id, String name, String address, GeoLocation fakeLocation, Optional<Integer> distanceOptional)
  {
    super(id, name, address, fakeLocation, distanceOptional);
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeInt(id());
    parcel.writeString(name());
    parcel.writeString(address());
    parcel.writeSerializable(fakeLocation());
    parcel.writeSerializable(distanceOptional());
  }
}
