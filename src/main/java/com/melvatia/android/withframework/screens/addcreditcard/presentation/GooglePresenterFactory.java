/*
 * Produces AddCreditCardTracker objects. providePresenter first takes a Tracker from its provider,
 * then constructs the tracker object, then runs the members injector on it before returning. In
 * DaggerAddCreditCardComponent the injector is MembersInjectors.noOp() and the provider reads
 * AppComponent.googleApi(). Each result is therefore a fresh object whose only input is the
 * Tracker fetched at that call.
 */
package com.melvatia.android.withframework.screens.addcreditcard.presentation;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds a new AddCreditCardTracker on each get, fetching its Tracker dependency only at that moment.
 */
public final class GooglePresenterFactory implements Factory<AddCreditCardTracker> {
	/**
	 * Always true after class loading, so the constructor's null checks never throw.
	 */
	private static final boolean $assertionsOff;
	private final MembersInjector<AddCreditCardTracker> testGooglePresenterMembersInjector;
	private final Provider<Tracker> playServicesClientProvider;

    public GooglePresenterFactory(MembersInjector<AddCreditCardTracker> testGooglePresenterMembersInjector,
        Provider<Tracker> playServicesClientProvider) {
              if (!$assertionsOff && testGooglePresenterMembersInjector == null) {
                throw new AssertionError();
              }
          this.testGooglePresenterMembersInjector = testGooglePresenterMembersInjector;
              if (!$assertionsOff && playServicesClientProvider == null) {
                throw new AssertionError();
              }
          this.playServicesClientProvider = playServicesClientProvider;
      }

    @Override public AddCreditCardTracker get() {
        return providePresenter();
      }

    /**
     * MembersInjectors.injectMembers returns the instance it was given. With the no-op injector,
     * the caller gets the newly constructed object unchanged.
     */
    public AddCreditCardTracker providePresenter() {
        return MembersInjectors.injectMembers(testGooglePresenterMembersInjector,
            new AddCreditCardTracker(playServicesClientProvider.get()));
      }

    public static Factory<AddCreditCardTracker> create(
        MembersInjector<AddCreditCardTracker> testGooglePresenterMembersInjector,
        Provider<Tracker> playServicesClientProvider) {
        return new GooglePresenterFactory(testGooglePresenterMembersInjector,
            playServicesClientProvider);
      }

    static {
        $assertionsOff = true;
      }
  }
