/*
 * Fills the activity's presenter field from a provider and asks the provider again on each
 * injectMembers call. Construction asserts that the provider is non-null, which only takes effect
 * when assertions are on, and a null instance raises NullPointerException.
 */
package com.melvatia.android.withframework.screens.manualaddressselection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualAddressSelectionActivity_MembersInjector
    implements MembersInjector<ManualAddressSelectionActivity> {
  private final Provider<ManualAddressSelectionPresenter>
      presenterProvider;

  public ManualAddressSelectionActivity_MembersInjector(
      Provider<ManualAddressSelectionPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManualAddressSelectionActivity> create(
      Provider<ManualAddressSelectionPresenter> presenterProvider) {
    return new ManualAddressSelectionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ManualAddressSelectionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whatever instance the provider supplies is assigned directly to the package-visible field.
    instance.presenter = presenterProvider.get();
  }
}
