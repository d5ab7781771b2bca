package com.meldeno.android.framework.locator;

import android.app.Activity;

/**
 * Builds PermissionLocationSource instances for injection; b() and createLocationSource() are
 * interchangeable.
 */
public final class LocationSourceFactory implements b.a.b_2<PermissionLocationSource>
{
  private static final boolean assertionsDisabled;
  private final b.a_2<PermissionLocationSource> permissionLocationSourceMembersInjector;
  private final javax.a.a_2<Activity> activityProvider;

  public LocationSourceFactory(
      b.a_2<PermissionLocationSource> permissionLocationSourceMembersInjector,
      javax.a.a_2<Activity> activityProvider)
  {
    if (!assertionsDisabled && permissionLocationSourceMembersInjector == null)
    {
      throw new AssertionError();
    }
    this.permissionLocationSourceMembersInjector = permissionLocationSourceMembersInjector;
    if (!assertionsDisabled && activityProvider == null)
    {
      throw new AssertionError();
    }
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionLocationSource b()
  {
    return createLocationSource();
  }

  /**
   * Every call makes a new instance, reading the activity from activityProvider at that moment,
   * then passes it with the members injector to b.a.c_2.a, whose result is returned.
   */
  public PermissionLocationSource createLocationSource()
  {
    return b.a.c_2.a(
        permissionLocationSourceMembersInjector,
        new PermissionLocationSource(activityProvider.b()));
  }

  /**
   * Static entry point; equivalent to calling the constructor with the same providers.
   */
  public static b.a.b_2<PermissionLocationSource> create(
      b.a_2<PermissionLocationSource> permissionLocationSourceMembersInjector,
      javax.a.a_2<Activity> activityProvider)
  {
    return new LocationSourceFactory(permissionLocationSourceMembersInjector, activityProvider);
  }

  static
  {
    assertionsDisabled = true;
  }
}
