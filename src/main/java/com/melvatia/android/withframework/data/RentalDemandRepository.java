/*
 * Wraps a rental demand API client so callers receive app models instead of network entities. Each
 * call goes to rentalDemandApi, and its response is unwrapped through response().body(). The
 * result is turned into models by RentalDemandMapper's static methods or by one of the two
 * injected mappers. Methods that return an Observable leave subscribing to the caller. Methods
 * that take a Subscriber instead pass the mapped stream to the subscribe method inherited from
 * SubscriptionHelper. Most read queries go through two private helpers that differ only in which
 * list endpoint they call.
 */
package com.melvatia.android.withframework.data;

import com.melvatia.android.withframework.models.ChatMessage;
import com.melvatia.android.withframework.models.PricingCategory;
import com.melvatia.android.withframework.models.RentalDemand;
import com.melvatia.android.withframework.models.RentalDemand.RentalDemandStatus;
import com.melvatia.android.withframework.network.api.RentalDemandApi;
import com.melvatia.android.withframework.network.entities.RentalDemandEntity.DemandStatus;
import com.melvatia.android.withframework.network.entities.requests.AddChatMessageRequest;
import com.melvatia.android.withframework.network.entities.requests.RentalDemandActionRequest;
import com.melvatia.android.withframework.network.entities.requests.RentalDemandActionRequest.RentalDemandAction;
import com.melvatia.android.withframework.network.entities.requests.UpdateRentalDemandRequest;
import com.melvatia.android.withframework.network.mapper.ChatMessageMapper;
import com.melvatia.android.withframework.network.mapper.PricingCategoryMapper;
import com.melvatia.android.withframework.network.mapper.RentalDemandMapper;
import com.meldeno.android.framework.SubscriptionHelper;

