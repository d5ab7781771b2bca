package com.melvatia.android.withframework.network.mapper;

import b.a.b_2;

/**
 * Shared factory instance; create never reuses a ChatRoomMapper and builds one on each call.
 */
public final class ChatRoomMapperFactory implements b_2 {
    private static final ChatRoomMapperFactory INSTANCE = new ChatRoomMapperFactory();

    @Override
    public Object b() {
        return create();
    }

    public ChatRoomMapper create() {
        return new ChatRoomMapper();
    }

    public static b_2<ChatRoomMapper> getInstance() {
        return INSTANCE;
    }
}
