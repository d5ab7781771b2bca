/*
 * Dagger factory for ChatMessageMapper: getInstance() hands out the one static INSTANCE, whose
 * get() and create() each yield a fresh mapper.
 */
package com.melvatia.android.withframework.network.mapper;

import dagger.internal.Factory;

public final class ChatMessageMapperFactory implements Factory {
    private static final ChatMessageMapperFactory INSTANCE = new ChatMessageMapperFactory();

    @Override
    public Object get() {
        return create();
    }

    public ChatMessageMapper create() {
        return new ChatMessageMapper();
    }

    public static Factory<ChatMessageMapper> getInstance() {
        return INSTANCE;
    }
}
