/*
 * Builds an Intent that starts StatementWebViewActivity from the given Context, and copies any
 * extras collected in the bundler onto it when build() is called.
 */
package com.melvatia.android.withframework.screens.statementwebview;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class StatementWebViewActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public StatementWebViewActivity$$IntentBuilder(Context packageContext) {
    intent = new Intent(packageContext, StatementWebViewActivity.class);
  }

  /**
   * Each call copies the bundler's current extras onto the same Intent and returns that one
   * instance.
   */
  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
