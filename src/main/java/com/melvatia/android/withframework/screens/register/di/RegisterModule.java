/*
 * Supplies ExternalAuthManager: each createExternalAuth call builds a new one from the given
 * Context, for ExternalAuthModuleFactory.
 */
package com.melvatia.android.withframework.screens.register.di;

import android.content.Context;

import com.melvatia.android.withframework.modules.externalauth.ExternalAuthManager;

public class RegisterModule {

    ExternalAuthManager createExternalAuth(Context context) {
        return new ExternalAuthManager(context);
    }
}
