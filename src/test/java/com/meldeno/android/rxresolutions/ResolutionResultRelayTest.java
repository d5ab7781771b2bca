/*
 * Checks that the relay opens its resolution activity with the status and turns the activity's
 * result into the observable's outcome. RESULT_OK emits true and completes, and RESULT_CANCELED
 * fails with ResolutionFailedException. In both cases the activity finishes.
 */
package com.meldeno.android.rxresolutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.meldeno.android.rxresolutions.exceptions.ResolutionFailedException;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class ResolutionResultRelayTest {
    // The relay keeps the first application context it is given; each test has a new application.
    @Before public void forgetRelay() throws Exception {
        // The private static holder is cleared through reflection, so getInstance builds a new
        // relay for this test's application.
        Field shared = ResolutionResultRelay.class.getDeclaredField("sharedInstance");
        shared.setAccessible(true);
        shared.set(null, null);
    }

    /**
     * Helper that starts a resolution, runs the activity it opened, and feeds it the given result
     * code; it returns the subscriber for checking the outcome.
     */
    private TestSubscriber<Boolean> resolveAndFinish(int resultCode) {
        Application app = RuntimeEnvironment.getApplication();
        TestSubscriber<Boolean> subscriber = new TestSubscriber<>();
        ResolutionResultRelay.getInstance(app).resolve(new Status(6, null)).subscribe(subscriber);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ShadowActivity.class.getName(), started.getComponent().getClassName());
        // The status travels as a parcelable extra and arrives with the same status code.
        assertEquals(6, ((Status) started.getParcelableExtra("ShadowActivity.Status.Key")).getStatusCode());

        // The activity is built from the intent the relay started, so it reads the same extra.
        ShadowActivity activity = Robolectric.buildActivity(ShadowActivity.class, started).setup().get();
        // The observable stays open until the activity receives its result.
        subscriber.assertNoTerminalEvent();
        // The two tests vary only the result code.
        shadowOf(activity).callOnActivityResult(42, resultCode, null);
        assertTrue(activity.isFinishing());
        return subscriber;
    }

    @Test public void okEmitsTrueThenCompletes() {
        TestSubscriber<Boolean> subscriber = resolveAndFinish(Activity.RESULT_OK);
        subscriber.assertValue(true);
        subscriber.assertCompleted();
    }

    @Test public void canceledFails() {
        TestSubscriber<Boolean> subscriber = resolveAndFinish(Activity.RESULT_CANCELED);
        subscriber.assertNoValues();
        assertTrue(subscriber.getOnErrorEvents().get(0) instanceof ResolutionFailedException);
    }
}
