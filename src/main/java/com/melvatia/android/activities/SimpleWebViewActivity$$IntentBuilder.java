/*
 * Fluent builder for an Intent that opens SimpleWebViewActivity. pageTitle and pageUrl store
 * values in a Bundler under the keys the extra injector reads, and build() copies them into the
 * Intent as extras.
 */
package com.melvatia.android.activities;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

/**
 * Target class: com.melvatia.android.activities.SimpleWebViewActivity
 */
public class SimpleWebViewActivity$$IntentBuilder {

  private Intent intent;
  private Bundler bundler = Bundler.create();

  public SimpleWebViewActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, SimpleWebViewActivity.class);
  }
  public SimpleWebViewActivity$$IntentBuilder pageTitle(java.lang.String value){
    bundler.put("pageTitle", value);
    return this;
  }
  public SimpleWebViewActivity$$IntentBuilder pageUrl(java.lang.String value){
    bundler.put("pageUrl", value);
    return this;
  }
  public android.content.Intent build(){
    intent.putExtras(bundler.get());
    return intent;
  }
}
