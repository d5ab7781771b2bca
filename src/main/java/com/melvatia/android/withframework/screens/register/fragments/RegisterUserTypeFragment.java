package com.melvatia.android.withframework.screens.register.fragments;

import butterknife.OnClick;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.MelvatiaBaseFragment;
import com.melvatia.android.withframework.screens.register.RegisterContract;

/**
 * Lets the user choose driver or owner. A driver click calls onDriverTypeSelected and an owner
 * click calls onStepOneNext, and nothing else happens here.
 */
public class RegisterUserTypeFragment extends MelvatiaBaseFragment<RegisterContract.RegisterContractView> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_choose_type;
    }

    @OnClick(R.id.register_choose_type_driver)
    public void onDriverTypeClicked() {
        getPresenter().onDriverTypeSelected();
    }

    @OnClick(R.id.register_choose_type_owner)
    public void onOwnerTypeClicked() {
        getPresenter().onStepOneNext();
    }
}
