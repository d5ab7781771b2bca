/*
 * Receives Firebase Cloud Messaging pushes and turns them into Android notifications. onCreate
 * builds the Dagger graph, which injects the PushMessageHandler field, then calls its onStart2 and
 * caches the NotificationManager. Each incoming RemoteMessage goes to that handler. The public
 * show methods take a parsed push, a notification id and a channel id, start from
 * createNotificationBuilder and attach PendingIntents that open rental details, maps, chat, the
 * owner dashboard, the splash screen or a web page service, then post the result.
 * cancelNotifications and broadcastNotificationRequest let callers remove notifications or send a
 * RentalActionIntents broadcast.
 */
package com.melvatia.android.withframework.services.firebasemessaging;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.melvatia.android.MelvatiaApplication;
import com.melvatia.android.R;
import com.melvatia.android.models.Rental;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.models.ChatMessage;
import com.melvatia.android.withframework.models.NotificationId;
import com.melvatia.android.withframework.network.entities.push.AuthenticationRequiredPush;
import com.melvatia.android.withframework.network.entities.push.ChatMessagePush;
import com.melvatia.android.withframework.network.entities.push.EndRentalPush;
import com.melvatia.android.withframework.network.entities.push.GenericPush;
import com.melvatia.android.withframework.network.entities.push.RentalDemandCreatedPush;
import com.melvatia.android.withframework.network.entities.push.StartRentalPush;
import com.melvatia.android.withframework.screens.chatmessage.ChatMessageActivity;
import com.melvatia.android.withframework.screens.navigation.Henson;
import com.melvatia.android.withframework.screens.ownerdashboard.OwnerDashboardActivity;
import com.melvatia.android.withframework.screens.splashscreen.SplashScreenActivity;
import com.melvatia.android.withframework.services.firebasemessaging.di.DaggerMessagingComponent;
import com.melvatia.android.withframework.services.firebasemessaging.di.MessagingModule;
import com.melvatia.android.withframework.services.webpagefromnotification.WebPageFromNotificationService;
import com.melvatia.android.withframework.storage.RentalActionIntents;

import javax.inject.Inject;

