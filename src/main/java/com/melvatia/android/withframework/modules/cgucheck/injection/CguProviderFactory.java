/*
 * Supplies the Cgu object for injection: each get() asks CguModule.provideCgu() again and turns a
 * null result into a NullPointerException with the non-@Nullable message.
 */
package com.melvatia.android.withframework.modules.cgucheck.injection;

import com.melvatia.android.withframework.models.Cgu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CguProviderFactory implements Factory<Cgu> {
  private final CguModule module;

  public CguProviderFactory(CguModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Cgu get() {
    return Preconditions.checkNotNull(
        module.provideCgu(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cgu> create(CguModule module) {
    return new CguProviderFactory(module);
  }
}
