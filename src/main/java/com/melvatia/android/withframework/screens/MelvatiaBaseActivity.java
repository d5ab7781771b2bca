/*
 * Base activity that sets up each screen in a fixed order during onCreate. Extras are injected
 * first, then the subclass builds its component from them, injects it and hands over its
 * presenter, and only then does the framework's onCreate run. After that the analytics tracker is
 * created, subclasses get onInitialize, and the presenter's onRestart is called; every onStart
 * then records a screen view. It also implements MelvatiaView's loader and navigation calls; the
 * three navigate methods build their intents through createIntent and do nothing once the activity
 * is finishing.
 */
package com.melvatia.android.withframework.screens;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.BindView;

import com.f2prateek.dart.Dart;
import com.google.android.gms.analytics.Tracker;
import com.melvatia.android.MelvatiaApplication;
import com.melvatia.android.R;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.modules.intents.IntentFactory;
import com.melvatia.android.withframework.screens.navigation.Henson;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.meldeno.android.framework.BaseActivity2;
import com.meldeno.android.framework.Presenter;
import com.meldeno.android.framework.analytics.CrashlyticsAnalytics;
import com.meldeno.android.framework.util2.ToastUtils;
import com.meldeno.android.framework.util2.ViewVisibilityAnimator;
import timber.log.Timber;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Base activity of the application. It injects the extras, builds and injects the screen's
 * component, sets up the presenter, tracks screen views and implements the loader and navigation
 * calls of {@link MelvatiaView}.
 */
public abstract class MelvatiaBaseActivity<P extends Presenter, C extends AppComponentScope> extends BaseActivity2<P> implements MelvatiaView<P> {

    /**
     * Built once per onCreate by initComponent and handed to injectComponent; null before that.
     */
    private C component;
    /**
     * Null until onCreate has passed super.onCreate; onStart comes later, so onStop2 sees it set.
     */
    protected AnalyticsTracker tracker;

    @BindView(R.id.melvatia_loader_overlay)
    ViewGroup melvatiaLoaderOverlay;

    public C getComponent() {
        return component;
    }

    @Override
    @Deprecated
    protected void onCreate(Bundle savedInstanceState) {
        // Extras come first because buildComponent in subclasses reads the injected fields; Dart
        // throws here when a required extra is absent.
        injectExtras();
        initComponent();
        // Injection must precede setUpPresenter, which reads the presenter field this fills.
        injectComponent(getComponent());
        setUpPresenter();
        super.onCreate(savedInstanceState);
        CrashlyticsAnalytics.getInstance().trackActivityStarted(getClass(), System.currentTimeMillis());
        // Obtain the shared Tracker instance.
        MelvatiaApplication application = (MelvatiaApplication) getApplication();
        Tracker analyticsTracker = application.getTracker(MelvatiaApplication.TrackerId.APP_TRACKER);
        tracker = new AnalyticsTracker(analyticsTracker);
        onInitialize(savedInstanceState);
        // Relies on setUpPresenter having given the framework a presenter.
        getPresenter().onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Records a screen view on every start, so returning to this activity counts again.
        onStop2();
    }

    // Hook for subclasses, called at the end of onCreate.
    protected void onInitialize(Bundle savedInstanceState) {
    }

    protected void onStop2() {
        AnalyticsTracker tracker = onDestroy2();
        tracker.trackScreenView(getClass());
    }

    /**
     * MelvatiaBaseFragment also calls this to share the activity's tracker.
     */
    protected AnalyticsTracker onDestroy2() {
        return tracker;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its fonts to views this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void showLoader() {
        // Hands the optionally bound overlay, null for layouts without it, to the animator.
        ViewVisibilityAnimator.showIfHidden(melvatiaLoaderOverlay);
    }

    @Override
    public void hideLoader() {
        ViewVisibilityAnimator.hideIfVisible(melvatiaLoaderOverlay);
    }

    @Override
    public void navigateTo(IntentFactory intentFactory) {
        if (canNavigate()) {
            Intent intent = createIntent(intentFactory);
            Timber.d("Navigating to [%s].", intent.getComponent().getShortClassName());
            startActivity(intent);
        }
    }

    public void navigateAndClearTask(IntentFactory intentFactory) {
        if (canNavigate()) {
            Intent intent = createIntent(intentFactory);
            // NEW_TASK with CLEAR_TASK starts the target as the root of a fresh task, and
            // finishAffinity then finishes this activity and those below it with the same
            // affinity, so back cannot return to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Timber.d("Navigating to [%s].", intent.getComponent().getShortClassName());
            startActivity(intent);
            finishAffinity();
        }
    }

    @Override
    public void navigateForResult(final int requestCode, IntentFactory intentFactory) {
        if (canNavigate()) {
            final Intent intent = createIntent(intentFactory);
            Timber.d("Navigating for result to [%s] with request code [%d].",
                    intent.getComponent().getShortClassName(), requestCode);
            // The result comes back to onActivityResult carrying this request code.
            startActivityForResult(intent, requestCode);
        }
    }

    public void openPlayStore() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Points the store at this app's own package name.
        intent.setData(Uri.parse("market://details?id=" + getPackageName()));
        startActivity(intent);
    }

    private Intent createIntent(IntentFactory intentFactory) {
        return intentFactory.create(Henson.with(this));
    }

    /**
     * @return True if the navigation can continue.
     * False if this activity is currently in the process of finishing and is thus unable to
     * navigate to another screen.
     */
    private boolean canNavigate() {
        if (isFinishing()) {
            Timber.d("Unable to navigate. Activity is currently in the process of finishing.");
            return false;
        }
        return true;
    }

    @Override
    public void openExternalLink(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Timber.w(e, "No external web browser found to open the link [%s]", url);
            ToastUtils.show(this,
                    R.string.no_web_browser_found);
        }
    }

    private void injectExtras() {
        Dart.inject(this);
    }

    private void initComponent() {
        // Subclasses receive the application's component as parent and an ActivityHolder wrapping
        // this activity.
        component = buildComponent(
                MelvatiaApplication.getComponent(),
                new ActivityHolder(this)
        );
    }

    protected abstract void injectComponent(C component);

    protected abstract C buildComponent(AppComponent parentComponent, ActivityHolder activityHolder);

    protected abstract void setUpPresenter();
}
