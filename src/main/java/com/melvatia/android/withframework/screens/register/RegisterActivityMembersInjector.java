/*
 * Writes a RegisterPresenter from the provider into RegisterActivity.registerComponent on each
 * injectMembers call, rejecting a null activity with NullPointerException first. It must run
 * before RegisterActivity.setUpPresenter, which reads that field.
 */
package com.melvatia.android.withframework.screens.register;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegisterActivityMembersInjector implements MembersInjector<RegisterActivity> {
    private final Provider<RegisterPresenter> componentProvider;

    public RegisterActivityMembersInjector(Provider<RegisterPresenter> componentProvider) {
        assert componentProvider != null;
        this.componentProvider = componentProvider;
    }

    public static MembersInjector<RegisterActivity> create(Provider<RegisterPresenter> componentProvider) {
        return new RegisterActivityMembersInjector(componentProvider);
    }

    @Override
    public void injectMembers(RegisterActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.registerComponent = (RegisterPresenter)this.componentProvider.get();
        }
    }
}
