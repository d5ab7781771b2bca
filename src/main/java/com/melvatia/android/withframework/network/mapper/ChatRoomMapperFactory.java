/*
 * Dagger factory for ChatRoomMapper; the shared INSTANCE comes from getInstance(), and get() calls
 * create(), so every request returns a new mapper.
 */
package com.melvatia.android.withframework.network.mapper;

import dagger.internal.Factory;

public final class ChatRoomMapperFactory implements Factory {
    private static final ChatRoomMapperFactory INSTANCE = new ChatRoomMapperFactory();

    @Override
    public Object get() {
        return create();
    }

    public ChatRoomMapper create() {
        return new ChatRoomMapper();
    }

    public static Factory<ChatRoomMapper> getInstance() {
        return INSTANCE;
    }
}
