/*
 * Defines an immutable value type for a vehicle photo with an id, an image URL, a thumbnail URL
 * and two flags, each accessor tagged with its JSON name. Equality and hashing are written by hand
 * over the Picture accessors. A nested builder collects the five values and creates a CarPhotoImpl
 * once all of them are set. The constructor requires the two URLs to be non-null, and the builder
 * also insists that the id and both flags have been set.
 */
package com.melvatia.android.withframework.network.entities;

import com.google.gson.annotations.SerializedName;

abstract class VehiclePhotoEntity extends Picture {
    private final int id;
    private final String imageUrl;
    private final String thumbnailUrl;
    private final boolean main;
    private final boolean isOk;

    /**
     * The id, main and isOk values are primitives and cannot be null here, so only the two URLs
     * are checked.
     */
    VehiclePhotoEntity(int id, String imageUrl, String thumbnailUrl, boolean main, boolean isOk) {
        this.id = id;
        if (imageUrl == null) {
            throw new NullPointerException("Null imageUrl");
        }
        this.imageUrl = imageUrl;
        if (thumbnailUrl == null) {
            throw new NullPointerException("Null thumbnailUrl");
        }
        this.thumbnailUrl = thumbnailUrl;
        this.main = main;
        this.isOk = isOk;
    }

    @Override
    @SerializedName("id")
    public int id() {
        return id;
    }

    @Override
    @SerializedName("image_url")
    public String imageUrl() {
        return imageUrl;
    }

    @Override
    @SerializedName("thumbnail_url")
    public String thumbnailUrl() {
        return thumbnailUrl;
    }

    @Override
    @SerializedName("main")
    public boolean main() {
        return main;
    }

    @Override
    @SerializedName("is_ok")
    public boolean isOk() {
        return isOk;
    }

    @Override
    public String toString() {
        return "VehiclePhotoEntity{id=" + id + ", imageUrl=" + imageUrl + ", thumbnailUrl=" + thumbnailUrl + ", main="
                + main + ", isOk=" + isOk + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any Picture through its accessors: the primitives use ==, while the URLs
        // use String.equals and so are compared case-sensitively.
        if (o instanceof Picture) {
            Picture that = (Picture) o;
            return id == that.id()
                    && imageUrl.equals(that.imageUrl())
                    && thumbnailUrl.equals(that.thumbnailUrl())
                    && main == that.main()
                    && isOk == that.isOk();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the same order as equals, multiplying and then XORing at each step.
        // The id goes in as its raw int, and each flag adds 1231 for true or 1237 for false, the
        // values Boolean.hashCode gives.
        int h = 1;
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= imageUrl.hashCode();
        h *= 1000003;
        h ^= thumbnailUrl.hashCode();
        h *= 1000003;
        h ^= main ? 1231 : 1237;
        h *= 1000003;
        h ^= isOk ? 1231 : 1237;
        return h;
    }

    /**
     * Uses boxed fields so that null can mean "never set", which the primitive setters cannot
     * express; calling setMain(false) therefore differs from never calling setMain.
     */
    static final class VehiclePhotoEntityBuilder extends PictureBuilder {
        private Integer id;
        private String imageUrl;
        private String thumbnailUrl;
        private Boolean main;
        private Boolean isOk;

        VehiclePhotoEntityBuilder() {
        }

        VehiclePhotoEntityBuilder(Picture carPhoto) {
            id = carPhoto.id();
            imageUrl = carPhoto.imageUrl();
            thumbnailUrl = carPhoto.thumbnailUrl();
            main = carPhoto.main();
            isOk = carPhoto.isOk();
        }

        @Override
        public PictureBuilder setId(int id) {
            this.id = id;
            return this;
        }

        @Override
        public PictureBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        @Override
        public PictureBuilder setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
            return this;
        }

        @Override
        public PictureBuilder setMain(boolean main) {
            this.main = main;
            return this;
        }

        @Override
        public PictureBuilder setIsOk(boolean isOk) {
            this.isOk = isOk;
            return this;
        }

        @Override
        public Picture build() {
            String missing = "";
            if (id == null) {
                missing += " id";
            }
            if (imageUrl == null) {
                missing += " imageUrl";
            }
            if (thumbnailUrl == null) {
                missing += " thumbnailUrl";
            }
            if (main == null) {
                missing += " main";
            }
            if (isOk == null) {
                missing += " isOk";
            }
            // Lists every unset property in one message, for example "Missing required properties:
            // imageUrl isOk" when only those two were never set. A null URL passed to a setter is
            // reported here too.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing id, main and isOk here cannot hit null, because the checks above have
            // already thrown for any property that was never set.
            return new CarPhotoImpl(id, imageUrl, thumbnailUrl, main, isOk);
        }
    }
}
