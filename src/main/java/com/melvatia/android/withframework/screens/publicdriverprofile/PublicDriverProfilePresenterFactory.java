/*
 * Builds a new PublicDriverProfilePresenter on every get(), taking the profile id, repository and
 * tracker from three providers in constructor order, then running the members injector on the
 * result. Nothing is cached, so two gets give two presenters, each with freshly obtained
 * dependencies. PublicDriverProfileComponent passes a no-op injector, so the constructor arguments
 * are the whole setup.
 */
package com.melvatia.android.withframework.screens.publicdriverprofile;

import com.melvatia.android.withframework.data.UserProfileRepository;
import com.melvatia.android.withframework.screens.publicdriverprofile.tracking.PublicDriverProfileTracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PublicDriverProfilePresenterFactory implements Factory<PublicDriverProfilePresenter> {
    private final MembersInjector<PublicDriverProfilePresenter> membersInjector;
    private final Provider<Integer> profileIdProvider;
    private final Provider<UserProfileRepository> apiProvider;
    private final Provider<PublicDriverProfileTracker> interactorProvider;

    @Override
    public PublicDriverProfilePresenter get() {
        return this.createPresenter();
    }

    public PublicDriverProfilePresenterFactory(MembersInjector<PublicDriverProfilePresenter> membersInjector, Provider<Integer> profileIdProvider, Provider<UserProfileRepository> apiProvider, Provider<PublicDriverProfileTracker> interactorProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert profileIdProvider != null;
        this.profileIdProvider = profileIdProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
    }

    public PublicDriverProfilePresenter createPresenter() {
        // The providers are asked in argument order: id, then repository, then tracker. A failure
        // in the id provider therefore stops the call before any repository or tracker is
        // requested. MembersInjectors.injectMembers returns the same instance it was given.
        return (PublicDriverProfilePresenter) MembersInjectors.injectMembers(this.membersInjector, new PublicDriverProfilePresenter((Integer) this.profileIdProvider.get(), (UserProfileRepository) this.apiProvider.get(), (PublicDriverProfileTracker) this.interactorProvider.get()));
    }

    public static Factory<PublicDriverProfilePresenter> create(MembersInjector<PublicDriverProfilePresenter> membersInjector, Provider<Integer> profileIdProvider, Provider<UserProfileRepository> apiProvider, Provider<PublicDriverProfileTracker> interactorProvider) {
        return new PublicDriverProfilePresenterFactory(membersInjector, profileIdProvider, apiProvider, interactorProvider);
    }
}
