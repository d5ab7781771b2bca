/*
 * Assigns a presenter from the held provider directly to the activity's
 * `melvatiaHtmlTextDisplayPresenter` field, so that field must stay accessible from this package.
 */
package com.melvatia.android.withframework.screens.koolicarhtmltextdisplay;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HtmlTextDisplayMembersInjector implements MembersInjector<MelvatiaHtmlTextDisplayActivity> {
  private final Provider<MelvatiaHtmlTextDisplayPresenter> viewModelProvider;

  public HtmlTextDisplayMembersInjector(Provider<MelvatiaHtmlTextDisplayPresenter> viewModelProvider) {  
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(MelvatiaHtmlTextDisplayActivity instance) {  
    // A null target is rejected before the provider is asked, so no presenter is requested for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls `get()` once per injection; whether this yields a new presenter depends on the
    // provider passed to `create`.
    instance.melvatiaHtmlTextDisplayPresenter = viewModelProvider.get();
  }

  public static MembersInjector<MelvatiaHtmlTextDisplayActivity> create(Provider<MelvatiaHtmlTextDisplayPresenter> viewModelProvider) {  
    return new HtmlTextDisplayMembersInjector(viewModelProvider);
  }
}