import java.util.Calendar;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class RentalDemandRepository extends SubscriptionHelper {
    /**
     * Source of every network call in this class; it is set by the constructor and not reassigned
     * anywhere in the class.
     */
    private RentalDemandApi rentalDemandApi;
    /**
     * Pricing and chat results use these injected mapper instances, while rental demands go
     * through RentalDemandMapper's static methods instead.
     */
    private PricingCategoryMapper pricingCategoryMapper;
    private ChatMessageMapper chatMessageMapper;

	public RentalDemandRepository(RentalDemandApi rentalDemandApi, PricingCategoryMapper pricingCategoryMapper, ChatMessageMapper chatMessageMapper) {
		this.rentalDemandApi = rentalDemandApi;
        this.pricingCategoryMapper = pricingCategoryMapper;
        this.chatMessageMapper = chatMessageMapper;
    }

    /**
     * Nothing runs until the returned Observable is subscribed; an exception thrown while
     * unwrapping the body or mapping inside map reaches the subscriber's onError instead of this
     * caller.
     */
    public Observable<RentalDemand> getRentalDemand(int rentalDemandId) {
        return rentalDemandApi.getRentalDemand(rentalDemandId)
                .map(response -> RentalDemandMapper.toRentalDemand(response.response().body().getRentalDemandEntity()));
    }

    /**
     * Mapping each response to null means the Subscriber<Void> learns only whether the delete
     * succeeded; the response content is discarded.
     */
    public void cancelRentalDemand(int rentalDemandId, Subscriber<Void> subscriber) {
        subscribe(rentalDemandApi.deleteRentalDemand(rentalDemandId)
                .map(response -> null), subscriber);
     }

    /**
     * Pending demands are read from the after-expiration listing, with referenceDate passed as its
     * date argument.
     */
    public Observable<List<RentalDemand>> getPendingRentalDemands(Calendar referenceDate) {
        return fetchRentalDemandsByStatusAndDate(DemandStatus.PENDING, referenceDate);
    }

    /**
     * Same query as getPendingRentalDemands, but subscribed here through the inherited subscribe
     * instead of being returned.
     */
    public void fetchPendingRentalDemands(Calendar referenceDate, Subscriber<List<RentalDemand>> subscriber) {
        subscribe(getPendingRentalDemands(referenceDate), subscriber);
	}

    /**
     * The given statuses are converted to entity statuses in one batch before the call; with no
     * statuses given, an empty array is converted.
     */
    public Observable<List<RentalDemand>> getRentalDemandsBetween(Calendar startDate, Calendar endDate, RentalDemandStatus... demandStatus) {
        return rentalDemandApi.listRentalDemandsByStartTime(startDate, endDate, RentalDemandMapper.toEntityStatuses(demandStatus))
                .map(response -> RentalDemandMapper.toRentalDemands(response.response().body().getRentalDemandEntities()));
    }

    public Observable<List<RentalDemand>> getWaitingForDriverRentalDemands(Calendar referenceDate) {
        return fetchRentalDemandsByStatusAndDate(DemandStatus.WAITING_FOR_DRIVER_ACCEPTATION, referenceDate);
    }

    /**
     * Passes a null status where the pending and waiting variants pass a fixed one, so how null is
     * treated is decided by the API.
     */
    public Observable<List<RentalDemand>> getRentalDemands(Calendar referenceDate) {
        return fetchRentalDemandsByStatusAndDate(null, referenceDate);
    }

    /**
     * Uses the listing endpoint that takes no date, again with a null status.
     */
    public Observable<List<RentalDemand>> getAllRentalDemands() {
        return fetchRentalDemandsByStatus(null);
    }

    /**
     * Shared by the three date-based queries, which differ only in the status they pass.
     */
    private Observable<List<RentalDemand>> fetchRentalDemandsByStatusAndDate(DemandStatus status, Calendar date) {
		return rentalDemandApi.listRentalDemandsAfterExpiration(status, date)
				.map(response -> RentalDemandMapper.toRentalDemands(response.response().body().getRentalDemandEntities()));
	}

    private Observable<List<RentalDemand>> fetchRentalDemandsByStatus(DemandStatus status) {
        return rentalDemandApi.listRentalDemands(status)
                .map(response -> RentalDemandMapper.toRentalDemands(response.response().body().getRentalDemandEntities()));
    }

    /**
     * The request nests an ACCEPT action inside the action wrapper; it is sent to the
     * status-update endpoint and the response is reduced to null.
     */
    public void acceptRentalDemand(int rentalDemandId, Subscriber<Void> subscriber) {
        RentalDemandActionRequest action = new RentalDemandActionRequest(
                new RentalDemandAction(RentalDemandAction.RentalDemandActionType.ACCEPT));
        subscribe(rentalDemandApi.updateRentalDemandStatus(rentalDemandId, action)
                .map(response -> null), subscriber);
    }

    /**
     * rentalDemand is dereferenced here, before any subscription, so a null argument fails at call
     * time and never reaches the subscriber; the same object supplies both the path id and the
     * request body.
     */
    public void updateRentalDemand(RentalDemand rentalDemand, Subscriber<Void> subscriber) {
        UpdateRentalDemandRequest updateRentalDemandRequest =
                new UpdateRentalDemandRequest(RentalDemandMapper.toEntity(rentalDemand));
        subscribe(rentalDemandApi.updateRentalDemand(rentalDemand.id(), updateRentalDemandRequest)
                .map(response -> null), subscriber);
    }

    /**
     * Emits one PricingCategory, mapped by the injected pricing mapper from the body's pricing
     * entity.
     */
    public void fetchPricingCategory(int rentalDemandId, Subscriber<PricingCategory> subscriber) {
        subscribe(rentalDemandApi.getRentalDemandPricingCategory(rentalDemandId)
                .map(response -> pricingCategoryMapper.mapPricingCategory(response.response().body().getPricingCategoryEntity())), subscriber);
    }

    /**
     * The body's chat message entity goes to mapChatMessages, which yields the list the subscriber
     * receives.
     */
    public void fetchChatMessages(int rentalDemandId, Subscriber<List<ChatMessage>> subscriber) {
        subscribe(rentalDemandApi.getRentalDemandMessages(rentalDemandId)
                .map(response -> chatMessageMapper.mapChatMessages(response.response().body().getChatMessageEntity())), subscriber);
    }

    /**
     * The raw text is wrapped twice, first in the nested ChatMessage and then in the request; the
     * subscriber receives the message as the server returned it, mapped back, not a local copy
     * built from content.
     */
    public void sendChatMessage(int rentalDemandId, String content, Subscriber<ChatMessage> subscriber) {
        AddChatMessageRequest chatMessageRequest = new AddChatMessageRequest(new AddChatMessageRequest.ChatMessage(content));
        subscribe(rentalDemandApi.createRentalDemandMessage(rentalDemandId, chatMessageRequest)
                .map(response -> chatMessageMapper.mapChatMessage(response.response().body().getChatMessageEntity())), subscriber);
    }

    /**
     * As with the other void-result calls, success is signalled by a single null value.
     */
    public void markRentalDemandMessagesRead(int rentalDemandId, Subscriber<Void> subscriber) {
        subscribe(rentalDemandApi.markRentalDemandMessagesRead(rentalDemandId)
                .map(response -> null), subscriber);
    }
}
