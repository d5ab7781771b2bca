/*
 * Processes one Firebase push message. It makes sure the notification channels exist, parses the
 * message data into a MelvatiaPush and then runs two use cases in sequence. CheckStatusUseCase
 * reports through ExpiryCheckSubscriber whether a token is present; only if it is does
 * IdCheckUseCase run with the push id, reporting through PushDispatchSubscriber whether the push
 * is expired. An unexpired push is routed by its type to a handler that asks the service to
 * cancel, show or broadcast, each handler parsing the saved data string into its own push class.
 */
package com.melvatia.android.withframework.services.firebasemessaging;

import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.firebase.messaging.RemoteMessage;
import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.models.NotificationId;
import com.melvatia.android.withframework.network.entities.push.AuthenticationRequiredPush;
import com.melvatia.android.withframework.network.entities.push.ChatMessagePush;
import com.melvatia.android.withframework.network.entities.push.EndRentalPush;
import com.melvatia.android.withframework.network.entities.push.GenericPush;
import com.melvatia.android.withframework.network.entities.push.MelvatiaPush;
import com.melvatia.android.withframework.network.entities.push.RentalActionConfirmationPush;
import com.melvatia.android.withframework.network.entities.push.RentalDemandCreatedPush;
import com.melvatia.android.withframework.network.entities.push.StartRentalPush;
import com.melvatia.android.withframework.services.firebasemessaging.campaign.PushCampaignReporter;
import com.melvatia.android.withframework.usecases.CheckStatusUseCase;
import com.melvatia.android.withframework.usecases.IdCheckUseCase;
import com.meldeno.android.framework.BasePresenter;

/**
 * Takes one incoming push message, gates it on two asynchronous checks, then shows, cancels or
 * forwards notifications according to its type. The subscribers keep their own copies of the
 * state parsed from the message they were started for.
 */
public class PushMessageHandler extends BasePresenter {

    /**
     * Receives every cancel, show and broadcast request made by the dispatch handlers.
     */
    private MelvatiaFirebaseMessagingService service;
    private IdCheckUseCase idCheckUseCase;
    private CheckStatusUseCase checkStatusUseCase;
    private PushCampaignReporter campaignReporter;
    /**
     * One Gson instance serves both the parse in handle() and every per-type parse in the dispatch
     * handlers.
     */
    private com.google.gson.Gson gson;
    private final NotificationChannels notificationChannels;

    /**
     * Set by handle() and copied into the subscribers when the checks start, as their callbacks
     * may run after handle() has returned.
     */
    private MelvatiaPush push;
    private String pushData; // holds the serialized data string of the push message, not its metadata
    /**
     * Passed to IdCheckUseCase. When a new message fails to parse it is left unchanged, but no
     * check starts then.
     */
    private int pushId = 0;

    PushMessageHandler(MelvatiaFirebaseMessagingService service, PushCampaignReporter campaignReporter, IdCheckUseCase idCheckUseCase, CheckStatusUseCase checkStatusUseCase, NotificationChannels notificationChannels) {
        this.service = service;
        this.campaignReporter = campaignReporter;
        this.idCheckUseCase = idCheckUseCase;
        this.checkStatusUseCase = checkStatusUseCase;
        this.notificationChannels = notificationChannels;
        this.gson = new com.google.gson.Gson();
    }

    public void handle(RemoteMessage message) {

        timber.log.Timber.d("onMessageReceived");
        // Channels are created before parsing, so they exist even for a message that is then
        // rejected.
        notificationChannels.createChannels();

        try {
            // The payload goes through gson twice: first into a tree, then into a MelvatiaPush.
            // Its push data string is kept so each handler can convert it to its own type.
            JsonElement pushMetaData = gson.toJsonTree(message.getData());
            push = gson.fromJson(pushMetaData, MelvatiaPush.class);
            pushData = push.getPushData();

        } catch (JsonSyntaxException | NullPointerException e) {
            timber.log.Timber.e(e);
            // If fromJson threw, push would still hold the previous message. Clearing it stops the
            // finally block from starting checks on that earlier push.
            push = null;
        } finally {
            if (push != null) {
                pushId = push.getIds();
                checkExpiry();
            }
        }

    }

