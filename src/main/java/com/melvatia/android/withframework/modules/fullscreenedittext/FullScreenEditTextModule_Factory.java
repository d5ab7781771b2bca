package com.melvatia.android.withframework.modules.fullscreenedittext;

import javax.a.a_2;

public final class FullScreenEditTextModule_Factory
    implements b.a.b_2 {
  private final a_2<FullScreenEditTextView> viewProvider;

  /**
   * The assert is skipped unless assertions are enabled.
   */
  public FullScreenEditTextModule_Factory(a_2<FullScreenEditTextView> viewProvider) {
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  // provider entry point, delegates to get()
  @Override
  public Object b() {
    return get();
  }

  /**
   * Each call makes a new module, which registers itself on the view it receives.
   */
  public FullScreenEditTextModule get() {
    return new FullScreenEditTextModule(viewProvider.b());
  }

  public static b.a.b_2<FullScreenEditTextModule> create(
      a_2<FullScreenEditTextView> viewProvider) {
    return new FullScreenEditTextModule_Factory(viewProvider);
  }
}
