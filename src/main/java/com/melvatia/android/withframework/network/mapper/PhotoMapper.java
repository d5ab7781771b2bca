/*
 * Copies photo data field by field between the network Picture and the model VehiclePhoto, both
 * built through builders; pictures can also be converted as a list for incoming data.
 */
package com.melvatia.android.withframework.network.mapper;

import com.melvatia.android.withframework.models.VehiclePhoto;
import com.melvatia.android.withframework.network.entities.Picture;

import java.util.ArrayList;
import java.util.List;

public class PhotoMapper {
    /**
     * The entity's main and isOk flags become the model's isMain and isValidated; a null picture
     * throws NullPointerException.
     */
    public static VehiclePhoto toModel(Picture picture) {
        return VehiclePhoto.builder()
                .setId(picture.id())
                .setImageUrl(picture.imageUrl())
                .setThumbnailUrl(picture.thumbnailUrl())
                .setIsMain(picture.main())
                .setIsValidated(picture.isOk())
                .build();
    }

    public static List<VehiclePhoto> toModelList(List<Picture> pictures) {
        // Keeps input order; an empty list gives an empty list, and a null list throws
        // NullPointerException.
        List<VehiclePhoto> photos = new ArrayList<>();
        for (Picture picture : pictures) {
            photos.add(PhotoMapper.toModel(picture));
        }
        return photos;
    }

    public static Picture toEntity(VehiclePhoto vehiclePhoto) {
        return Picture.builder()
                .setId(vehiclePhoto.id())
                .setImageUrl(vehiclePhoto.imageUrl())
                .setThumbnailUrl(vehiclePhoto.thumbnailUrl())
                .setMain(vehiclePhoto.isMain())
                .setIsOk(vehiclePhoto.isValidated())
                .build();
    }
}
