/*
 * Abstract activity that hands its lifecycle to a ViewPresenter. onCreate sets the subclass's
 * layout once, binds and styles the toolbar and builds an analytics tracker. Start, resume, pause,
 * stop and destroy, permission results and Back are then forwarded to the presenter. setPresenter
 * must be called before onStart, since getPresenter() is used there without a null check.
 * setContentView(int) may run only once, and onCreate already uses it when a layout id is given.
 * The NavigationView helpers start other activities.
 */
package com.melvatia.android.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.Tracker;
import com.melvatia.android.MelvatiaApplication;
import com.melvatia.android.R;
import com.melvatia.android.navigation.NavigationView;
import com.melvatia.android.presenters.ViewPresenter;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.meldeno.android.framework.analytics.CrashlyticsAnalytics;
import com.meldeno.android.framework.util2.ToastUtils;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity2<T extends ViewPresenter> extends AppCompatActivity implements NavigationView{
    @BindView(R.id.toolbar) Toolbar toolbar;

    /**
     * Set through setPresenter; every lifecycle forward below dereferences it.
     */
    private T presenter;
    /** Only allow to be set once */
    private boolean contentViewSet = false;
    private AnalyticsTracker tracker;
    /**
     * Set only by setHomeButtonEnabled when an action bar exists; onOptionsItemSelected routes the
     * home item to Back only while it is true.
     */
    private boolean homeEnabled = false;

    /**
     * Returning -1 skips the layout, the binding and the toolbar setup, leaving toolbar null.
     */
    protected abstract int getLayoutResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CrashlyticsAnalytics.getInstance().trackActivityStarted(getClass(), System.currentTimeMillis());

        int layoutResId = this.getLayoutResId();
        if (layoutResId != -1) {
            setContentView(layoutResId);
            ButterKnife.bind(this);

            if (this.toolbar != null) {
                this.setSupportActionBar(this.toolbar);
                this.applyToolbarFont();
            }
        }

        Tracker appTracker = ((MelvatiaApplication)this.getApplication()).getTracker(MelvatiaApplication.TrackerId.APP_TRACKER);
        this.tracker = new AnalyticsTracker(appTracker);

        // Unlike BaseActivity, annotated fields are injected after the layout is set and bound.
        com.f2prateek.dart.Dart.inject(this);
    }

    /* Override setContentView to only allow it to be set once */
    @Override
    public void setContentView(int layoutResID) {
        // This count includes onCreate's own call, so a subclass that passes a layout id and calls
        // setContentView(int) again gets a RuntimeException.
        if (contentViewSet) {
            throw new java.lang.RuntimeException("The content view was already set");
        } else {
            super.setContentView(layoutResID);
            contentViewSet = true;
        }
    }

    protected void setHomeButtonEnabled(boolean enabled) {
        // Without an action bar nothing changes and homeEnabled stays false.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
            homeEnabled = enabled;
        }
    }

    /**
     * Matches the title TextView the same way as BaseActivity: the first TextView child whose text
     * equals the activity title gets the medium font.
     */
    protected void applyToolbarFont() {
        if(toolbar != null){
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                View view = toolbar.getChildAt(i);
                if (view instanceof TextView) {
                    final TextView toolbarText = (TextView) view;
                    Typeface titleFont = Typeface.createFromAsset(getAssets(), getString(R.string.font_fontPath_dinpro_medium));
                    if (toolbarText.getText().equals(getTitle())) {
                        toolbarText.setTypeface(titleFont);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item goes through onBackPressed, so the presenter handles it first; returning
        // true consumes the item.
        if (homeEnabled && item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Throws a NullPointerException if setPresenter was not called before onStart.
        getPresenter().start();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPresenter().resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getPresenter().pause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getPresenter().stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().destroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getPresenter().requestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // A true result from the presenter consumes Back; false lets the default behaviour,
        // normally finishing, run.
        if (!getPresenter().backPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void navigateToActivity(Class<? extends Activity> activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }

    @Override
    public void navigateToActivityAndFinish(Class<? extends Activity> activity) {
        // Starts the activity through navigateToActivity before finishing, so both use the same
        // intent.
        navigateToActivity(activity);
        finish();
    }

    @Override
    public void navigateToActivityForResult(Class<? extends Activity> activity, int requestCode) {
        Intent intent = new Intent(this, activity);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void navigateToActivityAndCleanHistory(Class<? extends Activity> activity) {
        Intent intent = new Intent(this, activity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK); // clean history
        startActivity(intent);
    }


    @Override
    public void showError(int errorCode) {
        ToastUtils.show(this, errorCode);
    }

    @Override
    public void hideKeyboardAndClearFocus() {
        View view = getCurrentFocus();
        if (view != null) {
            // Focus is cleared first, then the keyboard is hidden using the same view's window
            // token.
            view.clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public T getPresenter() {
        return presenter;
    }

    public void setPresenter(T presenter) {
        this.presenter = presenter;
    }
}
