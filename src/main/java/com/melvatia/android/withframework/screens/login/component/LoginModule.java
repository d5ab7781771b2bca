/*
 * Creates ExternalAuthManager instances; each call wraps the given Context in a new manager.
 */
package com.melvatia.android.withframework.screens.login.component;

import android.content.Context;

import com.melvatia.android.withframework.modules.externalauth.ExternalAuthManager;

public class LoginModule {

	ExternalAuthManager provideExternalAuthManager(Context context) {
		return new ExternalAuthManager(context);
	}
}
