/*
 * Declares the single injection entry point for the login screen: inject fills a LoginActivity's
 * dependencies.
 */
package com.melvatia.android.withframework.screens.login.component;

import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.screens.login.LoginActivity;

/**
 * A dependency graph for {@link LoginActivity}
 *
 */
public interface LoginComponent extends AppComponentScope {

  void inject(LoginActivity activity);
}
