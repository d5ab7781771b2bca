/*
 * Creates ChatMessagesPresenter objects from eight providers plus a members injector.
 * providePresenter calls every provider's get in argument order, passes the results to the
 * constructor, then runs the injector on the new presenter and returns it. Nothing is cached, so
 * each get builds a new presenter from the values the providers supply at that moment.
 */
package com.melvatia.android.withframework.screens.chatmessage;

import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.data.RentalService;
import com.melvatia.android.withframework.models.ChatMessage;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.CurrentUserUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ChatMessagePresenterFactory implements Factory<ChatMessagesPresenter> {
    private static final boolean $assertionsOff;

    private final MembersInjector<ChatMessagesPresenter> activity;

    /**
     * subjectId and primaryUserId share the type Provider<Integer>. Swapping them in create or in
     * the constructor call still compiles but puts each value in the other's slot.
     */
    private final Provider<Integer> subjectId;
    private final Provider<Integer> primaryUserId;

    /**
     * Chooses which kind of subject the chat refers to. SwitchMaps lists RENTAL and RENTAL_DEMAND
     * as its mapped cases.
     */
    private final Provider<ChatMessage.MessageSubjectType> subjectType;

    private final Provider<RentalDemandRepository> rentalDemandRepository;

    private final Provider<RentalService> rentalService;
    private final Provider<CurrentUserUseCase> getSavedUserUseCase;
    private final Provider<Navigator> navigator;
    private final Provider<AnalyticsTracker> tracker;

    /**
     * The parameter order here must match create and the constructor call in providePresenter,
     * because several parameters share generic shapes.
     */
    public ChatMessagePresenterFactory(MembersInjector<ChatMessagesPresenter> activity, Provider<Integer> subjectId,
         Provider<Integer> primaryUserId,
         Provider<ChatMessage.MessageSubjectType> subjectType,
         Provider<RentalDemandRepository> rentalDemandRepository, Provider<RentalService> rentalService,
         Provider<CurrentUserUseCase> getSavedUserUseCase, Provider<Navigator> navigator, Provider<AnalyticsTracker> tracker) {
        // $assertionsOff is true, so none of these null checks throws. A null provider would fail
        // only when providePresenter calls its get.
        if (!$assertionsOff && activity == null) {
            throw new AssertionError();
        }
        this.activity = activity;

        if (!$assertionsOff && subjectId == null) {
            throw new AssertionError();
        }
        this.subjectId = subjectId;

        if (!$assertionsOff && primaryUserId == null) {
            throw new AssertionError();
        }
        this.primaryUserId = primaryUserId;

        if (!$assertionsOff && subjectType == null) {
            throw new AssertionError();
        }
        this.subjectType = subjectType;

        if (!$assertionsOff && rentalDemandRepository == null) {
            throw new AssertionError();
        }
        this.rentalDemandRepository = rentalDemandRepository;

        if (!$assertionsOff && rentalService == null) {
            throw new AssertionError();
        }
        this.rentalService = rentalService;

        if (!$assertionsOff && getSavedUserUseCase == null) {
            throw new AssertionError();
        }
        this.getSavedUserUseCase = getSavedUserUseCase;

        if (!$assertionsOff && navigator == null) {
            throw new AssertionError();
        }
        this.navigator = navigator;

        if (!$assertionsOff && tracker == null) {
            throw new AssertionError();
        }
        this.tracker = tracker;
    }

    @Override
    public ChatMessagesPresenter get() {
        return providePresenter();
    }

    /**
     * The arguments are evaluated left to right, so subjectId.get() runs first and tracker.get()
     * last. If any get throws, the presenter is not built and the injector does not run.
     */
    public ChatMessagesPresenter providePresenter() {
        return MembersInjectors.injectMembers(activity,
                new ChatMessagesPresenter(subjectId.get(), primaryUserId.get(), subjectType.get(),
                        rentalDemandRepository.get(), rentalService.get(), getSavedUserUseCase.get(), navigator.get(), tracker.get()));
    }

    /**
     * Forwards to the constructor with the same nine arguments in the same order.
     */
    public static Factory<ChatMessagesPresenter> create(MembersInjector<ChatMessagesPresenter> activity,
                                                        Provider<Integer> subjectId,
                                                        Provider<Integer> primaryUserId,
                                                        Provider<ChatMessage.MessageSubjectType> subjectType,
                                                        Provider<RentalDemandRepository> rentalDemandRepository,
                                                        Provider<RentalService> rentalService,
                                                        Provider<CurrentUserUseCase> getSavedUserUseCase,
                                                        Provider<Navigator> navigator,
                                                        Provider<AnalyticsTracker> tracker) {
        return new ChatMessagePresenterFactory(activity, subjectId, primaryUserId, subjectType,
                rentalDemandRepository, rentalService, getSavedUserUseCase, navigator,
                tracker);
    }

    static {
        $assertionsOff = true;
    }
}
