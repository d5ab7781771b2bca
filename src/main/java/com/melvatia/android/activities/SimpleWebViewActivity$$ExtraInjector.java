/*
 * Copies the "pageTitle" and "pageUrl" extras into SimpleWebViewActivity's fields. A missing or
 * null extra leaves the field null, which makes onCreate fall back to other extras.
 */
package com.melvatia.android.activities;

import com.f2prateek.dart.Dart;

/**
 * Target class: com.melvatia.android.activities.SimpleWebViewActivity
 */
public class SimpleWebViewActivity$$ExtraInjector {

  public static void inject(Dart.Finder finder, SimpleWebViewActivity target, Object source) {
    Object temp;

      temp = finder.getExtra(source, "pageTitle");
      if(temp != null){
        target.pageTitle = (java.lang.String) temp;
      }
      temp = finder.getExtra(source, "pageUrl");
      if(temp != null){
        target.pageUrl = (java.lang.String) temp;
      }
  }

}
