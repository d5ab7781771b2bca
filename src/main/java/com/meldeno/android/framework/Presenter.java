/*
 * Presenter contract: a view is attached, then the view forwards lifecycle events, back presses
 * and permission results to these hooks.
 */
package com.meldeno.android.framework;

public interface Presenter<V extends MvpView> {

    void attachView(V view);

    void onStart2();

    void onResume2();

    void onPause2();

    void onRestart();

    void onStop2();

    boolean onBackPressed2();

    void onDestroy2();

    void onRequestPermissionsResult2(int requestCode, String permissions[], int[] grantResults);

}
