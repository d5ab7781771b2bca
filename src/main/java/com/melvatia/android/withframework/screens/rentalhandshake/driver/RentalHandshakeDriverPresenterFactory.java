/*
 * Builds a RentalHandshakeDriverPresenter from one members injector and six providers: an Integer
 * handshake id, RentalService, UserRepository, RatingDialogView, DelayUseCase and
 * AnalyticsTracker. get() delegates to createPresenter, which calls the presenter constructor with
 * `new` on every call. The factory keeps no instance, so each get() yields a separate presenter.
 * The providers are only stored at construction and are first read when a presenter is requested.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.driver;

import dagger.MembersInjector;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.data.RentalService;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.modules.feedback.RatingDialogView;
import com.melvatia.android.withframework.usecases.DelayUseCase;

public final class RentalHandshakeDriverPresenterFactory implements dagger.internal.Factory<RentalHandshakeDriverPresenter> {
  /**
   * Set to true in the static block and never changed, so every `!$assertionsOff` test below is
   * false and the constructor's null checks never throw; a null provider is stored and only fails
   * later, with a NullPointerException when createPresenter calls get() on it.
   */
  private static final boolean $assertionsOff;

  static {
    $assertionsOff = true;
  }

  /**
   * DaggerRentalHandshakeDriverComponent passes MembersInjectors.noOp() here, so in that wiring
   * the injection step in createPresenter leaves the presenter as the constructor built it.
   */
  private final MembersInjector<RentalHandshakeDriverPresenter> presenterProvider;

  private final javax.inject.Provider<Integer> handshakeIdProvider;

  private final javax.inject.Provider<RentalService> sessionProvider;

  private final javax.inject.Provider<UserRepository> settingsProvider;

  private final javax.inject.Provider<RatingDialogView> locationProvider;

  private final javax.inject.Provider<DelayUseCase> bookingProvider;

  private final javax.inject.Provider<AnalyticsTracker> repositoryProvider;

  @Override
  public RentalHandshakeDriverPresenter get() {
    return createPresenter();
  }

  /**
   * Stores each provider without calling get(), so building the factory creates none of the
   * presenter's dependencies.
   */
  public RentalHandshakeDriverPresenterFactory(
      MembersInjector<RentalHandshakeDriverPresenter> presenterProvider,
      javax.inject.Provider<Integer> handshakeIdProvider,
      javax.inject.Provider<RentalService> sessionProvider,
      javax.inject.Provider<UserRepository> settingsProvider,
      javax.inject.Provider<RatingDialogView> locationProvider,
      javax.inject.Provider<DelayUseCase> bookingProvider,
      javax.inject.Provider<AnalyticsTracker> repositoryProvider) {
    if (!$assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
    if (!$assertionsOff && handshakeIdProvider == null) {
      throw new AssertionError();
    }
    this.handshakeIdProvider = handshakeIdProvider;
    if (!$assertionsOff && sessionProvider == null) {
      throw new AssertionError();
    }
    this.sessionProvider = sessionProvider;
    if (!$assertionsOff && settingsProvider == null) {
      throw new AssertionError();
    }
    this.settingsProvider = settingsProvider;
    if (!$assertionsOff && locationProvider == null) {
      throw new AssertionError();
    }
    this.locationProvider = locationProvider;
    if (!$assertionsOff && bookingProvider == null) {
      throw new AssertionError();
    }
    this.bookingProvider = bookingProvider;
    if (!$assertionsOff && repositoryProvider == null) {
      throw new AssertionError();
    }
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each provider is read once per call. Argument order must match the presenter constructor,
   * which pairs by position, not by these field names: locationProvider supplies a
   * RatingDialogView and bookingProvider a DelayUseCase. The new presenter is passed with
   * presenterProvider to MembersInjectors.injectMembers, and its result is returned.
   */
  public RentalHandshakeDriverPresenter createPresenter() {
    return dagger.internal.MembersInjectors.injectMembers(
        presenterProvider,
        new RentalHandshakeDriverPresenter(
            handshakeIdProvider.get(),
            sessionProvider.get(),
            settingsProvider.get(),
            locationProvider.get(),
            bookingProvider.get(),
            repositoryProvider.get()));
  }

  /**
   * Static entry point used by the component; it only forwards to the constructor, so the same
   * positional argument order applies.
   */
  public static dagger.internal.Factory<RentalHandshakeDriverPresenter> create(
      MembersInjector<RentalHandshakeDriverPresenter> presenterProvider,
      javax.inject.Provider<Integer> handshakeIdProvider,
      javax.inject.Provider<RentalService> sessionProvider,
      javax.inject.Provider<UserRepository> settingsProvider,
      javax.inject.Provider<RatingDialogView> locationProvider,
      javax.inject.Provider<DelayUseCase> bookingProvider,
      javax.inject.Provider<AnalyticsTracker> repositoryProvider) {
    return new RentalHandshakeDriverPresenterFactory(
        presenterProvider,
        handshakeIdProvider,
        sessionProvider,
        settingsProvider,
        locationProvider,
        bookingProvider,
        repositoryProvider);
  }
}
