package com.melvatia.android.withframework.modules.fullscreenedittext;

import android.view.ViewGroup;

import f.a.a_2;
import rx.l;
import rx.m;

public class FullScreenEditTextModule {

  private FullScreenEditTextView view;
  private boolean showing;
  private ViewGroup parent;
  private m subscription;

  FullScreenEditTextModule(FullScreenEditTextView view) {
    this.view = view;
    this.view.setFullScreenEditTextModule(this);
    this.showing = false;
  }

  /**
   * Only logs when parent is null or the view is already showing. subscriber may be null.
   */
  public void show(ViewGroup parent, l<String> subscriber,
                   String toolbarTitle, String text, String hint) {
    if (parent == null) {
      a_2.d("FullScreenEditText's parent view is null. It will not be displayed.");
    } else if (showing) {
      a_2.b("FullScreenEditText is already shown : will not show again.");
    } else {
      this.parent = parent;

      if (subscriber != null) {
        this.subscription = view.subscribe(subscriber);
      }

      parent.addView(view);
      this.showing = true;

      // Runs after addView so that onAttachedToWindow has attached the screen, provided parent is
      // already in a window.
      view.show(toolbarTitle, text, hint);
    }
  }

  public void dismiss() {
    // parent is null only before the first show; after that, dismiss always removes the view.
    if (parent == null) {
      a_2.d("FullScreenEditText's parent view is null. It will not be dismissed.");
    } else {
      if (subscription != null) {
        subscription.unsubscribe();
      }
      parent.removeView(view);
      this.showing = false;
    }
  }
}
