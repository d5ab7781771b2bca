package com.melvatia.android.withframework.models;

/**
 * An immutable InternalSettings value holding a single count, with value-based equals, hashCode
 * and toString. Its Builder keeps the count boxed until build() checks that it was set and creates
 * the instance.
 */
final class AutoValue_Vehicle_InternalSettings
  extends Vehicle.InternalSettings
{
  private final int requiredPhotosCount;
  
  private AutoValue_Vehicle_InternalSettings(int requiredPhotosCount)
  {
    this.requiredPhotosCount = requiredPhotosCount;
  }
  
  @Override
  public int requiredPhotosCount()
  {
    return this.requiredPhotosCount;
  }
  
  @Override
  public String toString()
  {
    return "InternalSettings{requiredPhotosCount=" + this.requiredPhotosCount + "}";
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    if (o instanceof Vehicle.InternalSettings) {
      Vehicle.InternalSettings other = (Vehicle.InternalSettings)o;
      // Compares against any InternalSettings through its accessor, not only against this class.
      return this.requiredPhotosCount == other.requiredPhotosCount();
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    // For requiredPhotosCount 3: 1 × 1000003 = 1000003, and 1000003 ^ 3 = 1000000.
    int h = 1;
    h *= 1000003;
    h ^= this.requiredPhotosCount;
    return h;
  }
  
  static final class Builder
    extends Vehicle.InternalSettings.InternalSettingsBuilder
  {
    private Integer requiredPhotosCount;
    
    Builder() {}
    
    Builder(Vehicle.InternalSettings source)
    {
      this.requiredPhotosCount = Integer.valueOf(source.requiredPhotosCount());
    }
    
    @Override
    public Vehicle.InternalSettings build()
    {
      // Because the field is boxed, 0 counts as set and only a missing setRequiredPhotosCount call
      // makes build() throw IllegalStateException.
      String missing = "";
      if (this.requiredPhotosCount == null) {
        missing = missing + " requiredPhotosCount";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Vehicle_InternalSettings(this.requiredPhotosCount.intValue());
    }
    
    @Override
    public Vehicle.InternalSettings.InternalSettingsBuilder setRequiredPhotosCount(int requiredPhotosCount)
    {
      this.requiredPhotosCount = Integer.valueOf(requiredPhotosCount);
      return this;
    }
  }
}