    private void checkExpiry() {
        // The status check takes no params. The new subscriber copies push, pushData and pushId as
        // it is constructed, so those fields must be set before this call.
        checkStatusUseCase.execute(new ExpiryCheckSubscriber(), null);
    }

    /**
     * First stage: receives the CheckStatusUseCase result and, when it is true, starts the id
     * check for the push it captured.
     */
    class ExpiryCheckSubscriber extends LoggingSubscriber<Boolean> {

        /**
         * A later handle() call that overwrites the outer fields does not change what this
         * subscriber passes on.
         */
        private final MelvatiaPush push = PushMessageHandler.this.push;
        private final String pushData = PushMessageHandler.this.pushData;
        private final int pushId = PushMessageHandler.this.pushId;

        @Override
        public void onNext(Boolean hasToken) {
            super.onNext(hasToken);

            // A false result ends processing of this message with only a logged error; nothing is
            // shown or cancelled.
            if (hasToken) {
                PushDispatchSubscriber dispatchSubscriber = new PushDispatchSubscriber();
                // These read this subscriber's own copies, which shadow the outer fields, so the
                // dispatch stage sees the same message even if another one arrived in the
                // meantime.
                dispatchSubscriber.push = push;
                dispatchSubscriber.pushData = pushData;
                idCheckUseCase.execute(dispatchSubscriber, IdCheckUseCase.Params.create(pushId));
            } else {
                timber.log.Timber.e(new IllegalArgumentException("Trying to check the expiry of a push message without an authentication token."));
            }
        }

    }

    /**
     * Second stage: for a push not reported expired, picks the handler by type. Its fields are
     * filled by ExpiryCheckSubscriber before the use case runs, not taken from the outer class.
     */
    class PushDispatchSubscriber extends LoggingSubscriber<Boolean> {

        private MelvatiaPush push;
        private String pushData;

        @Override
        public void onNext(Boolean expired) {
            // A true result drops the push silently, skipping the whole switch.
            if (!expired) {

                switch (push.getType()) {

                    case START_RENTAL_DETAILS:
                        handleStartRental();
                        break;
                    case RENTAL_STARTED:
                        handleRentalStarted();
                        break;
                    case FIXKEY_DETECTED:
                        handleFixKeyDetected();
                        break;
                    case FIXKEY_DETECTED_WRONG_LOCATION:
                        handleWrongLocation();
                        break;
                    case AUTHENTICATION_REQUIRED:
                        handleAuthenticationRequired();
                        break;
                    case RENTAL_CHECK_OUT:
                        handleRentalCheckOut();
                        break;
                    case RENTAL_DEMAND_CREATED:
                        handleRentalDemandCreated();
                        break;
                    // Both confirmation types share one handler, which only broadcasts the rental
                    // id.
                    case RENTAL_START_CONFIRMED:
                    case RENTAL_CLOSE_CONFIRMED:
                        handleRentalConfirmed();
                        break;
                    case NEW_MESSAGE:
                        handleNewMessage();
                        break;
                    case GENERIC:
                        handleGeneric();
                        break;
                    // Types without a case are logged and otherwise ignored.
                    default:
                        timber.log.Timber.e("Unknown push message type");
                        break;
                }
            }
        }

        /**
         * Cancels and then re-posts under the start rental id, the same id that
         * handleRentalStarted cancels.
         */
        private void handleStartRental() {
            NotificationId id = NotificationId.NOTIFICATION_ID_START_RENTAL;
            service.cancelNotifications(id);
            service.showRentalStartedNotification(gson.fromJson(pushData, StartRentalPush.class), id.getValue(), NotificationChannels.Companion.necessaryRentalChannelId());
        }

        private void handleRentalStarted() {
            service.cancelNotifications(NotificationId.NOTIFICATION_ID_START_RENTAL);
        }

