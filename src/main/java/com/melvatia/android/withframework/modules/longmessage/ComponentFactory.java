/*
 * Dagger factory that builds a new LongMessagePresenter on each get() from four providers, calling
 * each one once per call. The fields are named dataProvider, sessionProvider, settingsProvider and
 * userInfoProvider, and their types, not their names, say what they supply. create() wraps the
 * constructor; the null checks are asserts that only run when assertions are enabled.
 */
package com.melvatia.android.withframework.modules.longmessage;

import com.melvatia.android.withframework.modules.tracking.LongMessageCampaignTracker;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.usecases.LongMessagesUseCase;
import com.melvatia.android.withframework.usecases.MarkLongMessageReadUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ComponentFactory implements Factory<LongMessagePresenter> {
  private final Provider<LongMessagesUseCase> dataProvider;

  /**
   * Supplies the MarkLongMessageReadUseCase.
   */
  private final Provider<MarkLongMessageReadUseCase> sessionProvider;

  /**
   * Supplies the Navigator.
   */
  private final Provider<Navigator> settingsProvider;

  /**
   * Supplies the LongMessageCampaignTracker.
   */
  private final Provider<LongMessageCampaignTracker> userInfoProvider;

  public ComponentFactory(
      Provider<LongMessagesUseCase> dataProvider,
      Provider<MarkLongMessageReadUseCase> sessionProvider,
      Provider<Navigator> settingsProvider,
      Provider<LongMessageCampaignTracker> userInfoProvider) {
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert userInfoProvider != null;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public LongMessagePresenter get() {
    // Argument order follows the LongMessagePresenter constructor: long messages use case,
    // mark-read use case, navigator, campaign tracker.
    return new LongMessagePresenter(
        dataProvider.get(), sessionProvider.get(), settingsProvider.get(), userInfoProvider.get());
  }

  /**
   * Same parameter order as the constructor and the presenter it builds.
   */
  public static Factory<LongMessagePresenter> create(
      Provider<LongMessagesUseCase> dataProvider,
      Provider<MarkLongMessageReadUseCase> sessionProvider,
      Provider<Navigator> settingsProvider,
      Provider<LongMessageCampaignTracker> userInfoProvider) {
    return new ComponentFactory(dataProvider, sessionProvider, settingsProvider, userInfoProvider);
  }
}
