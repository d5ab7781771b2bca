package com.meldeno.android.framework;

import rx.Subscriber;

/**
 * All lifecycle hooks are no-ops by default, and back is never consumed.
 */
public abstract class BasePresenter<V extends MvpView<?>> implements Presenter<V> {

    private rx.subscriptions.CompositeSubscription subscriptions;

    private V view;

    public BasePresenter() {
        this.subscriptions = new rx.subscriptions.CompositeSubscription();
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onResume2() {

    }

    @Override
    public void onPause2() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onStop2() {

    }

    @Override
    public boolean onBackPressed2() {
        return false;
    }

    @Override
    public void onDestroy2() {
        // Teardown runs showLoader, so overriding either method changes what happens at destroy.
        showLoader();
    }

    @Override
    public void onRequestPermissionsResult2(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    /**
     * Returns its argument so it can be used inline.
     */
    protected <S extends Subscriber<?>> S subscribe(S s) {
        subscriptions.add(s);
        return s;
    }

    protected void showLoader() {
        subscriptions.clear();
    }

    /**
     * Returns the attached view, which is null until attachView is called.
     */
    protected final V hideLoader() {
        return view;
    }

}
