/*
 * Turns rental operations into RxJava observables over RentalApi, mapping response bodies to
 * domain models with the rental, pricing and chat mappers. Methods that take a Subscriber build
 * the observable and subscribe it through the inherited subscribe() helper; the fetch methods
 * return it instead. Starting and closing a rental has three request shapes: an SMS action, a
 * rental update with an odometer reading that yields the rental's token, and a rental update with
 * a token that yields nothing. Mappings read response().body() without a null check, so a missing
 * body surfaces as an error in the stream.
 */
package com.melvatia.android.withframework.data;

import com.melvatia.android.withframework.models.ChatMessage;
import com.melvatia.android.withframework.models.PricingCategory;
import com.melvatia.android.withframework.models.Rental;
import com.melvatia.android.withframework.network.api.RentalApi;
import com.melvatia.android.withframework.network.entities.requests.AddChatMessageRequest;
import com.melvatia.android.withframework.network.entities.requests.RentalRequest;
import com.melvatia.android.withframework.network.entities.requests.RentalRequest.Rental2;
import com.melvatia.android.withframework.network.entities.requests.RentalRequest.RentalAction;
import com.melvatia.android.withframework.network.entities.requests.SmsRequest;
import com.melvatia.android.withframework.network.entities.requests.SmsRequest.Sms;
import com.melvatia.android.withframework.network.entities.requests.SmsRequest.SmsAction;
import com.melvatia.android.withframework.network.mapper.ChatMessageMapper;
import com.melvatia.android.withframework.network.mapper.PricingCategoryMapper;
import com.melvatia.android.withframework.network.mapper.RentalMapper;
import com.meldeno.android.framework.SubscriptionHelper;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class RentalService extends SubscriptionHelper {

    private RentalApi rentalApi;
    /**
     * Each response type has its own mapper: rentalMapper for rentals, pricingMapper for pricing
     * categories and chatMapper for messages.
     */
    private PricingCategoryMapper pricingMapper;
    private ChatMessageMapper chatMapper;
    private RentalMapper rentalMapper;

    public RentalService(RentalApi rentalApi, PricingCategoryMapper pricingMapper,
                         ChatMessageMapper chatMapper, RentalMapper rentalMapper) {
        this.rentalApi = rentalApi;
        this.pricingMapper = pricingMapper;
        this.chatMapper = chatMapper;
        this.rentalMapper = rentalMapper;
    }

    /**
     * Uses the same request and mapping as fetchRental, but subscribes here instead of returning
     * the observable.
     */
    public void loadRental(int rentalId, Subscriber<Rental> subscriber) {
        Observable<Rental> rentalObservable = rentalApi.getRental(rentalId)
                .map(response -> rentalMapper.map(response.response().body().getRentalEntity()));
        subscribe(rentalObservable, subscriber);
    }

    public Observable<Rental> fetchRental(int rentalId) {
        return rentalApi.getRental(rentalId).map(response -> rentalMapper
                .map(response.response().body().getRentalEntity()));
    }

    public Observable<List<Rental>> fetchRentals() {
        // Passes null as the single listRentals argument and maps the body's rentals() list with
        // mapAll.
        return rentalApi.listRentals(null)
                .map(response -> rentalMapper.mapAll(response.response().body().rentals()));
    }

    /**
     * Sends the START SMS action; the subscriber gets only a null value, with no response data.
     */
    public void startRental(int rentalId, Subscriber<Void> subscriber) {
        Observable<Void> callObservable = sendSmsAction(rentalId, SmsAction.START)
                .map(response -> null);
        subscribe(callObservable, subscriber);
    }

    /**
     * CLOSE counterpart of startRental, with the same null-only result.
     */
    public void closeRental(int rentalId, Subscriber<Void> subscriber) {
        Observable<Void> callObservable = sendSmsAction(rentalId, SmsAction.CLOSE)
                .map(response -> null);
        subscribe(callObservable, subscriber);
    }

    /**
     * Puts the action into the SMS context, wraps it in an SmsRequest and posts it for the rental;
     * the response is discarded and mapped to null.
     */
    private Observable<Void> sendSmsAction(int rentalId, SmsAction smsAction) {
        Sms sms = new Sms();
        sms.setContext(smsAction);

        SmsRequest request = new SmsRequest();
        request.setSms(sms);

        return rentalApi.sendRentalSms(rentalId, request).map(response -> null);
    }

    /**
     * Sends START with the reading as startOdometer and emits the token of the rental in the
     * response.
     */
    public void startRentalWithOdometer(int rentalId, Integer odometerMileage,
                                        Subscriber<String> subscriber) {
        Observable<String> rentalObservable =
                sendRentalActionWithOdometer(rentalId, RentalAction.START, odometerMileage);
        subscribe(rentalObservable, subscriber);
    }

    /**
     * Mirror of startRentalWithOdometer: sends CLOSE with the reading as endOdometer.
     */
    public void closeRentalWithOdometer(int rentalId, Integer odometerMileage,
                                        Subscriber<String> subscriber) {
        Observable<String> rentalObservable =
                sendRentalActionWithOdometer(rentalId, RentalAction.CLOSE, odometerMileage);
        subscribe(rentalObservable, subscriber);
    }

    /**
     * Sends START with the given token and no odometer; the response is discarded.
     */
    public void startRentalWithToken(int rentalId, String token, Subscriber<Void> subscriber) {
        Observable<Void> rentalObservable = sendRentalActionWithToken(rentalId, RentalAction.START, token);
        subscribe(rentalObservable, subscriber);
    }

    public void closeRentalWithToken(int rentalId, String token, Subscriber<Void> subscriber) {
        Observable<Void> rentalObservable = sendRentalActionWithToken(rentalId, RentalAction.CLOSE, token);
        subscribe(rentalObservable, subscriber);
    }

    /**
     * Takes the odometer path with a null reading, so startOdometer is set to null and the
     * returned token is still emitted.
     */
    public void startRentalWithoutOdometer(int rentalId, Subscriber<String> subscriber) {
        Observable<String> rentalObservable =
                sendRentalActionWithOdometer(rentalId, RentalAction.START, null);
        subscribe(rentalObservable, subscriber);
    }

    public void closeRentalWithoutOdometer(int rentalId, Subscriber<String> subscriber) {
        Observable<String> rentalObservable =
                sendRentalActionWithOdometer(rentalId, RentalAction.CLOSE, null);
        subscribe(rentalObservable, subscriber);
    }

    /**
     * Sets only the action and token on the rental, with no odometer; the update's response is
     * dropped.
     */
    private
    Observable<Void> sendRentalActionWithToken(int rentalId, RentalAction rentalAction,
                                               String token) {
        Rental2 rental = new Rental2();
        rental.setAction(rentalAction);
        rental.setToken(token);

        RentalRequest request = new RentalRequest();
        request.setRental(rental);

        return rentalApi.updateRental(rentalId, request).map(response -> null);
    }

    private
    Observable<String> sendRentalActionWithOdometer(int rentalId, RentalAction rentalAction,
                                                    Integer odometerMileage) {
        Rental2 rental = new Rental2();
        rental.setAction(rentalAction);

        // START fills startOdometer and CLOSE fills endOdometer; any other action sets neither
        // field, only the action.
        if (rentalAction == RentalAction.START) {
            rental.setStartOdometer(odometerMileage);
        } else if (rentalAction == RentalAction.CLOSE) {
            rental.setEndOdometer(odometerMileage);
        }

        RentalRequest request = new RentalRequest();
        request.setRental(rental);

        // Unlike the token path, this one reads the response: the emitted string is the token of
        // the rental the server returns.
        return rentalApi.updateRental(rentalId, request)
                .map(response -> response.response().body().getRental().getToken());
    }

    /**
     * Fetches the rental's pricing category and maps its entity with mapPricingCategory.
     */
    public void loadPricingCategory(int rentalId, Subscriber<PricingCategory> subscriber) {
        Observable<PricingCategory> pricingCategoryObservable = rentalApi
                .getRentalPricingCategory(rentalId)
                .map(response -> pricingMapper.mapPricingCategory(response.response().body()
                        .getPricingCategoryEntity()));
        subscribe(pricingCategoryObservable, subscriber);
    }

    /**
     * Maps the whole message list from the response with mapChatMessages.
     */
    public void loadChatMessages(int rentalId, Subscriber<List<ChatMessage>> subscriber) {
        Observable<List<ChatMessage>> messagesObservable = rentalApi
                .getRentalMessages(rentalId)
                .map(response -> chatMapper.mapChatMessages(
                        response.response().body().getChatMessageEntity()));
        subscribe(messagesObservable, subscriber);
    }

    public void sendChatMessage(int rentalId, String content,
                                Subscriber<ChatMessage> subscriber) {
        // The content is wrapped in a ChatMessage. The subscriber receives the created message as
        // mapped from the response.
        AddChatMessageRequest request =
                new AddChatMessageRequest(new AddChatMessageRequest.ChatMessage(content));
        Observable<ChatMessage> messageObservable = rentalApi
                .createRentalMessage(rentalId, request)
                .map(response -> chatMapper.mapChatMessage(
                        response.response().body().getChatMessageEntity()));
        subscribe(messageObservable, subscriber);
    }

    /**
     * Marks the rental's messages as read; the subscriber receives only a null value.
     */
    public void markRentalMessagesRead(int rentalId, Subscriber<Void> subscriber) {
        Observable<Void> callObservable = rentalApi.markRentalMessagesRead(rentalId)
                .map(response -> null);
        subscribe(callObservable, subscriber);
    }

    /**
     * Sends a delete for the rental. The response still carries a rental entity, which is mapped
     * and delivered as in loadRental.
     */
    public void cancelRental(int rentalId, Subscriber<Rental> subscriber) {
        Observable<Rental> rentalObservable =
                rentalApi.deleteRental(rentalId).map(response -> rentalMapper
                        .map(response.response().body().getRentalEntity()));
        subscribe(rentalObservable, subscriber);
    }
}
