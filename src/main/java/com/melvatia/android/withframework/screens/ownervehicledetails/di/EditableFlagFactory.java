/*
 * Supplies the screen's editable flag by reading OwnerVehicleDetailsModule on every get(). A null
 * flag stored in the module throws NullPointerException here, not when the module was created.
 */
package com.melvatia.android.withframework.screens.ownervehicledetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditableFlagFactory implements Factory<Boolean> {
  private final OwnerVehicleDetailsModule module;

  public EditableFlagFactory(OwnerVehicleDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideEditable();
  }

  public Boolean provideEditable() {
    return Preconditions.checkNotNull(
        module.getEditable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(OwnerVehicleDetailsModule module) {
    return new EditableFlagFactory(module);
  }
}
