/*
 * Makes Vehicle values Parcelable so they can pass through an Android Parcel. writeToParcel writes
 * each property as a positional field: id as an int, registerState as its enum name, photosIds as
 * a list, and every other property through Java serialization. CREATOR.createFromParcel reads the
 * same fields back in the same sequence and passes them to the constructor, which hands everything
 * to $AutoValue_Vehicle. The parcel holds no field names, so adding, removing or reordering a
 * property means editing the write sequence, the read sequence and the constructor argument list
 * together.
 */
package com.melvatia.android.withframework.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

final class AutoValue_Vehicle
  extends $AutoValue_Vehicle
{
  /**
   * Android looks up this public static field by the exact name CREATOR when it rebuilds the
   * object from a parcel, so the name and modifiers must stay as they are.
   */
  public static final Parcelable.Creator<AutoValue_Vehicle> CREATOR = new Parcelable.Creator<AutoValue_Vehicle>() {
    @Override
    public AutoValue_Vehicle createFromParcel(Parcel parcel)
    {
      // Read order must match writeToParcel
      int id = parcel.readInt();
      // valueOf throws IllegalArgumentException when the string matches no RegisterState constant.
      // Renaming a constant therefore breaks reading any parcel written under the old name.
      Vehicle.RegisterState registerState = Vehicle.RegisterState.valueOf(parcel.readString());
      // Every Optional field goes through Java serialization, so the Optional and the value it holds must be
      // serializable, or writeSerializable fails.
      Optional mileageRangeOptional = (Optional)parcel.readSerializable();
      Optional odometerOptional = (Optional)parcel.readSerializable();
      Optional boxBehaviorOptional = (Optional)parcel.readSerializable();
      Optional yearOptional = (Optional)parcel.readSerializable();
      Optional brandOptional = (Optional)parcel.readSerializable();
      Optional categoryOptional = (Optional)parcel.readSerializable();
      Optional dateOptional = (Optional)parcel.readSerializable();
      Optional descriptionOptional = (Optional)parcel.readSerializable();
      Optional doorsCountOptional = (Optional)parcel.readSerializable();
      Optional seatsCountOptional = (Optional)parcel.readSerializable();
      Optional internalStateOptional = (Optional)parcel.readSerializable();
      Optional externalStateOptional = (Optional)parcel.readSerializable();
      Optional fuelTypeOptional = (Optional)parcel.readSerializable();
      Optional gearsTypeOptional = (Optional)parcel.readSerializable();
      Optional licensePlateOptional = (Optional)parcel.readSerializable();
      Optional vehicleOptionsOptional = (Optional)parcel.readSerializable();
      Optional modelOptional = (Optional)parcel.readSerializable();
      Optional nameOptional = (Optional)parcel.readSerializable();
      Optional thumbnailUrlOptional = (Optional)parcel.readSerializable();
      Optional registrationCardUrlOptional = (Optional)parcel.readSerializable();
      // photosIds is one of the few properties not wrapped in Optional, so it uses Parcel's own
      // list format instead of serialization. The raw ArrayList is passed on as List<Integer>
      // without any check on its element types.
      ArrayList photosIds = parcel.readArrayList(Integer.class.getClassLoader());
      Optional damageReportIdOptional = (Optional)parcel.readSerializable();
      Optional boxRequestStateOptional = (Optional)parcel.readSerializable();
      Optional internalSettingsOptional = (Optional)parcel.readSerializable();
      Optional visibilityStateOptional = (Optional)parcel.readSerializable();
      Optional minimumRentalDurationLimitInSecondsOptional = (Optional)parcel.readSerializable();
      Optional maximumRentalDurationLimitInSecondsOptional = (Optional)parcel.readSerializable();
      Optional ownerPreparationTimeInSecondsOptional = (Optional)parcel.readSerializable();
      Optional picturesUrlListOptional = (Optional)parcel.readSerializable();
      Optional frontKmRangeOptional = (Optional)parcel.readSerializable();
      Optional critAirRatingOptional = (Optional)parcel.readSerializable();
      Optional trustModeOptional = (Optional)parcel.readSerializable();
      Optional isPremiumOptional = (Optional)parcel.readSerializable();
      // pricingCategoryId and mainOwnerId are Optionals like their neighbours even though their
      // names lack the suffix. They sit between isPremiumOptional and reasonsCountOptional in both
      // sequences.
      Optional pricingCategoryId = (Optional)parcel.readSerializable();
      Optional mainOwnerId = (Optional)parcel.readSerializable();
      Optional reasonsCountOptional = (Optional)parcel.readSerializable();
      // The raw Optional casts only check the outer type. If a parcel's positions drift out of
      // step with writeToParcel, a wrong payload type shows up later as a ClassCastException where
      // the value is used, not here.
      return new AutoValue_Vehicle(id, registerState, mileageRangeOptional, odometerOptional, boxBehaviorOptional, yearOptional, brandOptional, categoryOptional, dateOptional, descriptionOptional, doorsCountOptional, seatsCountOptional, internalStateOptional, externalStateOptional, fuelTypeOptional, gearsTypeOptional, licensePlateOptional, vehicleOptionsOptional, modelOptional, nameOptional, thumbnailUrlOptional, registrationCardUrlOptional, photosIds, damageReportIdOptional, boxRequestStateOptional, internalSettingsOptional, visibilityStateOptional, minimumRentalDurationLimitInSecondsOptional, maximumRentalDurationLimitInSecondsOptional, ownerPreparationTimeInSecondsOptional, picturesUrlListOptional, frontKmRangeOptional, critAirRatingOptional, trustModeOptional, isPremiumOptional, pricingCategoryId, mainOwnerId, reasonsCountOptional);
    }
    
    @Override
    public AutoValue_Vehicle[] newArray(int size)
    {
      // Parcel calls this when it needs a typed array of this class, for example when reading a
      // parcelable array.
      return new AutoValue_Vehicle[size];
    }
  };
  
  /**
   * Forwards straight to the superclass. Most parameters share the type Optional, so swapping two of
   * them, such as the minimum and maximum rental limits, still compiles but silently mixes up the
   * values.
   */
  AutoValue_Vehicle(int id, Vehicle.RegisterState registerState, Optional<MileageRange> mileageRangeOptional, Optional<Integer> odometerOptional, Optional<BoxBehavior> boxBehaviorOptional, Optional<Integer> yearOptional, Optional<String> brandOptional, Optional<Vehicle.VehicleCategory> categoryOptional, Optional<Calendar> dateOptional, Optional<String> descriptionOptional, Optional<Integer> doorsCountOptional, Optional<Integer> seatsCountOptional, Optional<Vehicle.InternalState> internalStateOptional, Optional<Vehicle.ExternalState> externalStateOptional, Optional<FuelType> fuelTypeOptional, Optional<GearsType> gearsTypeOptional, Optional<String> licensePlateOptional, Optional<List<Vehicle.VehicleOption>> vehicleOptionsOptional, Optional<String> modelOptional, Optional<String> nameOptional, Optional<String> thumbnailUrlOptional, Optional<String> registrationCardUrlOptional, List<Integer> photosIds, Optional<Integer> damageReportIdOptional, Optional<Vehicle.BoxRequestState> boxRequestStateOptional, Optional<Vehicle.InternalSettings> internalSettingsOptional, Optional<Vehicle.VisibilityState> visibilityStateOptional, Optional<Integer> minimumRentalDurationLimitInSecondsOptional, Optional<Integer> maximumRentalDurationLimitInSecondsOptional, Optional<Integer> ownerPreparationTimeInSecondsOptional, Optional<List<String>> picturesUrlListOptional, Optional<String> frontKmRangeOptional, Optional<Vehicle.CritAirRating> critAirRatingOptional, Optional<Vehicle.TrustMode> trustModeOptional, Optional<Boolean> isPremiumOptional, Optional<Integer> pricingCategoryId, Optional<Integer> mainOwnerId, Optional<ReasonsCount> reasonsCountOptional)
  {
    super(id, registerState, mileageRangeOptional, odometerOptional, boxBehaviorOptional, yearOptional, brandOptional, categoryOptional, dateOptional, descriptionOptional, doorsCountOptional, seatsCountOptional, internalStateOptional, externalStateOptional, fuelTypeOptional, gearsTypeOptional, licensePlateOptional, vehicleOptionsOptional, modelOptional, nameOptional, thumbnailUrlOptional, registrationCardUrlOptional, photosIds, damageReportIdOptional, boxRequestStateOptional, internalSettingsOptional, visibilityStateOptional, minimumRentalDurationLimitInSecondsOptional, maximumRentalDurationLimitInSecondsOptional, ownerPreparationTimeInSecondsOptional, picturesUrlListOptional, frontKmRangeOptional, critAirRatingOptional, trustModeOptional, isPremiumOptional, pricingCategoryId, mainOwnerId, reasonsCountOptional);
  }
  
  @Override
  public int describeContents()
  {
    // Returning 0 means the written content holds no file descriptors, which matches the int,
    // string, list and serializable writes below.
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // flags is never read, so the output is the same whether or not the parcel is a return value.
    parcel.writeInt(id());
    // Written by name rather than ordinal, so reordering the RegisterState constants keeps old
    // parcels readable. If registerState() returned null, name() would throw a
    // NullPointerException here.
    parcel.writeString(registerState().name());
    parcel.writeSerializable(mileageRangeOptional());
    parcel.writeSerializable(odometerOptional());
    parcel.writeSerializable(boxBehaviorOptional());
    parcel.writeSerializable(yearOptional());
    parcel.writeSerializable(brandOptional());
    parcel.writeSerializable(categoryOptional());
    parcel.writeSerializable(dateOptional());
    parcel.writeSerializable(descriptionOptional());
    parcel.writeSerializable(doorsCountOptional());
    parcel.writeSerializable(seatsCountOptional());
    parcel.writeSerializable(internalStateOptional());
    parcel.writeSerializable(externalStateOptional());
    parcel.writeSerializable(fuelTypeOptional());
    parcel.writeSerializable(gearsTypeOptional());
    parcel.writeSerializable(licensePlateOptional());
    parcel.writeSerializable(vehicleOptionsOptional());
    parcel.writeSerializable(modelOptional());
    parcel.writeSerializable(nameOptional());
    parcel.writeSerializable(thumbnailUrlOptional());
    parcel.writeSerializable(registrationCardUrlOptional());
    // writeList tags each element with its type, which lets readArrayList in createFromParcel
    // restore the Integer values.
    parcel.writeList(photosIds());
    parcel.writeSerializable(damageReportIdOptional());
    parcel.writeSerializable(boxRequestStateOptional());
    parcel.writeSerializable(internalSettingsOptional());
    parcel.writeSerializable(visibilityStateOptional());
    parcel.writeSerializable(minimumRentalDurationLimitInSecondsOptional());
    parcel.writeSerializable(maximumRentalDurationLimitInSecondsOptional());
    parcel.writeSerializable(ownerPreparationTimeInSecondsOptional());
    parcel.writeSerializable(picturesUrlListOptional());
    parcel.writeSerializable(frontKmRangeOptional());
    parcel.writeSerializable(critAirRatingOptional());
    parcel.writeSerializable(trustModeOptional());
    parcel.writeSerializable(isPremiumOptional());
    parcel.writeSerializable(pricingCategoryId());
    parcel.writeSerializable(mainOwnerId());
    parcel.writeSerializable(reasonsCountOptional());
  }
}
