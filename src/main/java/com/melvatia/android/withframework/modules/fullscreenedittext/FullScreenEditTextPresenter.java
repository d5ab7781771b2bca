package com.melvatia.android.withframework.modules.fullscreenedittext;

import rx.l;
import rx.m;

class FullScreenEditTextPresenter {

  private FullScreenEditTextContract.Screen screen;
  private rx.g.b_2<String> textSubject = rx.g.b_2.f();

  public void attachScreen(FullScreenEditTextContract.Screen screen) {
    this.screen = screen;
  }

  /**
   * Requires attachScreen first; screen is null until then.
   */
  public void onAttached() {
    screen.showKeyboard();
  }

  public m subscribe(l<String> subscriber) {
    return textSubject.b(subscriber);
  }

  public void onCancel() {
    screen.dismiss();
  }

  public void onSubmit(String finalValue) {
    // Emits before dismiss, because the module's dismiss unsubscribes the subscriber. "  abc " is
    // sent as "abc".
    textSubject.onNext(finalValue.trim());
    screen.dismiss();
  }

  public void show(String title, String text, String hint) {
    screen.setupToolbarTitle(title);
    screen.showContent(text, hint);
  }
}
