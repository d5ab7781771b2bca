/*
 * Shows the method-choice layout, reports the screen through trackMethodScreen, and keeps the
 * fragment instance across configuration changes.
 */
package com.melvatia.android.withframework.screens.register.fragments;

import android.os.Bundle;

import butterknife.OnClick;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.MelvatiaBaseFragment;
import com.melvatia.android.withframework.screens.register.RegisterContract;

/**
 * Lets the user pick a registration method: Melvatia account, Facebook or Google. Each button
 * makes one presenter call, and no state is kept here.
 */
public class RegisterMethodFragment extends MelvatiaBaseFragment<RegisterContract.RegisterContractView> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_choose_method;
    }

    @Override
    protected void trackScreen() {
        getPresenter().trackMethodScreen();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained fragment survives activity recreation, so onCreate isn't run again for it on
        // rotation, though its view is still rebuilt.
        setRetainInstance(true);
    }

    @OnClick(R.id.register_choose_method_melvatia)
    public void onMelvatiaRegister() {
        // The Melvatia choice advances the step sequence, while the social options call their own
        // presenter methods.
        getPresenter().onStepTwoNext();
    }

    @OnClick(R.id.register_choose_method_facebook)
    public void onFacebookRegister() {
        getPresenter().onFacebookRegisterClicked();
    }

    @OnClick(R.id.register_choose_method_google)
    public void onGoogleRegister() {
        getPresenter().onGoogleRegisterClicked();
    }
}
