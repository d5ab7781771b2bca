/*
 * Fills ChatMessageActivity's chatMessagePresenter field from a provider each time injectMembers
 * runs. A null activity is rejected with NullPointerException before the provider is asked for
 * anything.
 */
package com.melvatia.android.withframework.screens.chatmessage;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChatMessageActivityInjector implements MembersInjector<ChatMessageActivity> {


    private static final boolean $assertionsOff;
    private final Provider<ChatMessagesPresenter> presenterProvider;

    public ChatMessageActivityInjector(Provider<ChatMessagesPresenter> presenterProvider) {
        if (!$assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ChatMessageActivity> create(Provider<ChatMessagesPresenter> presenterProvider) {
        return new ChatMessageActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ChatMessageActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on each call. A provider that does not cache yields a new
        // presenter for every injection.
        instance.chatMessagePresenter = presenterProvider.get();
    }

    static {
        $assertionsOff = true;
    }
}
