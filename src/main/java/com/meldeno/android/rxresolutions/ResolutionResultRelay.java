package com.meldeno.android.rxresolutions;

import android.app.Activity;
import android.content.Context;

import com.meldeno.android.rxresolutions.exceptions.ResolutionFailedException;

import rx.g.b_2;

/**
 * Process-wide holder that passes a resolution's outcome from ShadowActivity to its subscriber.
 */
public class ResolutionResultRelay {

    private static ResolutionResultRelay sharedInstance;

    private Context context;
    private b_2<Boolean> resultSubject;

    private ResolutionResultRelay(Context context) {
        this.context = context;
    }

    public static ResolutionResultRelay getInstance(Context context) {
        if(sharedInstance == null) {
            // Keeps only the application context, so the static instance holds no activity.
            sharedInstance = new ResolutionResultRelay(context.getApplicationContext());
        }
        return sharedInstance;
    }

    void deliverResult(int resultCode) {
        // RESULT_OK emits true and then completes. Every other code, including cancel, ends in an
        // error.
        if(resultCode == Activity.RESULT_OK) {
            resultSubject.onNext(Boolean.TRUE);
            resultSubject.onCompleted();
        } else {
            resultSubject.onError(new ResolutionFailedException());
        }
    }
}