public class MelvatiaFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Filled in by initDependencies and null until then, so nothing earlier in onCreate may use
     * it.
     */
    @Inject
    PushMessageHandler messagingComponent;
    /**
     * Assigned at the end of onCreate; every show and cancel method posts through it.
     */
    private NotificationManager notificationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come before onStart2; otherwise messagingComponent is still null and the
        // call throws NullPointerException.
        initDependencies();
        messagingComponent.onStart2();
        notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // The whole message goes to the injected handler; this method does no parsing of its own.
        messagingComponent.handle(remoteMessage);
    }

    /**
     * Cancels each listed id by its numeric value; with no arguments nothing happens, and ids that
     * are not currently shown are ignored by NotificationManager.
     */
    public void cancelNotifications(NotificationId... notificationIds) {
        for (NotificationId notificationId : notificationIds) {
            notificationManager.cancel(notificationId.getValue());
        }
    }

    public void showRentalStartedNotification(StartRentalPush startRentalPush, int notificationId, String channelId) {
        // Used both as the tap action and as the koolkey action button, so either one opens rental
        // details with the koolkey shown.
        PendingIntent koolKeyPendingIntent = createRentalPendingIntent(startRentalPush.getRentalId());

        // Vehicle name and address on two lines; the big text style keeps both lines visible when
        // the notification is expanded.
        final String text = startRentalPush.getVehicleName() + "\n" + startRentalPush.getAddress();

        final NotificationCompat.Builder notificationBuilder = createNotificationBuilder(channelId);

        notificationBuilder.setContentIntent(koolKeyPendingIntent);
        // Tapping does not dismiss this notification; it stays until it is cancelled, for example
        // through cancelNotifications.
        notificationBuilder.setAutoCancel(false);
        notificationBuilder.setContentTitle(getApplicationContext().getString(R.string.your_rental_will_begin_soon));
        notificationBuilder.setContentText(text);
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
        
        //geo:0,0?q=lat,lng(Label+Here)
        final String whiteEmptyRegex = " ";
        final String commaRegex = ",";

        // Spaces become plus signs and commas are dropped, so the address "12 Main St, Lyon"
        // becomes "geo:0,0?q=12+Main+St+Lyon".
        String gpLocation = startRentalPush.getAddress().replace(whiteEmptyRegex, "+").replace(commaRegex, "");
        String gpsLocationUri = "geo:0,0?q="+gpLocation;

        Intent openMapsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(gpsLocationUri));
        // FLAG_CANCEL_CURRENT cancels and replaces a matching earlier pending intent. Android
        // matches on action, data and target but not on extras, so maps intents for different
        // addresses stay distinct even though they share request code 42.
        PendingIntent openMapsPendingIntent = PendingIntent.getActivity(getApplicationContext(),42,openMapsIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        notificationBuilder.addAction(new NotificationCompat.Action(R.drawable.ic_notif_location, getApplicationContext().getString(R.string.location), openMapsPendingIntent));
        notificationBuilder.addAction(new NotificationCompat.Action(R.drawable.ic_notif_koolkey, getApplicationContext().getString(R.string.koolkey), koolKeyPendingIntent));
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    public void showKeysDetectedNotification(EndRentalPush endRentalPush, int notificationId, String channelId) {
        // Both the tap and the koolkey action open this rental's details, where the user ends the
        // rental.
        final PendingIntent koolKeyPendingIntent = createRentalPendingIntent(endRentalPush.getRentalId());

        final NotificationCompat.Builder notificationBuilder = createNotificationBuilder(channelId);

        notificationBuilder.setContentIntent(koolKeyPendingIntent);
        notificationBuilder.setAutoCancel(false);
        notificationBuilder.setContentTitle(getApplicationContext().getString(R.string.keys_detected));
        notificationBuilder.setContentText(getApplicationContext().getString(R.string.koolkey_to_end_rental));
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(getApplicationContext().getString(R.string.koolkey_to_end_rental)));
        notificationBuilder.addAction(new NotificationCompat.Action(R.drawable.ic_notif_koolkey, getApplicationContext().getString(R.string.koolkey), koolKeyPendingIntent));


        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    public void showWrongLocationNotification(EndRentalPush endRentalPush, int notificationId, String channelId) {
        // Builds a query of the form latitude,longitude(label): latitude 45.5 and longitude 4.8
        // give "geo:0,0?q=45.5,4.8(" followed by the return_place text and ")".
        String gpsLocation = endRentalPush.getReservationEndLatitude() + "," + endRentalPush.getReservationEndLongitude() + "("
                + getApplicationContext().getString(R.string.return_place) + ")";
        String gpsLocationUri = "geo:0,0?q=" + gpsLocation;

        Intent openMapsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(gpsLocationUri));
        PendingIntent openMapsPendingIntent = PendingIntent.getActivity(getApplicationContext(), 42, openMapsIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        NotificationCompat.Builder notificationBuilder = createNotificationBuilder(channelId);

        // Unlike the other rental notifications, tapping here opens the maps app at the return
        // point instead of rental details.
        notificationBuilder.setContentIntent(openMapsPendingIntent);
        notificationBuilder.setAutoCancel(false);
        notificationBuilder.setContentTitle(getApplicationContext().getString(R.string.keys_detected));
        notificationBuilder.setContentText(getApplicationContext().getString(R.string.end_rental_wrong_location));
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(getApplicationContext().getString(R.string.end_rental_wrong_location)));
        notificationBuilder.addAction(new NotificationCompat.Action(R.drawable.ic_notif_location, getApplicationContext().getString(R.string.return_place), openMapsPendingIntent));

        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    public void showAuthenticationRequiredNotification(AuthenticationRequiredPush authenticationRequiredPush, int notificationId, String channelId) {
        PendingIntent koolKeyPendingIntent = createRentalPendingIntent(authenticationRequiredPush.getRentalId());

        final NotificationCompat.Builder notificationBuilder = createNotificationBuilder(channelId);

        notificationBuilder.setContentIntent(koolKeyPendingIntent);
        // Unlike the rental start and keys notifications, this one is dismissed when tapped.
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentTitle(getApplicationContext().getString(R.string.antitheft_enabled));
        notificationBuilder.setContentText(getApplicationContext().getString(R.string.koolkey_to_confirm_presence));
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(getApplicationContext().getString(R.string.koolkey_to_confirm_presence)));
        notificationBuilder.addAction(new NotificationCompat.Action(R.drawable.ic_notif_koolkey, getApplicationContext().getString(R.string.koolkey), koolKeyPendingIntent));

        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    public void showRentalDemandCreatedNotification(RentalDemandCreatedPush demandCreatedPush, int notificationId, String channelId) {
        final String notificationTitle = getApplicationContext().getString(R.string.rental_demand_created_title);
        String notificationText;

        try {
            String dateRose = demandCreatedPush.getDateRange();

            // TextUtils.isEmpty treats both null and "" as empty, so either value selects the
            // short text, which has no date placeholder.
            if (TextUtils.isEmpty(dateRose)) {
                notificationText = getApplicationContext().getString(R.string.rental_demand_created_short);
            } else {
                // The date range fills the format argument of the rental_demand_created string.
                notificationText = getApplicationContext().getString(R.string.rental_demand_created, dateRose);
            }

        } catch (JsonSyntaxException | NullPointerException e) {
            timber.log.Timber.e(e);
            // Any JsonSyntaxException or NullPointerException raised while reading the date range also falls back to
            // the short text, so a notification is always shown.
            notificationText = getApplicationContext().getString(R.string.rental_demand_created_short);
        }

        final Intent openIntent = new Intent(getApplicationContext(), OwnerDashboardActivity.class);
        // Request code 42 matches other intents in this class, but the target here is
        // OwnerDashboardActivity, so Android keeps this pending intent separate.
        final PendingIntent pendingIntent = PendingIntent.getActivity(
                getApplicationContext(),
                42,
                openIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        final NotificationCompat.Builder notificationBuilder = createNotificationBuilder(channelId);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentTitle(notificationTitle);
        notificationBuilder.setContentText(notificationText);
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(notificationText));

        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    public void showChatMessageNotification(ChatMessagePush chatMessagePush, int notificationId, String channelId) {
        final Intent chatIntent = new Intent(getApplicationContext(), ChatMessageActivity.class);
        // With NO_HISTORY the chat screen is not kept in the back stack once the user leaves it.
        chatIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        chatIntent.putExtra("subjectId", chatMessagePush.getSubjectId());
        chatIntent.putExtra("subjectType", toSubjectType(chatMessagePush.getSubjectType()));
        chatIntent.putExtra("primaryUserId", 0);

        // request code and notification id differ per chat subject
        final int requestCode = 359 + chatMessagePush.getSubjectId();
        // With notificationId 10 and subject 5, the notification id becomes 15 and the request
        // code 364, so a new message for the same subject replaces that subject's notification.
        final int notifId = notificationId + chatMessagePush.getSubjectId();

        // With flags 0, an equal pending intent that already exists is reused with the extras it
        // was first created with.
        PendingIntent chatPendingIntent = PendingIntent.getActivity(getApplicationContext(), requestCode, chatIntent, 0);

        NotificationCompat.Builder notificationBuilder = createNotificationBuilder(channelId);
        notificationBuilder.setContentIntent(chatPendingIntent);
        notificationBuilder.setAutoCancel(true);

        // No title is set; only the message text is shown.
        notificationBuilder.setContentText(chatMessagePush.getMessageText());
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(chatMessagePush.getMessageText()));

        notificationManager.notify(notifId, notificationBuilder.build());
    }

    /**
     * Only RENTAL maps to RENTAL; every other value maps to RENTAL_DEMAND, and a null value makes
     * the switch throw NullPointerException.
     */
    private ChatMessage.MessageSubjectType toSubjectType(ChatMessagePush.SubjectType subjectType) {
        switch (subjectType) {
            case RENTAL:
                return ChatMessage.MessageSubjectType.RENTAL;
            default:
                return ChatMessage.MessageSubjectType.RENTAL_DEMAND;
        }
    }


    public void showGenericNotification(GenericPush genericPush, int notificationId, String channelId) {
        PendingIntent pendingIntent;
        final int actionTitle;

        // A null or empty URL opens the app at the splash screen; otherwise the tap starts
        // WebPageFromNotificationService with the URL.
        if (TextUtils.isEmpty(genericPush.getUrl())) {
            Intent intent = new Intent(getApplicationContext(), SplashScreenActivity.class);
            pendingIntent = PendingIntent.getActivity(
                    getApplicationContext(),
                    121,
                    intent,
                    PendingIntent.FLAG_CANCEL_CURRENT);

            actionTitle = R.string.push_action_generic_open_app;

        } else {
            Intent intent = new Intent(getApplicationContext(), WebPageFromNotificationService.class);
            intent.putExtra("webPageFromNotificationService_urlString", genericPush.getUrl());

            // The campaign extra is added only when the name is non-null; an empty name is still
            // passed through.
            if (genericPush.getCampaignName() != null) {
                intent.putExtra("webPageFromNotificationService_campaingName", genericPush.getCampaignName());
            }

            // getService starts a service rather than an activity. Request code 121 is shared with
            // the other branch, but the targets differ, so the two pending intents do not replace
            // each other.
            pendingIntent = PendingIntent.getService(getApplicationContext(), 121, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            actionTitle = R.string.push_action_generic_open_url;
        }

        final NotificationCompat.Builder notificationBuilder = createNotificationBuilder(channelId);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentText(genericPush.getText());
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(genericPush.getText()));
        notificationBuilder.setContentIntent(pendingIntent);
        // The action button reuses the tap intent, so both lead to the same place; only the label
        // changes with the URL check.
        notificationBuilder.addAction(new NotificationCompat.Action(R.drawable.ic_info_24dp, getApplicationContext().getString(actionTitle), pendingIntent));

        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    private NotificationCompat.Builder createNotificationBuilder(String channelId) {
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        // -1 has every bit set, which turns on every default flag for sound, vibration and lights.
        notificationBuilder.setDefaults(-1);
        notificationBuilder.setSmallIcon(R.drawable.logo_notification);

        // setColor is applied only on Lollipop (API 21) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.melvatia_purple));
        }

        return notificationBuilder;
    }

    /**
     * Extras do not count when Android matches pending intents, so using the rental id as the
     * request code gives one pending intent per rental. FLAG_CANCEL_CURRENT then replaces an
     * earlier intent for the same rental so its extras are current.
     */
    private PendingIntent createRentalPendingIntent(int rentalId) {
        final Intent koolKeyIntent = Henson.with(this)
                .driverRentalDetails()
                .mRentalId(rentalId)
                .mRentalLegacyType(Rental.Type.CONFIRMED)
                .mShowKoolkey(true)
                .build();

        return PendingIntent.getActivity(
                getApplicationContext(),
                rentalId,
                koolKeyIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);
    }

    public void broadcastNotificationRequest(Integer notificationId) {
        // intValue() unboxes the argument, so a null notificationId throws NullPointerException
        // before anything is broadcast.
        sendBroadcast(
                RentalActionIntents.createIntent(notificationId.intValue())
        );
    }

    private void initDependencies() {
        MelvatiaApplication app = (MelvatiaApplication) getApplication();
        AppComponent appComponent = MelvatiaApplication.getComponent();

        // The component takes the application-wide AppComponent and a MessagingModule holding this
        // service, then injects this instance's messagingComponent field.
        DaggerMessagingComponent.builder()
                .appComponent(appComponent)
                .messagingModule(new MessagingModule(this))
                .build()
                .injectService(this);
    }
}
