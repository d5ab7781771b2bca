/*
 * Holds the photo id given at construction, which PhotoIdFactory reads through the package-private
 * getter.
 */
package com.melvatia.android.withframework.screens.vehiclephotos.di;

public class VehiclePhotoIdModule {

  private Integer photoId;

  public VehiclePhotoIdModule(Integer photoId) {
    this.photoId = photoId;
  }

  Integer getPhotoId() {
    return photoId;
  }
}
