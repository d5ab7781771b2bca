/*
 * Builds a `MelvatiaHtmlTextDisplayPresenter` on every `get()`, constructing it from one
 * `MelvatiaHtmlTextDisplay` and one `AnalyticsTracker` taken from their providers. It then runs
 * the members injector on the new instance before returning it. `create` is the static entry point
 * and only wraps the constructor.
 */
package com.melvatia.android.withframework.screens.koolicarhtmltextdisplay;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.screens.koolicarhtmltextdisplay.viewmodel.MelvatiaHtmlTextDisplay;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HtmlTextDisplayPresenterFactory implements Factory<MelvatiaHtmlTextDisplayPresenter> {
  private final MembersInjector<MelvatiaHtmlTextDisplayPresenter> membersInjector;

  private final Provider<MelvatiaHtmlTextDisplay> viewModelProvider;

  private final Provider<AnalyticsTracker> helperProvider;

  public HtmlTextDisplayPresenterFactory(MembersInjector<MelvatiaHtmlTextDisplayPresenter> membersInjector, Provider<MelvatiaHtmlTextDisplay> viewModelProvider, Provider<AnalyticsTracker> helperProvider) {  
    // These asserts guard the three dependencies only when assertions are enabled; with them off,
    // a null provider fails later inside `get()`.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public MelvatiaHtmlTextDisplayPresenter get() {  
    // Both providers are queried on every call, the view model first. The injector runs after
    // construction, so any fields it sets are not yet available inside the presenter's
    // constructor.
    return MembersInjectors.injectMembers(membersInjector, new MelvatiaHtmlTextDisplayPresenter(viewModelProvider.get(), helperProvider.get()));
  }

  public static Factory<MelvatiaHtmlTextDisplayPresenter> create(MembersInjector<MelvatiaHtmlTextDisplayPresenter> membersInjector, Provider<MelvatiaHtmlTextDisplay> viewModelProvider, Provider<AnalyticsTracker> helperProvider) {  
    return new HtmlTextDisplayPresenterFactory(membersInjector, viewModelProvider, helperProvider);
  }
}
