/*
 * Supplies ChatRoomRepository instances for Dagger. Each get() call pulls a fresh ApiClient and
 * ChatRoomMapper from the providers, constructs a new repository with them, then runs the stored
 * members injector on it before returning it. The constructor only stores the three collaborators,
 * with null checks written as assert statements that run only when Java assertions are enabled.
 * create is a static shortcut to the same constructor.
 */
package com.melvatia.android.withframework.data;

import com.melvatia.android.withframework.network.api.ApiClient;
import com.melvatia.android.withframework.network.mapper.ChatRoomMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 *
 * @see ChatRoomRepository
 */
public final class BookingServiceFactory implements Factory<ChatRoomRepository> {
    private final MembersInjector<ChatRoomRepository> lazyChatRoomRepository;
    private final Provider<ApiClient> apiClientProvider;
    private final Provider<ChatRoomMapper> chatRoomMapperProvider;

    public BookingServiceFactory(
        MembersInjector<ChatRoomRepository> lazyChatRoomRepository,
        Provider<ApiClient> apiClientProvider,
        Provider<ChatRoomMapper> chatRoomMapperProvider) {
        assert lazyChatRoomRepository != null;
        this.lazyChatRoomRepository = lazyChatRoomRepository;
        assert apiClientProvider != null;
        this.apiClientProvider = apiClientProvider;
        assert chatRoomMapperProvider != null;
        this.chatRoomMapperProvider = chatRoomMapperProvider;
    }

    @Override
    public ChatRoomRepository get() {
        // Arguments are evaluated first, so both providers are queried before injection.
        // injectMembers hands the same instance back after field injection, and a new repository
        // is built on every call.
        return MembersInjectors.injectMembers(
            lazyChatRoomRepository,
            new ChatRoomRepository(apiClientProvider.get(), chatRoomMapperProvider.get()));
    }

    public static Factory<ChatRoomRepository> create(
        MembersInjector<ChatRoomRepository> lazyChatRoomRepository,
        Provider<ApiClient> apiClientProvider,
        Provider<ChatRoomMapper> chatRoomMapperProvider) {
        return new BookingServiceFactory(
            lazyChatRoomRepository, apiClientProvider, chatRoomMapperProvider);
    }
}
