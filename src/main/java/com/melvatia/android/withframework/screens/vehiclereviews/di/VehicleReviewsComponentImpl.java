/*
 * Wires the vehicle reviews screen together. The builder collects an ActivityHolder, a
 * VehicleIdModule and an AppComponent, and build refuses to continue unless all three are set.
 * initialize then chains the providers, so the activity's presenter is made from the review id, a
 * VehicleRepository over the app component's VehicleApi, and a ReviewsTracker over the app's
 * Tracker. inject runs the activity members injector, and that injector builds a new presenter on
 * each call.
 */
package com.melvatia.android.withframework.screens.vehiclereviews.di;

import android.app.Activity;

import com.google.android.gms.analytics.Tracker;
import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.data.VehicleRepositoryFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.network.api.VehicleApi;
import com.melvatia.android.withframework.network.mapper.ItemProvider;
import com.melvatia.android.withframework.network.mapper.PriceEstimationMapperFactory;
import com.melvatia.android.withframework.screens.vehiclereviews.VehicleReviewsActivity;
import com.melvatia.android.withframework.screens.vehiclereviews.VehicleReviewsActivityMembersInjector;
import com.melvatia.android.withframework.screens.vehiclereviews.VehicleReviewsPresenter;
import com.melvatia.android.withframework.screens.vehiclereviews.VehicleReviewsPresenterFactory;
import com.melvatia.android.withframework.screens.vehiclereviews.analytics.ReviewsRepositoryFactory;
import com.melvatia.android.withframework.screens.vehiclereviews.analytics.ReviewsTracker;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VehicleReviewsComponentImpl implements VehicleReviewsComponent {
  private Provider<Activity> activityProvider;
  private Provider<Integer> reviewIdProvider;
  private Provider<VehicleApi> networkServiceProvider;
  private Provider<VehicleRepository> vehicleRepositoryProvider;
  private Provider<Tracker> googleApiProvider;
  private Provider<ReviewsTracker> repositoryProvider;
  private Provider<VehicleReviewsPresenter> presenterProvider;
  private MembersInjector<VehicleReviewsActivity> membersInjector;
  
 
 

  /**
   * The constructor is private, so instances come only from build, which has already checked that
   * every builder field is non-null before initialize reads them.
   */
  private VehicleReviewsComponentImpl(VehicleReviewsComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static VehicleReviewsComponentBuilder builder() {
    return new VehicleReviewsComponentBuilder();
  }

  private void initialize(final VehicleReviewsComponentBuilder builder) {

    // only the activity provider is scoped
    this.activityProvider = dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.activityModule));

    // The review id comes from the VehicleIdModule, with the module queried on each request.
    this.reviewIdProvider = ReviewIdFactory.create(builder.vehicleReviewsModule);

    // The VehicleApi is not fetched here; NetworkServiceProvider calls the app component only when
    // get is invoked.
    this.networkServiceProvider = new NetworkServiceProvider(builder.applicationComponent);

    // networkServiceProvider must already be assigned above, because its current field value is
    // captured here, and a null would be passed if the order changed.
    this.vehicleRepositoryProvider = VehicleRepositoryFactory.create(
        MembersInjectors.<VehicleRepository>noOp(), networkServiceProvider, PriceEstimationMapperFactory.getInstance(), ItemProvider.provider());
    
    // Like the network provider, this only stores the app component and reads the Tracker later,
    // at get time.
    this.googleApiProvider = new GoogleApiProvider(builder.applicationComponent);
    
    // This relies on googleApiProvider having been assigned on the line above, for the same
    // ordering reason.
    this.repositoryProvider = ReviewsRepositoryFactory.create(
    		MembersInjectors.<ReviewsTracker>noOp(), googleApiProvider);

    // All three providers passed here are assigned earlier in this method, so this step must stay
    // after them.
    this.presenterProvider = VehicleReviewsPresenterFactory.create(
        MembersInjectors.<VehicleReviewsPresenter>noOp(), reviewIdProvider, vehicleRepositoryProvider, repositoryProvider
        );
    
    // This comes last because it captures presenterProvider, the end of the chain.
    this.membersInjector = VehicleReviewsActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(VehicleReviewsActivity activity) {
	  // Each call makes presenterProvider construct a new presenter, along with a new tracker,
	  // before setting the activity's field.
	  membersInjector.injectMembers(activity);
  }

  /**
   * Setters reject null at once with a NullPointerException, while build reports an input that was
   * never set with an IllegalStateException naming that input's class.
   */
  public static final class VehicleReviewsComponentBuilder {
    private ActivityHolder activityModule;
    private VehicleIdModule vehicleReviewsModule;
    private AppComponent applicationComponent;

    private VehicleReviewsComponentBuilder() {}

    public VehicleReviewsComponent build() {
      // The checks run in a fixed order (activity module, vehicle id module, app component), so
      // only the first missing input is reported. For example, if all three are missing, the
      // message names ActivityHolder.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
      }
      if (vehicleReviewsModule == null) {
        throw new IllegalStateException(VehicleIdModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new VehicleReviewsComponentImpl(this);
    }

    public VehicleReviewsComponentBuilder setActivityModule(ActivityHolder activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public VehicleReviewsComponentBuilder setVehicleReviewsModule(VehicleIdModule vehicleReviewsModule) {
      this.vehicleReviewsModule = Preconditions.checkNotNull(vehicleReviewsModule);
      return this;
    }

    public VehicleReviewsComponentBuilder setApplicationComponent(AppComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getVehicleApi() to a Provider, calling it on each get and throwing a
   * NullPointerException if it returns null.
   */
  private static class NetworkServiceProvider implements Provider<VehicleApi> {
    private final AppComponent applicationComponent;

    NetworkServiceProvider(AppComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public VehicleApi get() {
      return Preconditions.checkNotNull(applicationComponent.getVehicleApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * Adapts AppComponent.getPlayServicesClient() to a Provider of the analytics Tracker, calling it
   * on each get and rejecting null the same way.
   */
  private static class GoogleApiProvider implements Provider<Tracker> {
	    private final AppComponent applicationComponent;

	    GoogleApiProvider(AppComponent applicationComponent) {
	      this.applicationComponent = applicationComponent;
	    }

	    @Override
	    public Tracker get() {
	      return Preconditions.checkNotNull(applicationComponent.getPlayServicesClient(), "Cannot return null from a non-@Nullable component method");
	    }
	  }
}
