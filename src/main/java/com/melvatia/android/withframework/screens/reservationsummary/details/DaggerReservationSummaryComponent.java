/*
 * Wires the reservation summary screen's objects and injects them into a
 * ReservationSummaryActivity. A caller sets an ActivityHolder, a ReservationSummaryData and an
 * AppComponent on the builder, and build checks all three before constructing the component.
 * initialize then chains providers once: the data holder supplies vehicle, details and lock; the
 * AppComponent supplies the ApiService and analytics Tracker through two nested adapters; these
 * feed the repository, navigator, tracker and presenter factories, and the activity injector ends
 * the chain. inject hands an activity to that injector, which pulls a presenter and a full-screen
 * edit text module for it.
 */
package com.melvatia.android.withframework.screens.reservationsummary.details;

import android.app.Activity;

import com.google.android.gms.analytics.Tracker;
import com.melvatia.android.withframework.data.AccountServiceFactory;
import com.melvatia.android.withframework.data.RentalLockRepository;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.models.RentalLock;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;
import com.melvatia.android.withframework.modules.fullscreenedittext.FullScreenEditTextModule;
import com.melvatia.android.withframework.modules.fullscreenedittext.FullScreenEditTextModule_Factory;
import com.melvatia.android.withframework.modules.fullscreenedittext.FullScreenEditTextPresenter_Factory;
import com.melvatia.android.withframework.modules.fullscreenedittext.FullScreenEditTextView;
import com.melvatia.android.withframework.modules.fullscreenedittext.FullScreenEditTextView_Factory;
import com.melvatia.android.withframework.navigation.ActivityObjectFactory;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.network.api.ApiService;
import com.melvatia.android.withframework.network.mapper.PricingCategoryMapperFactory;
import com.melvatia.android.withframework.network.mapper.RentalLockMapperFactory;
import com.melvatia.android.withframework.network.mapper.RentalLockConfirmationMapperFactory;
import com.melvatia.android.withframework.screens.reservationsummary.ReservationSummaryActivity;
import com.melvatia.android.withframework.screens.reservationsummary.ReservationSummaryActivityMembersInjector;
import com.melvatia.android.withframework.screens.reservationsummary.ReservationSummaryPresenter;
import com.melvatia.android.withframework.screens.reservationsummary.ReservationSummaryPresenterFactory;
import com.melvatia.android.withframework.screens.reservationsummary.analytics.ReservationSummaryFactory;
import com.melvatia.android.withframework.screens.reservationsummary.analytics.ReservationSummaryTracker;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerReservationSummaryComponent implements ReservationSummaryComponent
{
  private Provider<Activity> activityProvider;
  private Provider<Vehicle> vehicleProvider;
  private Provider<ReservationDetails> reservationDetailsProvider;
  private Provider<RentalLock> rentalLockProvider;
  private Provider<ApiService> appModuleProvider;
  private Provider<RentalLockRepository> lockServiceProvider;
  private Provider<Navigator> dataSourceProvider;
  private Provider<Tracker> apiClientProvider;
  private Provider<ReservationSummaryTracker> routerProvider;
  private Provider<ReservationSummaryPresenter> presenterProvider;
  private Provider<FullScreenEditTextView> fullScreenEditTextProvider;
  private Provider<FullScreenEditTextModule> fullScreenPresenterProvider;
  private MembersInjector<ReservationSummaryActivity> activityInjector;

  /**
   * Private so instances come only from build, which has already checked every required input.
   */
  private DaggerReservationSummaryComponent(ReservationSummaryComponentBuilder builder) {  
	  assert builder != null;
	  initialize(builder);
	}

  public static ReservationSummaryComponentBuilder builder() {  
	    return new ReservationSummaryComponentBuilder();
	}

  /**
   * Order matters: each create call receives a field's current value, so moving an assignment
   * below the line that consumes it would pass null to that consumer. Only activityProvider is
   * wrapped in DoubleCheck here; every other provider is used unwrapped.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ReservationSummaryComponentBuilder builder)
  {
    // The activity provider is wrapped so every consumer shares one instance
    this.activityProvider = dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.appModule));
    // These three read the data holder on each get and throw NullPointerException if it returns
    // null.
    this.vehicleProvider = VehicleFactory.create(builder.reservationSummaryModule);
    this.reservationDetailsProvider = ReservationDetailsFactory.create(builder.reservationSummaryModule);
    this.rentalLockProvider = RentalLockFactory.create(builder.reservationSummaryModule);
    // ServiceProvider and ApiClientProvider adapt the AppComponent set by setNetworkModule into
    // providers of ApiService and Tracker.
    this.appModuleProvider =  new ServiceProvider(builder.networkModule);
    this.lockServiceProvider = AccountServiceFactory.create(MembersInjectors.noOp(), this.appModuleProvider, 
    		RentalLockMapperFactory.factory(), RentalLockConfirmationMapperFactory.factory(), PricingCategoryMapperFactory.getInstance());
    // The navigator factory takes the shared activity provider, so it sees the same activity
    // instance as the full-screen edit text view.
    this.dataSourceProvider = ActivityObjectFactory.createFactory(activityProvider);
    this.apiClientProvider = new ApiClientProvider(builder.networkModule);
    this.routerProvider = ReservationSummaryFactory.create(MembersInjectors.noOp(), apiClientProvider);
    // The presenter factory takes the six providers in constructor order; only the activity
    // injector consumes it.
    this.presenterProvider = ReservationSummaryPresenterFactory.create(MembersInjectors.noOp(), vehicleProvider, reservationDetailsProvider, 
    		rentalLockProvider, lockServiceProvider, dataSourceProvider, routerProvider);
    // The edit text view is built from the shared activity provider and a presenter factory, then
    // wrapped by the module factory on the next line.
    this.fullScreenEditTextProvider = FullScreenEditTextView_Factory.create(MembersInjectors.noOp(), activityProvider, FullScreenEditTextPresenter_Factory.create());
    this.fullScreenPresenterProvider = FullScreenEditTextModule_Factory.create(fullScreenEditTextProvider);
    // Last step, because the injector needs both the presenter and edit text module providers
    // assigned first.
    this.activityInjector = ReservationSummaryActivityMembersInjector.create(presenterProvider, fullScreenPresenterProvider);
  }

  @Override
  public void inject(ReservationSummaryActivity activity)
  {
    // Each call asks the presenter and edit text module providers again, so injecting the same
    // activity twice overwrites its two fields.
    activityInjector.injectMembers(activity);
  }

  /**
   * Collects the three inputs; setters reject null at once through Preconditions.checkNotNull, and
   * build refuses to continue while any input is unset.
   */
  public static final class ReservationSummaryComponentBuilder
  {
    private ActivityHolder appModule;
    private ReservationSummaryData reservationSummaryModule;
    private AppComponent networkModule;

    private ReservationSummaryComponentBuilder()
    {   
    }

    public ReservationSummaryComponent build()
    {
      // Checks run in this order, so when several inputs are missing the exception names
      // ActivityHolder first, then ReservationSummaryData, then AppComponent.
      if (appModule == null) {
        throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
      }
      if (reservationSummaryModule == null) {
        throw new IllegalStateException(ReservationSummaryData.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set"); 
      }
      return new DaggerReservationSummaryComponent(this);
    }

    public ReservationSummaryComponentBuilder setAppModule(ActivityHolder appModule)
    {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

		public ReservationSummaryComponentBuilder setReservationSummaryModule(ReservationSummaryData reservationSummaryModule) {
			this.reservationSummaryModule = Preconditions.checkNotNull(reservationSummaryModule);
			return this;
		}
		
		public ReservationSummaryComponentBuilder setNetworkModule(AppComponent networkModule) {
			this.networkModule = Preconditions.checkNotNull(networkModule);
			return this;
		}
    
  }
  
  /**
   * Adapts AppComponent.getPlayServicesClient to Provider<Tracker>; each get calls the component
   * again and turns a null result into NullPointerException with the given message.
   */
  private static class ApiClientProvider implements Provider<Tracker>
  {
    private final AppComponent appComponent;

    ApiClientProvider(AppComponent appComponent) 
    {  
      this.appComponent = appComponent;
    }

    public Tracker getApiClient() 
    {
      return Preconditions.checkNotNull(appComponent.getPlayServicesClient(), "Cannot return null from a non-@Nullable component method");
    }

		@Override
		public Tracker get() {
			return getApiClient();
		}
  }
  
  /**
   * Same adapter for AppComponent.getApiService, feeding the rental lock repository factory.
   */
  private static class ServiceProvider implements Provider<ApiService>
  {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) 
    {  
      this.appComponent = appComponent;
    }

    public ApiService getService() 
    {
      return Preconditions.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
    }

		@Override
		public ApiService get() {
			return getService();
		}
  }

}