        /**
         * Clears the end rental, wrong location and authentication notifications before posting
         * under the end rental id. handleWrongLocation clears the same three ids, so each of these
         * two cases replaces the other.
         */
        private void handleFixKeyDetected() {
            service.cancelNotifications(NotificationId.NOTIFICATION_ID_END_RENTAL, NotificationId.NOTIFICATION_ID_END_RENTAL_WRONG_LOCATION, NotificationId.NOTIFICATION_ID_AUTHENTICATION_REQUIRED);
            service.showKeysDetectedNotification(gson.fromJson(pushData, EndRentalPush.class), NotificationId.NOTIFICATION_ID_END_RENTAL.getValue(), NotificationChannels.Companion.necessaryRentalChannelId());
        }

        private void handleWrongLocation() {
            service.cancelNotifications(NotificationId.NOTIFICATION_ID_END_RENTAL, NotificationId.NOTIFICATION_ID_END_RENTAL_WRONG_LOCATION, NotificationId.NOTIFICATION_ID_AUTHENTICATION_REQUIRED);
            // Uses the same EndRentalPush payload as the keys detected case, but posts under the
            // wrong location id.
            service.showWrongLocationNotification(gson.fromJson(pushData, EndRentalPush.class), NotificationId.NOTIFICATION_ID_END_RENTAL_WRONG_LOCATION.getValue(), NotificationChannels.Companion.necessaryRentalChannelId());
        }

        private void handleAuthenticationRequired() {
            service.cancelNotifications(NotificationId.NOTIFICATION_ID_AUTHENTICATION_REQUIRED);
            service.showAuthenticationRequiredNotification(gson.fromJson(pushData, AuthenticationRequiredPush.class), NotificationId.NOTIFICATION_ID_AUTHENTICATION_REQUIRED.getValue(), NotificationChannels.Companion.necessaryRentalChannelId());
        }

        /**
         * Clears both end rental ids but leaves an authentication required notification in place.
         */
        private void handleRentalCheckOut() {
            service.cancelNotifications(NotificationId.NOTIFICATION_ID_END_RENTAL, NotificationId.NOTIFICATION_ID_END_RENTAL_WRONG_LOCATION);
        }

        /**
         * Shows without cancelling first, on the rental demand channel rather than the necessary
         * rental one.
         */
        private void handleRentalDemandCreated() {
            service.showRentalDemandCreatedNotification(gson.fromJson(pushData, RentalDemandCreatedPush.class), NotificationId.NOTIFICATION_ID_RENTAL_DEMAND_CREATED.getValue(), NotificationChannels.Companion.rentalDemandChannelId());
        }

        private void handleNewMessage() {
            service.cancelNotifications(NotificationId.NOTIFICATION_ID_CHAT_MESSAGE);
            service.showChatMessageNotification(gson.fromJson(pushData, ChatMessagePush.class), NotificationId.NOTIFICATION_ID_CHAT_MESSAGE.getValue(), NotificationChannels.Companion.chatChannelId());
        }

        /**
         * Shows on the news channel; reportCampaign then parses the same data a second time to
         * read the campaign name.
         */
        private void handleGeneric() {
            service.showGenericNotification(gson.fromJson(pushData, GenericPush.class), NotificationId.NOTIFICATION_ID_GENERIC.getValue(), NotificationChannels.Companion.newsChannelId());
            reportCampaign();
        }

        private void handleRentalConfirmed() {
            // Nothing is shown here. Only the rental id from the payload is used, handed to the
            // service for broadcasting.
            RentalActionConfirmationPush pushMessage = gson.fromJson(pushData, RentalActionConfirmationPush.class);
            Integer rentalId = pushMessage.getRentalId();
            service.broadcastNotificationRequest(rentalId);
        }

        private void reportCampaign() {
            GenericPush pushMessage = gson.fromJson(pushData, GenericPush.class);
            // A push without a campaign name is still shown but is not reported.
            if (pushMessage.getCampaignName() != null) {
                String campaignName = pushMessage.getCampaignName();
                campaignReporter.reportReceived(campaignName);
            }
        }

    }

}
