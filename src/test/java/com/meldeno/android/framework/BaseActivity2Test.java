/*
 * Drives a small activity and its presenter through Robolectric to check that the base activity
 * forwards its lifecycle and back presses to the presenter. It also checks that content may be set
 * only once and that navigate starts the named activity. setup() runs when the fields are built,
 * so each test begins with the activity already resumed and "start, resume" already recorded. The
 * presenter appends each callback's name to a shared list, and the tests compare that list's
 * toString() with the expected order.
 */
package com.meldeno.android.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import com.meldeno.android.framework.exception.ClientException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class BaseActivity2Test {
    public static class TestActivity extends BaseActivity2<TestPresenter> {
        /**
         * The theme has to be set before super.onCreate so that views built during creation use
         * it.
         */
        @Override protected void onCreate(Bundle savedInstanceState) {
            setTheme(com.melvatia.android.R.style.AppTheme);
            setPresenter(new TestPresenter());
            // The presenter is created and attached before super.onCreate, so it is in place when
            // the base class's creation code runs.
            getPresenter().attachView(this);
            super.onCreate(savedInstanceState);
        }

        @Override protected int getLayoutId() {
            return -1;
        }
    }

    public static class TestPresenter extends BasePresenter<TestActivity> {
        final List<String> calls = new ArrayList<>();
        /**
         * This value is returned from onBackPressed2; true keeps the activity open and false lets
         * it finish.
         */
        boolean consumeBack = true;

        @Override public void onStart2() { calls.add("start"); }
        @Override public void onResume2() { calls.add("resume"); }
        @Override public void onPause2() { calls.add("pause"); }
        @Override public void onStop2() { calls.add("stop"); }
        @Override public boolean onBackPressed2() { calls.add("back"); return consumeBack; }
        @Override public void onDestroy2() { calls.add("destroy"); super.onDestroy2(); }
    }

    /**
     * setup() creates, starts and resumes the activity, which is why every call list begins with
     * start and resume.
     */
    private final ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
    private final TestActivity activity = controller.get();
    private final TestPresenter presenter = activity.getPresenter();

    @Test public void lifecycleReachesPresenterAndDestroyUnsubscribes() {
        TestSubscriber<Object> subscriber = presenter.subscribe(new TestSubscriber<>());
        // A subscription taken before destroy must end up unsubscribed once onDestroy2 reaches the
        // base presenter.
        controller.pause().stop().destroy();
        assertEquals("[start, resume, pause, stop, destroy]", presenter.calls.toString());
        assertTrue(subscriber.isUnsubscribed());
    }

    @Test public void presenterConsumingBackKeepsActivityOpen() {
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        presenter.consumeBack = false;
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Each press is recorded, whether or not the presenter consumed it.
        assertEquals("[start, resume, back, back]", presenter.calls.toString());
    }

    /**
     * The first setContentView succeeds and the second must throw.
     */
    @Test(expected = ClientException.class)
    public void contentViewSetOnlyOnce() {
        activity.setContentView(android.R.layout.simple_list_item_1);
        activity.setContentView(android.R.layout.simple_list_item_1);
    }

    @Test public void navigateStartsActivity() {
        activity.navigate(Activity.class);
        assertEquals(Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
