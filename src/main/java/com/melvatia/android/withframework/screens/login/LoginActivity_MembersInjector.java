/*
 * Sets LoginActivity's package-private presenter field from presenterProvider each time
 * injectMembers runs; a null activity is rejected with NullPointerException before the provider is
 * asked.
 */
package com.melvatia.android.withframework.screens.login;

import dagger.MembersInjector;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity>{
    private static final boolean $assertionsOff;

    static{
        $assertionsOff = true;
    }

    private final javax.inject.Provider<LoginPresenter> presenterProvider;

    public LoginActivity_MembersInjector(javax.inject.Provider<LoginPresenter> presenterProvider){
        if(!$assertionsOff&&presenterProvider==null){
            throw new AssertionError();
        }
        this.presenterProvider=presenterProvider;
    }

    public static MembersInjector<LoginActivity> create(javax.inject.Provider<LoginPresenter> presenterProvider){
        return new LoginActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance){
        if(instance==null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so injecting the same activity twice replaces the
        // field with whatever the provider returns then.
        instance.presenter=presenterProvider.get();
    }
}
