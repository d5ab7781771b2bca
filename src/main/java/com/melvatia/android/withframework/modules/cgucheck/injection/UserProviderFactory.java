/*
 * Supplies the User for injection: each get() asks CguModule.provideUser() again and turns a null
 * result into a NullPointerException with the non-@Nullable message.
 */
package com.melvatia.android.withframework.modules.cgucheck.injection;

import com.melvatia.android.withframework.models.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserProviderFactory implements Factory<User> {
  private final CguModule module;

  public UserProviderFactory(CguModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public User get() {
    return Preconditions.checkNotNull(
        module.provideUser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<User> create(CguModule module) {
    return new UserProviderFactory(module);
  }
}
