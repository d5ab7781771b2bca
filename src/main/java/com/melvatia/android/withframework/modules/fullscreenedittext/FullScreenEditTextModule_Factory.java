/*
 * Each get builds a new FullScreenEditTextModule around whatever view the provider returns.
 */
package com.melvatia.android.withframework.modules.fullscreenedittext;

import javax.inject.Provider;

public final class FullScreenEditTextModule_Factory
    implements dagger.internal.Factory {
  private final Provider<FullScreenEditTextView> viewProvider;

  public FullScreenEditTextModule_Factory(Provider<FullScreenEditTextView> viewProvider) {
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }


  public FullScreenEditTextModule get() {
    // The module's constructor registers itself on the view. If the provider returns a shared
    // view, each new module replaces the previous one as that view's dismiss target.
    return new FullScreenEditTextModule(viewProvider.get());
  }

  public static dagger.internal.Factory<FullScreenEditTextModule> create(
      Provider<FullScreenEditTextView> viewProvider) {
    return new FullScreenEditTextModule_Factory(viewProvider);
  }
}
