/*
 * Sits between the editor screen and its listeners. It pushes the title, text and hint to the
 * screen, and shows the keyboard once attached. On submit it emits the trimmed text through a
 * subject, then dismisses.
 */
package com.melvatia.android.withframework.modules.fullscreenedittext;

import rx.Subscriber;
import rx.Subscription;

class FullScreenEditTextPresenter {

  private FullScreenEditTextContract.Screen screen;
  private rx.subjects.PublishSubject<String> textSubject = rx.subjects.PublishSubject.create();

  public void attachScreen(FullScreenEditTextContract.Screen screen) {
    this.screen = screen;
  }

  public void onAttached() {
    screen.showKeyboard();
  }

  public Subscription subscribe(Subscriber<String> subscriber) {
    return textSubject.subscribe(subscriber);
  }

  public void onCancel() {
    screen.dismiss();
  }

  public void onSubmit(String finalValue) {
    // Leading and trailing whitespace is removed, so "  hi " is emitted as "hi". A subscriber
    // added after this call never receives it.
    textSubject.onNext(finalValue.trim());
    screen.dismiss();
  }

  public void show(String title, String text, String hint) {
    screen.setupToolbarTitle(title);
    screen.showContent(text, hint);
  }
}
