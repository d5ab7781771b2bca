/*
 * Adapts VehicleEligibilityModule.provideNetwork() to Dagger's Factory interface, so the component
 * can use the module's checker as a provider. Each get() calls the module again and so yields a
 * fresh EligibilityChecker.
 */
package com.melvatia.android.withframework.screens.vehicleeligibility.component;

import com.melvatia.android.withframework.navigation.EligibilityChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleEligibilityModule_ProvideNetworkFactory
    implements Factory<EligibilityChecker> {
  private final VehicleEligibilityModule module;

  public VehicleEligibilityModule_ProvideNetworkFactory(final VehicleEligibilityModule module) {
    // The assert runs only when JVM assertions are enabled; otherwise a null module fails on the
    // first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public EligibilityChecker get() {
    // A null from provideNetwork() is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideNetwork(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EligibilityChecker> create(final VehicleEligibilityModule module) {
    return new VehicleEligibilityModule_ProvideNetworkFactory(module);
  }
}
