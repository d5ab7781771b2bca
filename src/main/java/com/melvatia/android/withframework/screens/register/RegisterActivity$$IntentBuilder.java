package com.melvatia.android.withframework.screens.register;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

/**
 * Targets RegisterActivity. build() adds the bundle from bundler.get() as extras and returns the
 * same Intent instance on every call.
 */
public class RegisterActivity$$IntentBuilder {
    private Bundler bundler = Bundler.create();
    private Intent intent;

    public RegisterActivity$$IntentBuilder(Context context) {
        this.intent = new Intent(context, RegisterActivity.class);
    }

    public Intent build() {
        this.intent.putExtras(this.bundler.get());
        return this.intent;
    }
}
