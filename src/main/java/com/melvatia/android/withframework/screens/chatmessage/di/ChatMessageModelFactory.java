/*
 * Supplies the message subject type held by a SubjectKey to the dependency graph. Each get() reads
 * the key again through provideChatMessageModel, and a null subject type throws
 * NullPointerException instead of reaching the presenter.
 */
package com.melvatia.android.withframework.screens.chatmessage.di;

import com.melvatia.android.withframework.models.ChatMessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatMessageModelFactory implements Factory {
  private final SubjectKey dataSource;

  @Override public Object get() {
    return provideChatMessageModel();
  }

  public ChatMessageModelFactory(SubjectKey dataSource) {  
    assert dataSource != null;
    this.dataSource = dataSource;
  }

  public ChatMessage.MessageSubjectType provideChatMessageModel() {  
     return Preconditions.checkNotNull(dataSource.getSubjectType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatMessage.MessageSubjectType> create(SubjectKey dataSource) {  
    return new ChatMessageModelFactory(dataSource);
  }
}
