/*
 * Fills the presenter and editDescriptionDialog fields of an OwnerVehicleDetailsActivity from two
 * providers. create builds the injector, and injectMembers does the injection on a non-null
 * activity.
 */
package com.melvatia.android.withframework.screens.ownervehicledetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.melvatia.android.withframework.modules.fullscreenedittext.FullScreenEditTextModule;

public final class OwnerVehicleDetailsActivity_MembersInjector implements MembersInjector<OwnerVehicleDetailsActivity> {
  private final Provider<OwnerVehicleDetailsPresenter> presenterProvider;

  private final Provider<FullScreenEditTextModule> fullScreenEditTextProvider;

  public OwnerVehicleDetailsActivity_MembersInjector(
	  Provider<OwnerVehicleDetailsPresenter> presenterProvider,
	  Provider<FullScreenEditTextModule> fullScreenEditTextProvider) {
	// These checks run only when JVM assertions are enabled. Without them, a null provider is
	// accepted here and fails on the first injectMembers call.
	assert presenterProvider != null;
	this.presenterProvider = presenterProvider;
	assert fullScreenEditTextProvider != null;
	this.fullScreenEditTextProvider = fullScreenEditTextProvider;
  }

  public static MembersInjector<OwnerVehicleDetailsActivity> create(
	  Provider<OwnerVehicleDetailsPresenter> presenterProvider,
	  Provider<FullScreenEditTextModule> fullScreenEditTextProvider) {
	return new OwnerVehicleDetailsActivity_MembersInjector(
		presenterProvider, fullScreenEditTextProvider);
  }

  @Override
  public void injectMembers(OwnerVehicleDetailsActivity instance) {
	if (instance == null) {
	  throw new NullPointerException("Cannot inject members into a null reference");
	}
	// Each injection calls get() again, so whether two activities share a presenter or dialog
	// depends on how the provider scopes its value.
	instance.presenter = presenterProvider.get();
	instance.editDescriptionDialog = fullScreenEditTextProvider.get();
  }
}
