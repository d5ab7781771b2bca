/*
 * Attaches the full-screen editor view to a caller's parent layout and later removes it. A showing
 * flag makes a second show while attached a no-op. The view reaches dismiss through the
 * back-reference set in the constructor. Dismiss ends the subscription made in show before
 * detaching the view.
 */
package com.melvatia.android.withframework.modules.fullscreenedittext;

import android.view.ViewGroup;

import timber.log.Timber;
import rx.Subscriber;
import rx.Subscription;

public class FullScreenEditTextModule {

  private FullScreenEditTextView view;
  private boolean showing;
  private ViewGroup parent;
  private Subscription subscription;

  FullScreenEditTextModule(FullScreenEditTextView view) {
    this.view = view;
    this.view.setFullScreenEditTextModule(this);
    this.showing = false;
  }

  public void show(ViewGroup parent, Subscriber<String> subscriber,
                   String toolbarTitle, String text, String hint) {
    if (parent == null) {
      Timber.e("FullScreenEditText's parent view is null. It will not be displayed.");
    } else if (showing) {
      Timber.i("FullScreenEditText is already shown : will not show again.");
    } else {
      this.parent = parent;

      if (subscriber != null) {
        // A null subscriber skips subscribing, so text submitted during this showing reaches no
        // listener added by this call.
        this.subscription = view.subscribe(subscriber);
      }

      parent.addView(view);
      this.showing = true;

      view.show(toolbarTitle, text, hint);
    }
  }

  public void dismiss() {
    if (parent == null) {
      Timber.e("FullScreenEditText's parent view is null. It will not be dismissed.");
    } else {
      if (subscription != null) {
        subscription.unsubscribe();
      }
      parent.removeView(view);
      this.showing = false;
    }
  }
}
