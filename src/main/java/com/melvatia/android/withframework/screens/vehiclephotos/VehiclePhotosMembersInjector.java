/*
 * Fills VehiclePhotosActivity.presenter from the provider it was created with, calling that
 * provider once for each injectMembers.
 */
package com.melvatia.android.withframework.screens.vehiclephotos;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehiclePhotosMembersInjector implements MembersInjector<VehiclePhotosActivity> {
  private static final boolean assertionsOff;
  private final Provider<VehiclePhotosPresenter> presenterProvider;

  static  {
    // Because this is true, the constructor's null check never throws, so a null provider is
    // stored and only fails when injectMembers calls it.
    assertionsOff = true;
  }

  public VehiclePhotosMembersInjector(Provider<VehiclePhotosPresenter> presenterProvider) {
    if (!assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VehiclePhotosActivity> create(Provider<VehiclePhotosPresenter> presenterProvider) {
      return new VehiclePhotosMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VehiclePhotosActivity instance) {
    // A null activity gets a NullPointerException with a message before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
