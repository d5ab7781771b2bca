/*
 * Supplies the registration pager with its three fragments: user type at position 0, sign-up
 * method at 1 and the email form at 2. Each getItem call creates a new fragment. The method and
 * form fragments are also remembered, so the form can be reached through getFormFragment.
 */
package com.melvatia.android.withframework.screens.register.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.melvatia.android.withframework.screens.MelvatiaBaseFragment;
import com.melvatia.android.withframework.screens.register.fragments.RegisterFormFragment;
import com.melvatia.android.withframework.screens.register.fragments.RegisterMethodFragment;
import com.melvatia.android.withframework.screens.register.fragments.RegisterUserTypeFragment;

public class RegisterPagerAdapter extends FragmentStatePagerAdapter {

    private RegisterFormFragment formFragment;
    private RegisterMethodFragment methodFragment;

    public RegisterPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(final int position) {
        final MelvatiaBaseFragment fragment;
        switch (position) {
            // default falls through to case 0, so any position other than 1 or 2 yields the user
            // type fragment.
            default:
            case 0:
                fragment = new RegisterUserTypeFragment();
                break;
            case 1:
                RegisterMethodFragment registerMethodFragment = new RegisterMethodFragment();
                fragment = registerMethodFragment;
                methodFragment = registerMethodFragment;
                break;
            case 2:
                RegisterFormFragment registerFormFragment = new RegisterFormFragment();
                fragment = registerFormFragment;
                formFragment = registerFormFragment;
                break;
        }
        return fragment;
    }

    /**
     * Returns null until getItem has been asked for position 2. After that it returns the form
     * fragment created most recently.
     */
    public RegisterFormFragment getFormFragment() {
        return formFragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
