package com.meldeno.android.framework.locator;

import android.app.Activity;

/**
 * Builds PermissionLocationSource instances for injection; get() and createLocationSource() are
 * interchangeable.
 */
public final class LocationSourceFactory implements dagger.internal.Factory<PermissionLocationSource>
{
  private static final boolean assertionsDisabled;
  private final dagger.MembersInjector<PermissionLocationSource> permissionLocationSourceMembersInjector;
  private final javax.inject.Provider<Activity> activityProvider;

  public LocationSourceFactory(
      dagger.MembersInjector<PermissionLocationSource> permissionLocationSourceMembersInjector,
      javax.inject.Provider<Activity> activityProvider)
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
  public PermissionLocationSource get()
  {
    return createLocationSource();
  }

  /**
   * Every call makes a new instance, reading the activity from activityProvider at that moment,
   * then passes it with the members injector to MembersInjectors.injectMembers, whose result is returned.
   */
  public PermissionLocationSource createLocationSource()
  {
    return dagger.internal.MembersInjectors.injectMembers(
        permissionLocationSourceMembersInjector,
        new PermissionLocationSource(activityProvider.get()));
  }

  /**
   * Static entry point; equivalent to calling the constructor with the same providers.
   */
  public static dagger.internal.Factory<PermissionLocationSource> create(
      dagger.MembersInjector<PermissionLocationSource> permissionLocationSourceMembersInjector,
      javax.inject.Provider<Activity> activityProvider)
  {
    return new LocationSourceFactory(permissionLocationSourceMembersInjector, activityProvider);
  }

  static
  {
    assertionsDisabled = true;
  }
}
