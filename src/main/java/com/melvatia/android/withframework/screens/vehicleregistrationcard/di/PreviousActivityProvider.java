/*
 * Supplies the previous activity class stored in RegistrationCardModule, reading it again on each
 * get through provideClass. A null value becomes a NullPointerException with the given message
 * instead of reaching the presenter.
 */
package com.melvatia.android.withframework.screens.vehicleregistrationcard.di;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

public final class PreviousActivityProvider implements Factory<Class> {
  private final RegistrationCardModule module;

  public PreviousActivityProvider(RegistrationCardModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Class get() {
    return provideClass();
  }

  public Class provideClass() {
    return checkNotNull(module.getPreviousActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Class> create(RegistrationCardModule module) {
    return new PreviousActivityProvider(module);
  }
}
