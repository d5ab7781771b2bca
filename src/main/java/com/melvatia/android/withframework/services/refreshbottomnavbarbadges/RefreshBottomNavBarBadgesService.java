/*
 * An Android started service that builds its own badge-refresh component from the application's
 * AppComponent, injects itself, and starts a refresh as soon as it is created. finishRefreshing
 * stops the service. Because the component hands this service to the refresher, the refresher can
 * call finishRefreshing when it is done.
 */
package com.melvatia.android.withframework.services.refreshbottomnavbarbadges;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.melvatia.android.MelvatiaApplication;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.services.refreshbottomnavbarbadges.injection.RefreshBadgesComponent;
import com.melvatia.android.withframework.services.refreshbottomnavbarbadges.injection.ServiceModule;

public class RefreshBottomNavBarBadgesService extends Service {

    BadgeRefresher refresher;

    @Override
    public void onCreate() {
        super.onCreate();

        MelvatiaApplication app = (MelvatiaApplication)getApplication();
        AppComponent appComponent = MelvatiaApplication.getComponent();

        // Injection must finish before the call below. Until inject runs, refresher is null, and
        // refresh() would throw.
        RefreshBadgesComponent
                .builder()
                .setAppComponent(appComponent)
                .setServiceModule(new ServiceModule(this))
                .build()
                .inject(this);

        refresher.refresh();

    }

    /**
     * stopSelf ends this started service, so a new refresh needs a fresh start and a new onCreate.
     */
    public void finishRefreshing() {
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported. Returning null means clients can only start this service, not
        // bind to it.
        return null;
    }
}
