/*
 * An abstract, Parcelable value describing a time span: a start and an end Calendar, a Type, and
 * an optional VehicleAddress. Instances are built through builder(), which returns the generated
 * builder with the address already set, and toBuilder() gives a builder for deriving a changed
 * copy.
 */
package com.melvatia.android.withframework.models;

import android.os.Parcelable;

import com.google.common.base.Optional;

import java.util.Calendar;

public abstract class Availability
  implements Parcelable
{
  /**
   * A class literal must resolve when this is compiled, so this field also ties Availability to
   * the existence of AutoValue_Availability.
   */
  public static final Class GENERATED_CLASS = AutoValue_Availability.class;
  
  public static Builder builder()
  {
    // Presets addressOptional with Optional.absent(), so callers need not set it. endDate, startDate and
    // type are left for the caller to supply.
    return new $AutoValue_Availability.AvailabilityBuilder().setAddressOptional(Optional.absent());
  }
  
  public abstract Optional<VehicleAddress> addressOptional();
  
  public abstract Calendar endDate();
  
  public abstract Calendar startDate();
  
  /**
   * Gives a builder for making a modified copy, since instances have no setters.
   */
  public abstract Builder toBuilder();
  
  public abstract Type type();
  
  public static abstract class Builder
  {
    public abstract Availability build();
    
    public abstract Builder setAddressOptional(Optional<VehicleAddress> addressOptional);
    
    public abstract Builder setEndDate(Calendar endDate);
    
    public abstract Builder setStartDate(Calendar startDate);
    
    public abstract Builder setType(Availability.Type type);
  }
  
  public static enum Type
  {
    AUTOMATIC,  MAINTENANCE,  NONE,  ON_DEMAND,  RENTAL,  UNKNOWN;
  }
}
