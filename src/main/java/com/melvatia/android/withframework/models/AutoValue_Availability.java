/*
 * Concrete Availability that writes its start date, end date, type and optional vehicle address to
 * an Android Parcel, then reads them back through CREATOR in the same order.
 */
package com.melvatia.android.withframework.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

import java.util.Calendar;

final class AutoValue_Availability extends $AutoValue_Availability {

  /**
   * A Parcelable.Creator to create AutoValue_Availability.
   */
  public static final Parcelable.Creator<AutoValue_Availability> CREATOR =
      new Parcelable.Creator<AutoValue_Availability>() {
        @Override
        public AutoValue_Availability createFromParcel(Parcel in) {
          return new AutoValue_Availability(
          (Calendar) in.readSerializable(),
      (Calendar) in.readSerializable(),
      Availability.Type.valueOf(in.readString()),
      (Optional<VehicleAddress>) in.readSerializable()
      );
        }
        @Override
        public AutoValue_Availability[] newArray(int size) {
          return new AutoValue_Availability[size];
        }
      };



  AutoValue_Availability(
          Calendar startDate,
          Calendar endDate,
          Availability.Type type,
          Optional<VehicleAddress> addressOptional) {
    super(startDate, endDate, type, addressOptional);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(startDate());
          dest.writeSerializable(endDate());
          // Calling name() throws a NullPointerException if type() is null, so the type must be
          // set before writing.
          dest.writeString(type().name());
          dest.writeSerializable(addressOptional());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
