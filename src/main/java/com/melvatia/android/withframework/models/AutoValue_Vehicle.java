package com.melvatia.android.withframework.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.c.a.b.b_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Parcelable form of $AutoValue_Vehicle. All state lives in the superclass; this class only
 * defines how the fields are laid out in a Parcel.
 */
final class AutoValue_Vehicle
  extends $AutoValue_Vehicle
{
  /**
   * Android rebuilds the object through this public static CREATOR. A Parcel carries no field
   * names, so every read below must follow the exact order of writeToParcel. One field added,
   * dropped or moved on only one side shifts every later read onto the wrong bytes.
   */
  public static final Parcelable.Creator<AutoValue_Vehicle> CREATOR = new Parcelable.Creator<AutoValue_Vehicle>() {
    @Override
    public AutoValue_Vehicle createFromParcel(Parcel parcel)
    {
      // Read order must match writeToParcel
      int id = parcel.readInt();
      // The state is sent as its enum constant name. Renaming a constant breaks reading of parcels
      // written before the rename, because valueOf throws IllegalArgumentException for a name it
      // does not know.
      Vehicle.RegisterState registerState = Vehicle.RegisterState.valueOf(parcel.readString());
      // Every b_2 field goes through Java serialization, so the b_2 and the value it holds must be
      // serializable, or writeSerializable fails.
      b_2 mileageRangeOptional = (b_2)parcel.readSerializable();
      b_2 odometerOptional = (b_2)parcel.readSerializable();
      b_2 boxBehaviorOptional = (b_2)parcel.readSerializable();
      b_2 yearOptional = (b_2)parcel.readSerializable();
      b_2 brandOptional = (b_2)parcel.readSerializable();
      b_2 categoryOptional = (b_2)parcel.readSerializable();
      b_2 dateOptional = (b_2)parcel.readSerializable();
      b_2 descriptionOptional = (b_2)parcel.readSerializable();
      b_2 doorsCountOptional = (b_2)parcel.readSerializable();
      b_2 seatsCountOptional = (b_2)parcel.readSerializable();
      b_2 internalStateOptional = (b_2)parcel.readSerializable();
      b_2 externalStateOptional = (b_2)parcel.readSerializable();
      b_2 fuelTypeOptional = (b_2)parcel.readSerializable();
      b_2 gearsTypeOptional = (b_2)parcel.readSerializable();
      b_2 licensePlateOptional = (b_2)parcel.readSerializable();
      b_2 vehicleOptionsOptional = (b_2)parcel.readSerializable();
      b_2 modelOptional = (b_2)parcel.readSerializable();
      b_2 nameOptional = (b_2)parcel.readSerializable();
      b_2 thumbnailUrlOptional = (b_2)parcel.readSerializable();
      b_2 registrationCardUrlOptional = (b_2)parcel.readSerializable();
      // photosIds is the only field written with writeList instead of writeSerializable. The
      // Integer class loader is passed so the elements can be unmarshalled. Its slot between
      // registrationCardUrlOptional and damageReportIdOptional is part of the wire order.
      ArrayList photosIds = parcel.readArrayList(Integer.class.getClassLoader());
      b_2 damageReportIdOptional = (b_2)parcel.readSerializable();
      b_2 boxRequestStateOptional = (b_2)parcel.readSerializable();
      b_2 internalSettingsOptional = (b_2)parcel.readSerializable();
      b_2 visibilityStateOptional = (b_2)parcel.readSerializable();
      b_2 minimumRentalDurationLimitInSecondsOptional = (b_2)parcel.readSerializable();
      b_2 maximumRentalDurationLimitInSecondsOptional = (b_2)parcel.readSerializable();
      b_2 ownerPreparationTimeInSecondsOptional = (b_2)parcel.readSerializable();
      b_2 picturesUrlListOptional = (b_2)parcel.readSerializable();
      b_2 frontKmRangeOptional = (b_2)parcel.readSerializable();
      b_2 critAirRatingOptional = (b_2)parcel.readSerializable();
      b_2 trustModeOptional = (b_2)parcel.readSerializable();
      b_2 isPremiumOptional = (b_2)parcel.readSerializable();
      b_2 pricingCategoryId = (b_2)parcel.readSerializable();
      b_2 mainOwnerId = (b_2)parcel.readSerializable();
      b_2 reasonsCountOptional = (b_2)parcel.readSerializable();
      // Arguments go in the same order as the reads above and the constructor parameters.
      return new AutoValue_Vehicle(id, registerState, mileageRangeOptional, odometerOptional, boxBehaviorOptional, yearOptional, brandOptional, categoryOptional, dateOptional, descriptionOptional, doorsCountOptional, seatsCountOptional, internalStateOptional, externalStateOptional, fuelTypeOptional, gearsTypeOptional, licensePlateOptional, vehicleOptionsOptional, modelOptional, nameOptional, thumbnailUrlOptional, registrationCardUrlOptional, photosIds, damageReportIdOptional, boxRequestStateOptional, internalSettingsOptional, visibilityStateOptional, minimumRentalDurationLimitInSecondsOptional, maximumRentalDurationLimitInSecondsOptional, ownerPreparationTimeInSecondsOptional, picturesUrlListOptional, frontKmRangeOptional, critAirRatingOptional, trustModeOptional, isPremiumOptional, pricingCategoryId, mainOwnerId, reasonsCountOptional);
    }
    
    @Override
    public AutoValue_Vehicle[] newArray(int size)
    {
      return new AutoValue_Vehicle[size];
    }
  };
  
  /**
   * Forwards straight to the superclass. Most parameters share the type b_2, so swapping two of
   * them, such as the minimum and maximum rental limits, still compiles but silently mixes up the
   * values.
   */
  AutoValue_Vehicle(int id, Vehicle.RegisterState registerState, b_2<MileageRange> mileageRangeOptional, b_2<Integer> odometerOptional, b_2<BoxBehavior> boxBehaviorOptional, b_2<Integer> yearOptional, b_2<String> brandOptional, b_2<Vehicle.VehicleCategory> categoryOptional, b_2<Calendar> dateOptional, b_2<String> descriptionOptional, b_2<Integer> doorsCountOptional, b_2<Integer> seatsCountOptional, b_2<Vehicle.InternalState> internalStateOptional, b_2<Vehicle.ExternalState> externalStateOptional, b_2<FuelType> fuelTypeOptional, b_2<GearsType> gearsTypeOptional, b_2<String> licensePlateOptional, b_2<List<Vehicle.VehicleOption>> vehicleOptionsOptional, b_2<String> modelOptional, b_2<String> nameOptional, b_2<String> thumbnailUrlOptional, b_2<String> registrationCardUrlOptional, List<Integer> photosIds, b_2<Integer> damageReportIdOptional, b_2<Vehicle.BoxRequestState> boxRequestStateOptional, b_2<Vehicle.InternalSettings> internalSettingsOptional, b_2<Vehicle.VisibilityState> visibilityStateOptional, b_2<Integer> minimumRentalDurationLimitInSecondsOptional, b_2<Integer> maximumRentalDurationLimitInSecondsOptional, b_2<Integer> ownerPreparationTimeInSecondsOptional, b_2<List<String>> picturesUrlListOptional, b_2<String> frontKmRangeOptional, b_2<Vehicle.CritAirRating> critAirRatingOptional, b_2<Vehicle.TrustMode> trustModeOptional, b_2<Boolean> isPremiumOptional, b_2<Integer> pricingCategoryId, b_2<Integer> mainOwnerId, b_2<ReasonsCount> reasonsCountOptional)
  {
    super(id, registerState, mileageRangeOptional, odometerOptional, boxBehaviorOptional, yearOptional, brandOptional, categoryOptional, dateOptional, descriptionOptional, doorsCountOptional, seatsCountOptional, internalStateOptional, externalStateOptional, fuelTypeOptional, gearsTypeOptional, licensePlateOptional, vehicleOptionsOptional, modelOptional, nameOptional, thumbnailUrlOptional, registrationCardUrlOptional, photosIds, damageReportIdOptional, boxRequestStateOptional, internalSettingsOptional, visibilityStateOptional, minimumRentalDurationLimitInSecondsOptional, maximumRentalDurationLimitInSecondsOptional, ownerPreparationTimeInSecondsOptional, picturesUrlListOptional, frontKmRangeOptional, critAirRatingOptional, trustModeOptional, isPremiumOptional, pricingCategoryId, mainOwnerId, reasonsCountOptional);
  }
  
  @Override
  public int describeContents()
  {
    // No file descriptors are written, so there are no content flags to report.
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeInt(id());
    // registerState must be non-null, because name() is called on it with no check.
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
    // This must stay a List write so that readArrayList in createFromParcel can read it back.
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
