package com.melvatia.android.withframework.screens.register;

import android.content.Context;
import android.content.Intent;

import com.b.a.a.a_2;

/**
 * Targets RegisterActivity. build() adds the bundle from bundler.b() as extras and returns the
 * same Intent instance on every call.
 */
public class RegisterActivity$$IntentBuilder {
    private a_2 bundler = a_2.a();
    private Intent intent;

    public RegisterActivity$$IntentBuilder(Context context) {
        this.intent = new Intent(context, RegisterActivity.class);
    }

    public Intent build() {
        this.intent.putExtras(this.bundler.b());
        return this.intent;
    }
}
