/*
 * Each get returns a fresh presenter with no dependencies, while create always returns the one
 * shared factory instance.
 */
package com.melvatia.android.withframework.modules.fullscreenedittext;

public final class FullScreenEditTextPresenter_Factory
    implements dagger.internal.Factory {
  private static final FullScreenEditTextPresenter_Factory INSTANCE =
      new FullScreenEditTextPresenter_Factory();


  public FullScreenEditTextPresenter get() {
    return new FullScreenEditTextPresenter();
  }

  public static dagger.internal.Factory<FullScreenEditTextPresenter> create() {
    return INSTANCE;
  }
}
