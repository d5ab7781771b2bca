/*
 * Immutable photo value read from JSON through @SerializedName keys. Gson gets its adapter from
 * typeAdapter(gson), and instances built by hand come from builder(), chained setters, then
 * build().
 */
package com.melvatia.android.withframework.network.entities;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Picture {

    public static final Class GENERATED_CLASS = CarPhotoImpl.class;

    public static TypeAdapter<Picture> typeAdapter(Gson gson) {
        return new CarPhotoImpl.CarPhotoImplAdapter(gson);
    }

    /**
     * Hands out a VehiclePhotoEntity.VehiclePhotoEntityBuilder typed as PictureBuilder, so callers
     * see only the abstract setters below.
     */
    public static PictureBuilder builder() {
        return new VehiclePhotoEntity.VehiclePhotoEntityBuilder();
    }

    /**
     * The primitive int and boolean return types mean id and both flags can never be null.
     */
    @SerializedName("id")
    public abstract int id();

    @SerializedName("main")
    public abstract boolean main();

    @SerializedName("is_ok")
    public abstract boolean isOk();

    @SerializedName("image_url")
    public abstract String imageUrl();

    @SerializedName("thumbnail_url")
    public abstract String thumbnailUrl();

    @AutoValue.Builder
    public static abstract class PictureBuilder {

        public abstract PictureBuilder setId(int value);

        public abstract PictureBuilder setMain(boolean value);

        public abstract PictureBuilder setIsOk(boolean value);

        public abstract PictureBuilder setImageUrl(String value);

        public abstract PictureBuilder setThumbnailUrl(String value);

        public abstract Picture build();
    }
}
