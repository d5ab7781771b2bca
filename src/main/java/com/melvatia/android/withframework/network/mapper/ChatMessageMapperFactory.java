package com.melvatia.android.withframework.network.mapper;

import b.a.b_2;

/**
 * The factory is a shared singleton, but every create returns a new ChatMessageMapper.
 */
public final class ChatMessageMapperFactory implements b_2 {
    private static final ChatMessageMapperFactory INSTANCE = new ChatMessageMapperFactory();

    @Override
    public Object b() {
        return create();
    }

    public ChatMessageMapper create() {
        return new ChatMessageMapper();
    }

    public static b_2<ChatMessageMapper> getInstance() {
        return INSTANCE;
    }
}
