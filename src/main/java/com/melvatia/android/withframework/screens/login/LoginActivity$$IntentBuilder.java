/*
 * Builds an explicit Intent that starts LoginActivity; build() copies the Bundler's extras onto it
 * and returns that same intent instance on each call.
 */
package com.melvatia.android.withframework.screens.login;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class LoginActivity$$IntentBuilder {
  private Intent intent;
  private Bundler bundler;

  public LoginActivity$$IntentBuilder(Context context) {
    bundler = Bundler.create();
    intent = new Intent(context, LoginActivity.class);
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
