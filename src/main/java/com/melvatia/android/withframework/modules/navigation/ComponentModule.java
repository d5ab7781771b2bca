/*
 * A NavigationListener whose onNavigate hands the given MessageDialogView to Dagger's no-op
 * members injector, so nothing is injected into it. Instances come only from Builder, and build()
 * succeeds only after component() has supplied a non-null AppComponent.
 */
package com.melvatia.android.withframework.modules.navigation;

import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.modules.longmessage.MessageDialogView;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class ComponentModule implements NavigationListener {

  private ComponentModule(Builder builder) {
    assert builder != null;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void onNavigate(MessageDialogView v) {
     MembersInjectors.noOp().injectMembers(v);
  }

  public static final class Builder {
    private AppComponent provider;

    private Builder() {}

    public NavigationListener build() {
      // build() fails fast with IllegalStateException unless component() was called.
      if (provider == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ComponentModule(this);
    }

    @Deprecated
    public Builder onNavigate(ActivityHolder legacyModule) {
      Preconditions.checkNotNull(legacyModule);
      return this;
    }

    /**
     * Required before build(); a null argument fails immediately instead of at build time.
     */
    public Builder component(AppComponent provider) {
      this.provider = Preconditions.checkNotNull(provider);
      return this;
    }
  }
}
