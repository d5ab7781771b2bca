package com.melvatia.android.withframework.models;

/**
 * An immutable photo value with five properties, plus value-based equals, hashCode and toString.
 * Builder gathers properties in nullable boxed fields, and build() creates an instance only when
 * every one has been set. That is also why the equals and hashCode code here can dereference
 * imageUrl and thumbnailUrl without a null check.
 */
final class AutoValue_VehiclePhoto
  extends VehiclePhoto
{
  private final int id;
  private final String imageUrl;
  private final boolean isMain;
  private final boolean isValidated;
  private final String thumbnailUrl;
  
  private AutoValue_VehiclePhoto(int id, String imageUrl, String thumbnailUrl, boolean isMain, boolean isValidated)
  {
    this.id = id;
    this.imageUrl = imageUrl;
    this.thumbnailUrl = thumbnailUrl;
    this.isMain = isMain;
    this.isValidated = isValidated;
  }
  
  @Override
  public int id()
  {
    return this.id;
  }
  
  @Override
  public String imageUrl()
  {
    return this.imageUrl;
  }
  
  @Override
  public boolean isMain()
  {
    return this.isMain;
  }
  
  @Override
  public boolean isValidated()
  {
    return this.isValidated;
  }
  
  @Override
  public String thumbnailUrl()
  {
    return this.thumbnailUrl;
  }
  
  @Override
  public String toString()
  {
    return "VehiclePhoto{id=" + this.id + ", " + "imageUrl=" + this.imageUrl + ", " + "thumbnailUrl=" + this.thumbnailUrl + ", " + "isMain=" + this.isMain + ", " + "isValidated=" + this.isValidated + "}";
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    if (o instanceof VehiclePhoto) {
      VehiclePhoto other = (VehiclePhoto)o;
      // Any VehiclePhoto can be equal to this one, not just this class, because the other side is
      // read through its accessors. The same five properties feed hashCode, which keeps equal
      // objects hashing alike.
      return (this.id == other.id()) && (this.imageUrl.equals(other.imageUrl())) && (this.thumbnailUrl.equals(other.thumbnailUrl())) && (this.isMain == other.isMain()) && (this.isValidated == other.isValidated());
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    // Each step multiplies by 1000003 and XORs in the next property. Booleans contribute 1231 or
    // 1237, the same values Boolean.hashCode uses. For id 0, the first two steps give 1 × 1000003
    // = 1000003, and 1000003 ^ 0 = 1000003.
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.imageUrl.hashCode();
    h *= 1000003;
    h ^= this.thumbnailUrl.hashCode();
    h *= 1000003;
    h ^= (this.isMain ? 1231 : 1237);
    h *= 1000003;
    h ^= (this.isValidated ? 1231 : 1237);
    return h;
  }
  
  static final class Builder
    extends VehiclePhoto.VehiclePhotoBuilder
  {
    /**
     * The fields are boxed so that null can mean not set. A primitive would default to 0 or false
     * and let a forgotten setter go unnoticed in build().
     */
    private Integer id;
    private String imageUrl;
    private Boolean isMain;
    private Boolean isValidated;
    private String thumbnailUrl;
    
    Builder() {}
    
    /**
     * Fills every field from an existing photo, so build() succeeds at once and only the
     * properties the caller changes differ from the source.
     */
    Builder(VehiclePhoto source)
    {
      this.id = Integer.valueOf(source.id());
      this.imageUrl = source.imageUrl();
      this.thumbnailUrl = source.thumbnailUrl();
      this.isMain = Boolean.valueOf(source.isMain());
      this.isValidated = Boolean.valueOf(source.isValidated());
    }
    
    @Override
    public VehiclePhoto build()
    {
      // Each unset property adds its name with a leading space. With id and isMain unset, the
      // message is "Missing required properties: id isMain". Calling setImageUrl(null) leaves that
      // field unset as well, so build() reports it.
      String missing = "";
      if (this.id == null) {
        missing = missing + " id";
      }
      if (this.imageUrl == null) {
        missing = missing + " imageUrl";
      }
      if (this.thumbnailUrl == null) {
        missing = missing + " thumbnailUrl";
      }
      if (this.isMain == null) {
        missing = missing + " isMain";
      }
      if (this.isValidated == null) {
        missing = missing + " isValidated";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_VehiclePhoto(this.id.intValue(), this.imageUrl, this.thumbnailUrl, this.isMain.booleanValue(), this.isValidated.booleanValue());
    }
    
    @Override
    public VehiclePhoto.VehiclePhotoBuilder setId(int id)
    {
      this.id = Integer.valueOf(id);
      return this;
    }
    
    @Override
    public VehiclePhoto.VehiclePhotoBuilder setImageUrl(String imageUrl)
    {
      this.imageUrl = imageUrl;
      return this;
    }
    
    @Override
    public VehiclePhoto.VehiclePhotoBuilder setIsMain(boolean isMain)
    {
      this.isMain = Boolean.valueOf(isMain);
      return this;
    }
    
    @Override
    public VehiclePhoto.VehiclePhotoBuilder setIsValidated(boolean isValidated)
    {
      this.isValidated = Boolean.valueOf(isValidated);
      return this;
    }
    
    @Override
    public VehiclePhoto.VehiclePhotoBuilder setThumbnailUrl(String thumbnailUrl)
    {
      this.thumbnailUrl = thumbnailUrl;
      return this;
    }
  }
}
