/*
 * Dagger Factory that returns the service stored in an InstanceIdServiceModule on every get().
 * get() throws NullPointerException if the module holds null, and the constructor's assert runs
 * only when assertions are enabled.
 */
package com.melvatia.android.withframework.services.firebaseinstanceid.di;

import com.melvatia.android.withframework.services.firebaseinstanceid.MelvatiaFirebaseInstanceIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstanceIdServiceProvider implements Factory<MelvatiaFirebaseInstanceIdService> {
  private final InstanceIdServiceModule module;

  public InstanceIdServiceProvider(InstanceIdServiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MelvatiaFirebaseInstanceIdService get() {
    return Preconditions.checkNotNull(
        module.getService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MelvatiaFirebaseInstanceIdService> create(InstanceIdServiceModule module) {
    return new InstanceIdServiceProvider(module);
  }
}
