package com.melvatia.android.withframework.models;

import android.os.Parcelable;

import com.c.a.b.b_2;

import java.util.Calendar;

public abstract class Availability
  implements Parcelable
{
  public static final Class GENERATED_CLASS = AutoValue_Availability.class;
  
  public static Builder builder()
  {
    // Presets addressOptional with b_2.e(), so callers need not set it. endDate, startDate and
    // type are left for the caller to supply.
    return new $AutoValue_Availability.AvailabilityBuilder().setAddressOptional(b_2.e());
  }
  
  public abstract b_2<VehicleAddress> addressOptional();
  
  public abstract Calendar endDate();
  
  public abstract Calendar startDate();
  
  public abstract Builder toBuilder();
  
  public abstract Type type();
  
  public static abstract class Builder
  {
    public abstract Availability build();
    
    public abstract Builder setAddressOptional(b_2<VehicleAddress> addressOptional);
    
    public abstract Builder setEndDate(Calendar endDate);
    
    public abstract Builder setStartDate(Calendar startDate);
    
    public abstract Builder setType(Availability.Type type);
  }
  
  public static enum Type
  {
    AUTOMATIC,  MAINTENANCE,  NONE,  ON_DEMAND,  RENTAL,  UNKNOWN;
  }
}
