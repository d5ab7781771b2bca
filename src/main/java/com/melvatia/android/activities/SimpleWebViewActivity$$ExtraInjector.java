package com.melvatia.android.activities;

import com.b.a.a_2;

/**
 * Target class: com.melvatia.android.activities.SimpleWebViewActivity
 */
public class SimpleWebViewActivity$$ExtraInjector {

  /**
   * Copies pageTitle and pageUrl when present. Absent values stay null, so onCreate falls back to
   * the plain extras.
   */
  public static void inject(a_2.a_3 finder, SimpleWebViewActivity target, Object source) {
    Object temp;

      temp = finder.a(source, "pageTitle");
      if(temp != null){
        target.pageTitle = (java.lang.String) temp;
      }
      temp = finder.a(source, "pageUrl");
      if(temp != null){
        target.pageUrl = (java.lang.String) temp;
      }
  }

}
