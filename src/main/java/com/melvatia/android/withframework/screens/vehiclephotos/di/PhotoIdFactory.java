/*
 * Supplies the photo id as an Integer to the presenter factory. get() delegates to provideId,
 * which reads the module on each call and throws NullPointerException if the module holds null.
 */
package com.melvatia.android.withframework.screens.vehiclephotos.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoIdFactory implements Factory<Integer> {
  /**
   * Always true, so the constructor's null check is skipped.
   */
  private static final boolean assertionsOff = true;

  private final VehiclePhotoIdModule idModule;

  public PhotoIdFactory(VehiclePhotoIdModule idModule) {
    if (!assertionsOff) {
      if (idModule == null) {
        throw new AssertionError();
      }
    }
    this.idModule = idModule;
  }

  @Override
  public Integer get() {
    return provideId();
  }

  public static Factory<Integer> create(VehiclePhotoIdModule idModule) {
    return new PhotoIdFactory(idModule);
  }

  public Integer provideId() {
    return Preconditions.checkNotNull(
        idModule.getPhotoId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
