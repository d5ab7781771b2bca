/*
 * Declares the calls the presenter makes on its screen: show text and hint, set the toolbar title,
 * show the keyboard, and dismiss.
 */
package com.melvatia.android.withframework.modules.fullscreenedittext;

public class FullScreenEditTextContract {

  interface Screen {
    void showContent(String text, String hint);
    void setupToolbarTitle(String title);
    void showKeyboard();
    void dismiss();
  }
}
