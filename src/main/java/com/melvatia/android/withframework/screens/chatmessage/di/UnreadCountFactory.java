/*
 * Exposes the SubjectKey's subject id to the graph as an Integer made by Integer.valueOf. Each
 * get() calls getSubjectId again through provideUnreadCount.
 */
package com.melvatia.android.withframework.screens.chatmessage.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnreadCountFactory implements Factory {
  private final SubjectKey dataSource;

  @Override public Object get() {
    return provideUnreadCount();
  }

  public UnreadCountFactory(SubjectKey dataSource) {  
    assert dataSource != null;
    this.dataSource = dataSource;
  }

  /**
   * The null check cannot fail, because Integer.valueOf never returns null.
   */
  public Integer provideUnreadCount() {  
     return Preconditions.checkNotNull(Integer.valueOf(dataSource.getSubjectId()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(SubjectKey dataSource) {  
    return new UnreadCountFactory(dataSource);
  }
}
