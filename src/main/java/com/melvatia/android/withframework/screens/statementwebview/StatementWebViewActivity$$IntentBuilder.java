package com.melvatia.android.withframework.screens.statementwebview;

import android.content.Context;
import android.content.Intent;

import com.b.a.a.a_2;

public class StatementWebViewActivity$$IntentBuilder {
  private Intent intent;

  private a_2 bundler = a_2.a();

  public StatementWebViewActivity$$IntentBuilder(Context packageContext) {
    intent = new Intent(packageContext, StatementWebViewActivity.class);
  }

  /**
   * Every call puts the bundler's extras onto the same Intent instance and returns that instance.
   */
  public Intent build() {
    intent.putExtras(bundler.b());
    return intent;
  }
}
