package com.melvatia.android.withframework.screens.ownerdashboard;

import android.content.Context;
import android.content.Intent;

import com.b.a.a.a_2;

/**
 * Builds the Intent that opens OwnerDashboardActivity.
 */
public class OwnerDashboardActivity$$IntentBuilder {
  private Intent intent;

  private a_2 bundler;

  public OwnerDashboardActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, OwnerDashboardActivity.class);
    bundler = a_2.a();
  }

  /**
   * Returns the same Intent on every call, so later changes also affect earlier results.
   */
  public Intent build() {
    intent.putExtras(bundler.b());
    return intent;
  }
}
