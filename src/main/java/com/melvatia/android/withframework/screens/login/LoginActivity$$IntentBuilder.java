package com.melvatia.android.withframework.screens.login;

import android.content.Context;
import android.content.Intent;

import com.b.a.a.a_2;

public class LoginActivity$$IntentBuilder {
  private Intent intent;
  private a_2 bundler;

  public LoginActivity$$IntentBuilder(Context context) {
    bundler = a_2.a();
    intent = new Intent(context, LoginActivity.class);
  }

  /**
   * Extras go onto the same Intent each time, so calling build twice returns one shared object.
   */
  public Intent build() {
    intent.putExtras(bundler.b());
    return intent;
  }
}
