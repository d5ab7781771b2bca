/*
 * A process-wide relay that turns a Play services Status resolution into an Observable. The
 * resolve method starts ShadowActivity with the status and returns a subject. That activity later
 * calls deliverResult with its result code, which completes the subject with true on RESULT_OK and
 * fails it with ResolutionFailedException otherwise. The pending subject is the shared state that
 * links the two calls, and only one resolution can be pending at a time.
 */
package com.meldeno.android.rxresolutions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;

import com.meldeno.android.rxresolutions.exceptions.ResolutionFailedException;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ResolutionResultRelay {

    private static ResolutionResultRelay sharedInstance;

    private Context context;
    private PublishSubject<Boolean> resultSubject;

    private ResolutionResultRelay(Context context) {
        this.context = context;
    }

    public static ResolutionResultRelay getInstance(Context context) {
        if(sharedInstance == null) {
            // Only the application context is kept, because this instance outlives any activity
            // that requests it.
            sharedInstance = new ResolutionResultRelay(context.getApplicationContext());
        }
        return sharedInstance;
    }

    /**
     * Starts ShadowActivity on the status and returns the relayed outcome of its resolution.
     */
    public Observable<Boolean> resolve(Status status) {
        // While a subject is pending, a second request fails at once and starts no activity.
        if(resultSubject != null) {
            return Observable.<Boolean>error(new ResolutionFailedException());
        }
        resultSubject = PublishSubject.create();
        Intent intent = new Intent(context, ShadowActivity.class);
        intent.putExtra("ShadowActivity.Status.Key", status);
        // The activity is started from the application context, so it needs the new-task flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // A PublishSubject does not replay, so the caller must subscribe before the activity
        // reports back, or the result is missed.
        return resultSubject;
    }

    void deliverResult(int resultCode) {
        PublishSubject<Boolean> subject = resultSubject;
        // The field is cleared before anything is emitted, so a subscriber may start another
        // resolution from inside its callback.
        resultSubject = null;
        if(resultCode == Activity.RESULT_OK) {
            subject.onNext(Boolean.TRUE);
            subject.onCompleted();
        } else {
            subject.onError(new ResolutionFailedException());
        }
    }
}
