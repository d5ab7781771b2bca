/*
 * Immutable photo record with an id, image and thumbnail URLs, and main and validated flags.
 * builder() sets no defaults, so all five setters must be called before build() succeeds.
 */
package com.melvatia.android.withframework.models;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class VehiclePhoto {
  public abstract int id();

  public abstract String imageUrl();

  public abstract boolean isMain();

  public abstract String thumbnailUrl();

  public abstract boolean isValidated();

  public static final Class GENERATED_CLASS = AutoValue_VehiclePhoto.class;

  public static VehiclePhotoBuilder builder() {
    return new AutoValue_VehiclePhoto.Builder();
  }

  @AutoValue.Builder
  public abstract static class
  VehiclePhotoBuilder {
    /**
     * Each setter returns the builder so calls chain; none may be skipped, the primitive ones
     * included.
     */
    public abstract VehiclePhotoBuilder setId(int id);

    public abstract VehiclePhotoBuilder setImageUrl(String imageUrl);

    public abstract VehiclePhotoBuilder setIsMain(boolean isMain);

    public abstract VehiclePhotoBuilder setThumbnailUrl(String thumbnailUrl);

    public abstract VehiclePhotoBuilder setIsValidated(boolean isValidated);

    public abstract VehiclePhoto build();
  }
}
