/*
 * Turns a screen builder into an Intent, so callers can describe a destination before a builder
 * exists.
 */
package com.melvatia.android.withframework.modules.intents;

import android.content.Intent;

import com.melvatia.android.withframework.screens.navigation.Henson;

@FunctionalInterface
public interface IntentFactory {
    Intent create(Henson.HensonBuilder intentBuilder);
}
