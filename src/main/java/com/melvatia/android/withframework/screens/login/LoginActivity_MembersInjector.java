package com.melvatia.android.withframework.screens.login;

import b.a_2;

/**
 * Fills LoginActivity.presenter from presenterProvider; LoginActivity.setUpPresenter reads that
 * field.
 */
public final class LoginActivity_MembersInjector implements a_2<LoginActivity>{
    private static final boolean $assertionsOff;

    static{
        $assertionsOff = true;
    }

    private final javax.a.a_2<LoginPresenter> presenterProvider;

    public LoginActivity_MembersInjector(javax.a.a_2<LoginPresenter> presenterProvider){
        if(!$assertionsOff&&presenterProvider==null){
            throw new AssertionError();
        }
        this.presenterProvider=presenterProvider;
    }

    public static a_2<LoginActivity> create(javax.a.a_2<LoginPresenter> presenterProvider){
        return new LoginActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void a(LoginActivity instance){
        // A null activity throws before the provider is asked for a presenter.
        if(instance==null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter=presenterProvider.b();
    }
}
