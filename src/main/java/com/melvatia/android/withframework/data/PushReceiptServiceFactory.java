/*
 * Supplies PushReceiptService instances for Dagger. get() takes a PushMessageApi from its
 * provider, builds a new service with the package-private constructor and passes it through the
 * stored members injector before returning it. No instance is cached, so each call yields a new
 * service. Constructor null checks are asserts that run only with Java assertions enabled, and
 * create forwards to the constructor.
 */
package com.melvatia.android.withframework.data;

import com.melvatia.android.withframework.network.api.PushMessageApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 *
 * @see PushReceiptService
 */
public final class PushReceiptServiceFactory implements Factory<PushReceiptService> {
    private final MembersInjector<PushReceiptService> lazyPushReceiptService;
    private final Provider<PushMessageApi> pushMessageApiProvider;

    public PushReceiptServiceFactory(
        MembersInjector<PushReceiptService> lazyPushReceiptService,
        Provider<PushMessageApi> pushMessageApiProvider) {
        assert lazyPushReceiptService != null;
        this.lazyPushReceiptService = lazyPushReceiptService;
        assert pushMessageApiProvider != null;
        this.pushMessageApiProvider = pushMessageApiProvider;
    }

    @Override
    public PushReceiptService get() {
        return MembersInjectors.injectMembers(
            lazyPushReceiptService,
            new PushReceiptService(pushMessageApiProvider.get()));
    }

    public static Factory<PushReceiptService> create(
        MembersInjector<PushReceiptService> lazyPushReceiptService,
        Provider<PushMessageApi> pushMessageApiProvider) {
        return new PushReceiptServiceFactory(lazyPushReceiptService, pushMessageApiProvider);
    }
}
