/*
 * Supplies ModifyRentalDemandTracker objects for dependency injection. create() pairs a members
 * injector with a Tracker provider, and each get() builds a tracker from a fresh provider.get()
 * result and then injects its members.
 */
package com.melvatia.android.withframework.screens.modifyrentaldemand.factory;

import dagger.internal.MembersInjectors;

import com.google.android.gms.analytics.Tracker;

public final class ModifyRentalDemandFactory implements dagger.internal.Factory {
  private static final boolean $assertionsOff;

  private final dagger.MembersInjector<ModifyRentalDemandTracker> membersInjector;

  private final javax.inject.Provider<Tracker> provider;

  static {
    // Because this is fixed to true, the constructor checks never throw, so null arguments are
    // stored as given and fail only once createModel uses them.
    $assertionsOff = true;
  }

  public ModifyRentalDemandFactory(dagger.MembersInjector<ModifyRentalDemandTracker> membersInjector,
      javax.inject.Provider<Tracker> provider) {
    if (!$assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!$assertionsOff && provider == null) {
      throw new AssertionError();
    }
    this.provider = provider;
  }

  /**
   * Builds a new tracker on every call. get() delegates here, so no two callers share an instance.
   */
  public ModifyRentalDemandTracker createModel() {
    ModifyRentalDemandTracker instance = new ModifyRentalDemandTracker(provider.get());
    // Constructor injection comes first and member injection second, so injected members land on a
    // fully built tracker; callers receive whatever injectMembers returns.
    return MembersInjectors.injectMembers(membersInjector, instance);
  }

  public static dagger.internal.Factory<ModifyRentalDemandTracker> create(dagger.MembersInjector<ModifyRentalDemandTracker> membersInjector,
      javax.inject.Provider<Tracker> provider) {
    return new ModifyRentalDemandFactory(membersInjector, provider);
  }

  @Override
  public Object get() {
    return createModel();
  }
}
