/*
 * Wires the owner handshake screen's dependencies and injects the presenter into
 * RentalHandshakeOwnerActivity. Builder collects an ActivityHolder, a RentalHandshakeOwnerModule
 * and the AppComponent, and build() requires all three. initialize() turns them into providers,
 * each composed from ones created before it: AppComponent supplies the API, the schedulers and the
 * tracker, and the module supplies the rental id. These feed RentalService, then
 * RentalByIdUseCase, then the presenter factory. inject() hands the activity to an injector backed
 * by that presenter provider.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.owner.di;

import android.app.Activity;

import com.melvatia.android.withframework.data.RentalService;
import com.melvatia.android.withframework.data.RentalServiceFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.network.api.RentalApi;
import com.melvatia.android.withframework.network.mapper.ChatMessageMapperFactory;
import com.melvatia.android.withframework.network.mapper.PricingCategoryMapperFactory;
import com.melvatia.android.withframework.network.mapper.RentalMapperFactory;
import com.melvatia.android.withframework.screens.rentalhandshake.owner.RentalHandshakeOwnerActivity;
import com.melvatia.android.withframework.screens.rentalhandshake.owner.RentalHandshakeOwnerActivityInjector;
import com.melvatia.android.withframework.screens.rentalhandshake.owner.RentalHandshakeOwnerPresenter;
import com.melvatia.android.withframework.screens.rentalhandshake.owner.RentalHandshakeOwnerPresenterFactory;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.RentalByIdFactory;
import com.melvatia.android.withframework.usecases.RentalByIdUseCase;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

public final class RentalHandshakeOwnerComponentBuilder implements RentalHandshakeOwnerComponent {
  private static final boolean $assertionsOff;

  private javax.inject.Provider<Activity> activityProvider;

  private javax.inject.Provider<Integer> rentalIdProvider;

  private javax.inject.Provider<RentalApi> rentalApiProvider;

  private javax.inject.Provider<RentalService> rentalServiceProvider;

  private javax.inject.Provider<IoSchedulerProvider> ioSchedulerProvider;

  private javax.inject.Provider<MainThreadSchedulerProvider> mainThreadSchedulerProvider;

  private javax.inject.Provider<RentalByIdUseCase> rentalByIdUseCaseProvider;

  private javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

  private javax.inject.Provider<RentalHandshakeOwnerPresenter> presenterProvider;

  private dagger.MembersInjector<RentalHandshakeOwnerActivity> membersInjector;

  public static Builder builder() {
    return new Builder();
  }

  static {
    $assertionsOff = true;
  }

  /**
   * build() has already checked every Builder field for null, so initialize reads them directly.
   */
  private RentalHandshakeOwnerComponentBuilder(final Builder builder) {
    if (!$assertionsOff && builder == null) {
      throw new AssertionError();
    }
    this.initialize(builder);
  }

  private void initialize(final Builder builder) {
    // DoubleCheck memoizes this provider, so the activity is taken from the holder only once per
    // component. The other providers here are not wrapped and are not cached at this level.
    this.activityProvider = dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.activityHolder));

    // A null rental id in the module surfaces only when this provider is asked, as a
    // NullPointerException from RentalIdFactory.
    this.rentalIdProvider = RentalIdFactory.create(builder.module);

    this.rentalApiProvider = new RentalApiFactory(builder.appComponent);

    // This provider captures rentalApiProvider, so it must be assigned after it. The same order
    // rule holds for the use case and presenter providers below, which capture earlier fields.
    this.rentalServiceProvider =
        RentalServiceFactory.create(
            dagger.internal.MembersInjectors.noOp(),
            rentalApiProvider,
            PricingCategoryMapperFactory.getInstance(),
            ChatMessageMapperFactory.getInstance(),
            RentalMapperFactory.factory());

    this.ioSchedulerProvider = new IoSchedulerFactory(builder.appComponent);

    this.mainThreadSchedulerProvider = new MainThreadSchedulerFactory(builder.appComponent);

    this.rentalByIdUseCaseProvider =
        RentalByIdFactory.create(
            dagger.internal.MembersInjectors.noOp(),
            ioSchedulerProvider,
            mainThreadSchedulerProvider,
            rentalServiceProvider);

    this.analyticsTrackerProvider = new AnalyticsTrackerFactory(builder.appComponent);

    // Not memoized, so each presenterProvider.get() builds a new presenter through
    // RentalHandshakeOwnerPresenterFactory.
    this.presenterProvider =
        RentalHandshakeOwnerPresenterFactory.create(
            dagger.internal.MembersInjectors.noOp(),
            rentalIdProvider,
            rentalServiceProvider,
            rentalByIdUseCaseProvider,
            analyticsTrackerProvider);

    this.membersInjector = RentalHandshakeOwnerActivityInjector.create(presenterProvider);
  }

  /**
   * Dependencies are resolved when this runs, through the providers, not when build() ran.
   */
  @Override
  public void inject(RentalHandshakeOwnerActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityHolder activityHolder;

    private RentalHandshakeOwnerModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type if any of the three inputs was never
     * set. The order of the setter calls does not matter.
     */
    public RentalHandshakeOwnerComponent build() {
      if (activityHolder == null) {
        throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
      }

      if (module == null) {
        throw new IllegalStateException(
            RentalHandshakeOwnerModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      return new RentalHandshakeOwnerComponentBuilder(this);
    }

    /**
     * Each setter rejects null at once through checkNotNull and returns this for chaining. Calling
     * a setter twice keeps the last value.
     */
    public Builder activityHolder(ActivityHolder activityHolder) {
      this.activityHolder = dagger.internal.Preconditions.checkNotNull(activityHolder);
      return this;
    }

    public Builder module(RentalHandshakeOwnerModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This and the next three AppComponent-backed providers call the component on every get(). They
   * turn a null result into a NullPointerException that carries the given message.
   */
  private static class RentalApiFactory implements javax.inject.Provider {
    private final AppComponent component;

    RentalApiFactory(AppComponent component) {
      this.component = component;
    }


    public RentalApi get() {
      return dagger.internal.Preconditions.checkNotNull(component.rentalApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class IoSchedulerFactory implements javax.inject.Provider {
    private final AppComponent component;

    IoSchedulerFactory(AppComponent component) {
      this.component = component;
    }


    public IoSchedulerProvider get() {
      return dagger.internal.Preconditions.checkNotNull(component.ioSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainThreadSchedulerFactory implements javax.inject.Provider {
    private final AppComponent component;

    MainThreadSchedulerFactory(AppComponent component) {
      this.component = component;
    }


    public MainThreadSchedulerProvider get() {
      return dagger.internal.Preconditions.checkNotNull(component.mainThreadSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AnalyticsTrackerFactory implements javax.inject.Provider {
    private final AppComponent component;

    AnalyticsTrackerFactory(AppComponent component) {
      this.component = component;
    }


    public AnalyticsTracker get() {
      return dagger.internal.Preconditions.checkNotNull(component.analyticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
