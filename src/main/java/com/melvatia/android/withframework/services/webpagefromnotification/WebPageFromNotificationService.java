/*
 * Android service that, when started with an intent, reads a campaign name and URL from its
 * extras. It lets the presenter open the URL in a viewing activity and record the campaign, and it
 * cannot be bound. onCreate builds a ServiceComponent around this service and the app component,
 * which injects the presenter; the presenter in turn receives this same service, so openUrl is
 * called back on it. The system runs onCreate before onStartCommand, so the presenter is in place
 * when the first intent arrives.
 */
package com.melvatia.android.withframework.services.webpagefromnotification;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import com.melvatia.android.MelvatiaApplication;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.services.webpagefromnotification.di.ServiceComponent;
import com.melvatia.android.withframework.services.webpagefromnotification.di.ServiceModule;

public class WebPageFromNotificationService extends Service {

    WebPageFromNotificationPresenter presenter;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is used only through start
        // commands.
        return null;
    }

    // The service is starting: opens the page and sends the analytics of the push notification
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The intent can be null when the system restarts the service, in which case nothing is
        // opened or tracked.
        if (intent != null)
        {
            // Get data and pass it over to the presenter
            String campaignName = intent.getStringExtra("webPageFromNotificationService_campaingName");
            // A missing extra comes back as null; a missing URL makes the presenter skip both
            // opening and tracking.
            String urlString = intent.getStringExtra("webPageFromNotificationService_urlString");
            presenter.setCampaignAndUrl(campaignName, urlString);
            presenter.onStart2();
        }

        // The return value, which decides how the system restarts the service, is left to the base
        // class.
        return super.onStartCommand(intent, flags, startId);
    }

    public void openUrl(String uri)
    {
        if (uri != null)
        {
            // Uri.parse accepts any text without validating it; the system picks the activity that
            // handles ACTION_VIEW for the parsed URI.
            Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            // Starting an activity from a service context requires FLAG_ACTIVITY_NEW_TASK; without
            // it startActivity throws.
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(myIntent);
        }
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        MelvatiaApplication application = (MelvatiaApplication)getApplication();

        // Inject fields from component
        AppComponent baseComponent = MelvatiaApplication.getComponent();
        // ServiceModule carries this service into the graph, so the presenter set here calls back
        // into this same instance.
        ServiceComponent.builder()
                .setAppComponent(baseComponent)
                .setServiceModule(new ServiceModule(this))
                .build()
                .injectService(this);
    }
}
