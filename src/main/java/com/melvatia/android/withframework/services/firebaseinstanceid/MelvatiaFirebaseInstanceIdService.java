/*
 * A Firebase instance ID service. On creation it builds an InstanceIdServiceComponent from the
 * application's AppComponent and a module wrapping this service, injects its TokenRefresher and
 * starts it. Later token refresh callbacks are then forwarded to that refresher.
 */
package com.melvatia.android.withframework.services.firebaseinstanceid;

import com.google.firebase.iid.FirebaseInstanceIdService;
import com.melvatia.android.MelvatiaApplication;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.services.firebaseinstanceid.di.InstanceIdServiceComponent;
import com.melvatia.android.withframework.services.firebaseinstanceid.di.InstanceIdServiceModule;

public class MelvatiaFirebaseInstanceIdService extends FirebaseInstanceIdService {
    /**
     * This field is null until injection in onCreate, so onTokenRefresh depends on onCreate having
     * run first.
     */
    TokenRefresher tokenRefresher;

    @Override
    public void onCreate() {
        super.onCreate();
        MelvatiaApplication application = (MelvatiaApplication) getApplication();
        AppComponent appComponent = MelvatiaApplication.getComponent();

        // Injection has to happen before onStart2 below, because that call dereferences the field
        // set here.
        InstanceIdServiceComponent.builder()
                .setAppComponent(appComponent)
                .setInstanceIdServiceModule(new InstanceIdServiceModule(this))
                .build()
                .injectService(this);

        tokenRefresher.onStart2();
    }

    @Override
    public void onTokenRefresh() {
        tokenRefresher.refreshToken();
    }
}
