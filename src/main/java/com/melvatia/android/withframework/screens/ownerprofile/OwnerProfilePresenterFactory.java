/*
 * A Dagger factory for OwnerProfilePresenter. Each get call pulls one value from each of the four
 * providers and passes them to the constructor in this order: logout view, rating dialog view,
 * repository, tracker. It then runs the members injector over the new presenter and returns it.
 * create is a static shorthand for the constructor.
 */
package com.melvatia.android.withframework.screens.ownerprofile;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.modules.logout.LogoutView;
import com.melvatia.android.withframework.modules.feedback.RatingDialogView;
import com.melvatia.android.withframework.screens.driverprofile.tracking.OwnerProfileTracker;

@SuppressWarnings("CheckReturnValue")
public final class OwnerProfilePresenterFactory implements Factory<OwnerProfilePresenter> {
  private final MembersInjector<OwnerProfilePresenter> presenterMembersInjector;

  private final Provider<LogoutView> sessionManagerProvider;

  private final Provider<RatingDialogView> eventTrackerProvider;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<OwnerProfileTracker> navigatorProvider;

  public OwnerProfilePresenterFactory(
      MembersInjector<OwnerProfilePresenter> presenterMembersInjector,
      Provider<LogoutView> sessionManagerProvider,
      Provider<RatingDialogView> eventTrackerProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<OwnerProfileTracker> navigatorProvider) {
    // Each assert fires only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later in get.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert eventTrackerProvider != null;
    this.eventTrackerProvider = eventTrackerProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public OwnerProfilePresenter get() {
    // MembersInjectors.injectMembers applies the injector to the new instance and returns that
    // same instance. There is no caching, so every get builds a new presenter.
    return MembersInjectors.injectMembers(
        presenterMembersInjector,
        new OwnerProfilePresenter(
            sessionManagerProvider.get(),
            eventTrackerProvider.get(),
            repositoryProvider.get(),
            navigatorProvider.get()));
  }

  /**
   * Static entry point that returns the same result as calling the constructor with these
   * arguments.
   */
  public static Factory<OwnerProfilePresenter> create(
      MembersInjector<OwnerProfilePresenter> presenterMembersInjector,
      Provider<LogoutView> sessionManagerProvider,
      Provider<RatingDialogView> eventTrackerProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<OwnerProfileTracker> navigatorProvider) {
    return new OwnerProfilePresenterFactory(
        presenterMembersInjector,
        sessionManagerProvider,
        eventTrackerProvider,
        repositoryProvider,
        navigatorProvider);
  }
}
