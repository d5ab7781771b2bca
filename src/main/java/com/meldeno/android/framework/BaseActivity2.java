/*
 * Base activity that ties a presenter to the Android lifecycle. onCreate injects extras, inflates
 * the layout named by getLayoutId, binds views and installs a toolbar. Each later lifecycle
 * callback, permission result and back press is then forwarded to the presenter given to
 * setPresenter. It also implements MvpView's navigation, toast and keyboard helpers, and gathers
 * Rx subscriptions that are cleared in onDestroy. setPresenter must run before onStart, since
 * every forwarding callback dereferences the presenter.
 */
package com.meldeno.android.framework;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.meldeno.android.framework.exception.ClientException;
import com.meldeno.android.framework.util2.ToastUtils;

import rx.Subscription;
import timber.log.Timber;

public abstract class BaseActivity2<T extends Presenter> extends AppCompatActivity implements MvpView<T> {

    /**
     * Guards setContentView so the layout is set at most once per instance.
     */
    private boolean contentViewSet = false;

    private boolean homeAsUpEnabled = false;

    private T presenter;

    /**
     * Holds the subscriptions registered through subscribe; clearing it in onDestroy unsubscribes
     * each one and leaves the composite usable.
     */
    private rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before the layout is inflated, so fields filled from the intent are
        // already set when a subclass's own onCreate continues after super.onCreate.
        injectDependencies();
        int layoutId = getLayoutId();
        // A layout id of -1 skips inflation, binding and the toolbar lookup, which leaves the
        // subclass to set its own content view once.
        if (layoutId != -1) {
            setContentView(layoutId);
            ButterKnife.bind(this);

            // The toolbar is optional; a layout with no view of id toolbar gets no support action
            // bar from here.
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            if (toolbar != null) {
                setSupportActionBar(toolbar);
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // A second call, whether from onCreate or from a subclass, throws ClientException instead
        // of replacing the layout.
        if (contentViewSet) {
            throw new ClientException();
        }
        super.setContentView(layoutResID);
        contentViewSet = true;
    }

    /**
     * The flag is recorded only when getSupportActionBar() returns non-null. Otherwise homeAsUpEnabled keeps its
     * previous value.
     */
    public final void setDisplayHomeAsUp(boolean flag) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(flag);
            homeAsUpEnabled = flag;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up is handled only after setDisplayHomeAsUp(true) has recorded the flag. It then acts
        // like the back button, so the presenter still gets the first say through onBackPressed.
        if (homeAsUpEnabled && item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getPresenter().onStart2();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPresenter().onResume2();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getPresenter().onPause2();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getPresenter().onStop2();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().onDestroy2();
        // Runs after the presenter's onDestroy2, so the activity's subscriptions stay live while
        // the presenter tears down.
        subscriptions.clear();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getPresenter().onRequestPermissionsResult2(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // The presenter returns true to consume the press; false falls through to the default back
        // handling.
        if (!getPresenter().onBackPressed2()) {
            super.onBackPressed();
        }
    }

    @Override
    public void navigate(Class<? extends Activity> dest) {
        startActivity(new Intent(this, dest));
    }

    @Override
    public void navigateAndFinish(Class<? extends Activity> dest) {
        navigate(dest);
        finish();
    }

    public void navigateClearTopNewTask(Class<? extends Activity> dest) {
        Intent intent = new Intent(this, dest);
        // addFlags keeps any flags already set. NO_ANIMATION suppresses the transition, and with
        // CLEAR_TOP, if dest is already in the task, the activities above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    @Override
    public void navigateClearingBackStack(Class<? extends Activity> dest) {
        Intent intent = new Intent(this, dest);
        // setFlags replaces all flags: CLEAR_TASK with NEW_TASK starts dest as the root of a fresh
        // task. finishAffinity then finishes this activity and those below it that share its
        // affinity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        Timber.d("Navigating to [%s] with new back stack.", intent.getComponent().getShortClassName());

        startActivity(intent);
        finishAffinity();
    }

    @Override
    public void showMessage(int resId) {
        ToastUtils.show(this, resId);
    }

    @Override
    public void hideKeyboard(boolean focusing) {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            // With focusing true the focused view also loses focus, so no view keeps focus after
            // the keyboard hides; false only hides the keyboard.
            if(focusing) {
                view.clearFocus();
            }
        }
    }

    /**
     * Return -1 to skip automatic inflation in onCreate.
     */
    protected abstract int getLayoutId();

    public final T getPresenter() {
        return presenter;
    }

    public final void setPresenter(T presenter) {
        this.presenter = presenter;
    }

    protected void setClickListener(int id, final ClickAction action) {
        // The id must exist in the current layout; a missing view leaves element null, and
        // setOnClickListener then fails.
        View element = ButterKnife.findById(this, id);
        element.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.onClick2();
            }
        });
    }

    /**
     * Returns its argument so a call can wrap the subscription inline; it is unsubscribed when the
     * activity is destroyed.
     */
    protected <S extends Subscription> S subscribe(S s) {
        subscriptions.add(s);
        return s;
    }

    private void injectDependencies() {
        com.f2prateek.dart.Dart.inject(this);
    }

    public interface ClickAction {
        void onClick2();
    }

}
