/*
 * Subscribes an observer with the work on a new thread and results delivered on the Android main
 * thread, keeping each resulting subscription in a list held by the instance.
 */
package com.meldeno.android.framework;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class SubscriptionHelper {

    private List<Subscription> subscriptions = new ArrayList<>();

    protected <T> void subscribe(rx.Observable<T> observable, Subscriber<T> observer) {
        subscriptions.add(observable
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer));
    }

}
