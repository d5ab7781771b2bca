/*
 * Holds the campaign name and URL handed over by the service. On start it asks that same service
 * to open the page and records the opening through the campaign analytics. setCampaignAndUrl must
 * be called before onStart2, since onStart2 only reads the stored fields.
 */
package com.melvatia.android.withframework.services.webpagefromnotification;

import com.melvatia.android.withframework.services.webpagefromnotification.analytics.PushCampaignAnalytics;
import com.meldeno.android.framework.BasePresenter;

public class WebPageFromNotificationPresenter extends BasePresenter {

    private WebPageFromNotificationService service;
    private PushCampaignAnalytics analytics;
    private String url;
    private String campaignName;

    WebPageFromNotificationPresenter(WebPageFromNotificationService service, PushCampaignAnalytics analytics)
    {
        this.service = service;
        this.analytics = analytics;
    }

    @Override
    public void onStart2()
    {
        // Base start logic runs before the page is opened.
        super.onStart2();

        // Open the page, then track the campaign if there is one
        if (url != null){
            service.openUrl(url);

            // A campaign is tracked only when a URL was also present; a null campaign name still
            // opens the page but sends no event.
            if (campaignName != null)
                analytics.trackOpened(campaignName);
        }
    }

    /**
     * Values overwrite the previous ones; passing a null URL turns the next onStart2 into a no-op.
     */
    public void setCampaignAndUrl(String campaignName, String url)
    {
        this.campaignName = campaignName;
        this.url = url;
    }
}
