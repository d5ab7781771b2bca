package com.melvatia.android.withframework.screens.modifyrentaldemand.factory;

import b.a.c_2;

import com.google.android.gms.a.f_2;

public final class ModifyRentalDemandFactory implements b.a.b_2 {
  /**
   * Always true after static initialization, so neither null check in the constructor ever throws
   * and null arguments are stored as given.
   */
  private static final boolean $assertionsOff;

  private final b.a_2<ModifyRentalDemandTracker> membersInjector;

  private final javax.a.a_2<f_2> provider;

  static {
    $assertionsOff = true;
  }

  public ModifyRentalDemandFactory(b.a_2<ModifyRentalDemandTracker> membersInjector,
      javax.a.a_2<f_2> provider) {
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
   * Builds a new tracker on every call. b() delegates here, so no two callers share an instance.
   */
  public ModifyRentalDemandTracker createModel() {
    ModifyRentalDemandTracker instance = new ModifyRentalDemandTracker(provider.b());
    return c_2.a(membersInjector, instance);
  }

  public static b.a.b_2<ModifyRentalDemandTracker> create(b.a_2<ModifyRentalDemandTracker> membersInjector,
      javax.a.a_2<f_2> provider) {
    return new ModifyRentalDemandFactory(membersInjector, provider);
  }

  @Override
  public Object b() {
    return createModel();
  }
}
