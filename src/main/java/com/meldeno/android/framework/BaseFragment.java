/*
 * Base fragment that inflates the layout from getLayoutId, binds its views with ButterKnife in
 * onCreateView and unbinds them in onDestroyView. The presenter is not owned here: onStart borrows
 * it from the host activity, which must extend BaseActivity2. getPresenter therefore returns null
 * before the first onStart.
 */
package com.meldeno.android.framework;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment<T extends Presenter> extends Fragment {

    private T presenter;

    private Unbinder unbinder;

    @Override
    public void onStart() {
        super.onStart();
        try {
            // The cast to T is unchecked, so only a host that is not a BaseActivity2 reaches the
            // catch; the error is logged and then rethrown.
            presenter = (T)((BaseActivity2)getActivity()).getPresenter();
        } catch (ClassCastException ex) {
            Log.e(BaseFragment.class.getSimpleName(), "Check the " + getClass().getCanonicalName() + " parameter type or make sure that the activity that handles this fragment extends BaseActivity", ex);
            throw ex;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    protected T getPresenter() {
        return presenter;
    }

    protected abstract int getLayoutId();

}
