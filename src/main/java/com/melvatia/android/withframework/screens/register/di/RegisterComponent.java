/*
 * Declares RegisterActivity's injection entry point; DaggerRegisterComponent is the implementation
 * built by its Builder.
 */
package com.melvatia.android.withframework.screens.register.di;

import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.screens.register.RegisterActivity;

public interface RegisterComponent extends AppComponentScope {
    void inject(RegisterActivity activity);
}
