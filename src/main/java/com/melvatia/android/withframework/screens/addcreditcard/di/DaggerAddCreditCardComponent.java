/*
 * Builds the add-credit-card screen's object graph by hand in Dagger's generated style. A Builder
 * collects an AppComponent, an ActivityHolder and a RentalSession, and initialize turns them into
 * a chain of providers. Adapters read the AppComponent's getters, factories read the vehicle,
 * reservation details and rental lock from the session, and these feed repositories, use cases, a
 * tracker and finally the AddCreditCardPresenter provider. inject hands that presenter to the
 * activity through a members injector. build needs all three inputs, and initialize must assign
 * each provider before any later provider that takes it.
 */
package com.melvatia.android.withframework.screens.addcreditcard.di;

import android.app.Activity;

import com.google.android.gms.analytics.Tracker;
import com.melvatia.android.withframework.data.CardRegistrationRepository;
import com.melvatia.android.withframework.data.UserCardRepository;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.models.RentalLock;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.network.api.AccountService;
import com.melvatia.android.withframework.network.api.BookingApi;
import com.melvatia.android.withframework.screens.addcreditcard.AddCreditCardActivity;
import com.melvatia.android.withframework.screens.addcreditcard.AddCreditCardPresenter;
import com.melvatia.android.withframework.screens.addcreditcard.presentation.AddCreditCardTracker;
import com.melvatia.android.withframework.usecases.AddCardUseCase;
import com.melvatia.android.withframework.usecases.RegisterCardUseCase;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerAddCreditCardComponent implements AddCreditCardComponent {
	  /**
	   * Set to true in the static block, so every `!$assertionsOff && ...` test short-circuits and
	   * none of the AssertionError branches ever throws.
	   */
	  private static final boolean $assertionsOff;

	  /**
	   * Wrapped in DoubleCheck, so every consumer in one component instance shares the same
	   * Activity.
	   */
	  private Provider<Activity> activity;
	  private Provider<Navigator> appComponentProvider;
	  /**
	   * Holds a FrameworkProvider, so get yields the IoSchedulerProvider from the AppComponent; it
	   * is the first scheduler argument to both use-case factories.
	   */
	  private Provider<IoSchedulerProvider> dataStoreProvider;
	  /**
	   * Holds a DataStoreProvider, so get yields the MainThreadSchedulerProvider; it is the second
	   * scheduler argument to both use-case factories.
	   */
	  private Provider<MainThreadSchedulerProvider> frameworkProvider;
	  private Provider<BookingApi> networkClientProvider;
	  private Provider<UserCardRepository> rentalService;
	  private Provider<AccountService> apiServiceProvider;
	  private Provider<CardRegistrationRepository> reservationService;
	  private Provider<RegisterCardUseCase> paymentService;
	  private Provider<AddCardUseCase> cardRepository;
	  private Provider<Vehicle> vehicleProvider;
	  private Provider<ReservationDetails> reservationDetailsProvider;
	  private Provider<RentalLock> rentalLockProvider;
	  private Provider<Tracker> googleApiProvider;
	  private Provider<AddCreditCardTracker> presenterProvider;
	  private Provider<AddCreditCardPresenter> presenterFactory;
	  /**
	   * Assigned last in initialize, from presenterFactory; inject only delegates to it.
	   */
	  private MembersInjector<AddCreditCardActivity> activityInjector;

	  private DaggerAddCreditCardComponent(Builder builder) {  
	    // Only Builder.build calls this constructor and it passes itself, so builder is never null
	    // here.
	    if (!$assertionsOff && builder == null) {
	      throw new AssertionError();
	    }
	    initialize(builder);
	  }
	  
	  public static Builder builder() {  
	    return new Builder();
	  }

	  /**
	   * Each factory receives the current value of the fields passed to it. Assigning a field
	   * after the factory that uses it would hand that factory null. The steps therefore run from
	   * leaf providers down to the presenter.
	   */
	  private void initialize(final Builder builder) {

	    // DoubleCheck caches the first value from the activityHolder-backed factory, so later gets
	    // return that same Activity.
	    this.activity =
	        DoubleCheck.provider(
	            com.melvatia.android.withframework.di.factory.ProvideActivityFactory.create(
	                builder.activityHolder));

	    // The Navigator factory receives the memoized activity provider, so any Navigator it
	    // builds sees the shared Activity.
	    this.appComponentProvider =
	        com.melvatia.android.withframework.navigation.ActivityObjectFactory.createFactory(activity);

	    // The FrameworkProvider adapter goes into dataStoreProvider and the DataStoreProvider
	    // adapter into frameworkProvider. Each field's declared type matches what its adapter
	    // returns.
	    this.dataStoreProvider = new FrameworkProvider(builder.appComponent);

	    this.frameworkProvider = new DataStoreProvider(builder.appComponent);

	    this.networkClientProvider = new NetworkClientProvider(builder.appComponent);

	    // Needs networkClientProvider, assigned just above, for its BookingApi.
	    this.rentalService =
	        com.melvatia.android.withframework.data.UserCardRepositoryFactory.create(MembersInjectors.noOp(), networkClientProvider, com.melvatia.android.withframework.network.mapper.PaymentCardMapperFactory.factory());

	    this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);

	    this.reservationService =
	        com.melvatia.android.withframework.data.SupportServiceFactory.create(MembersInjectors.noOp(), apiServiceProvider);

	    // RegisterCardUseCase takes reservationService, so that field must already be set.
	    this.paymentService =
	        com.melvatia.android.withframework.usecases.VehicleDetailFactory.create(
	            MembersInjectors.noOp(), dataStoreProvider, frameworkProvider, reservationService);

	    // AddCardUseCase takes both rentalService and paymentService. Both must be assigned before
	    // this step.
	    this.cardRepository =
	        com.melvatia.android.withframework.usecases.RentalDemandFactory.create(
	            MembersInjectors.noOp(), dataStoreProvider, frameworkProvider, rentalService, paymentService);

	    // All three session factories call the RentalSession getter on every get and throw if it
	    // returns null.
	    this.vehicleProvider =
	        com.melvatia.android.withframework.screens.addcreditcard.di.VehicleFactory.create(builder.rentalSession);

	    this.reservationDetailsProvider =
	        ReservationDetailsFactory.create(builder.rentalSession);

	    this.rentalLockProvider =
	        RentalLockFactory.create(builder.rentalSession);

	    // Each get calls appComponent.googleApi() again. There is no caching here.
	    this.googleApiProvider = new GoogleApiProvider(builder.appComponent);

	    this.presenterProvider =
	        com.melvatia.android.withframework.screens.addcreditcard.presentation.GooglePresenterFactory.create(
	            MembersInjectors.noOp(), googleApiProvider);

	    // Collects the navigator, the card use case, the three session values and the tracker. It
	    // has to come after all of them.
	    this.presenterFactory =
	        com.melvatia.android.withframework.screens.addcreditcard.AddCreditCardPresenterFactory.create(
	            MembersInjectors.noOp(),
	            appComponentProvider,
	            cardRepository,
	            vehicleProvider,
	            reservationDetailsProvider,
	            rentalLockProvider,
	            presenterProvider);

	    this.activityInjector =
	        com.melvatia.android.withframework.screens.addcreditcard.AddCreditCardActivityMembersInjector.create(
	            presenterFactory);
	  }
	  
	  @Override  
	  public void inject(AddCreditCardActivity activity) {
	    // Each call runs the injector once more, which asks presenterFactory for a presenter at
	    // that moment.
	    activityInjector.injectMembers(activity);
	  }

	  /**
	   * All three fields are required. Each setter rejects null at once through
	   * Preconditions.checkNotNull.
	   */
	  public static final class Builder {
	    private AppComponent appComponent;
	    private ActivityHolder activityHolder;
	    private RentalSession rentalSession;

	    private Builder() {}
	    
	    /**
	     * The checks run in the order activityHolder, rentalSession, appComponent. When several
	     * are missing, only the first missing one is named.
	     */
	    public AddCreditCardComponent build() {
	      if (activityHolder == null) {
	        throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
	      }
	      if (rentalSession == null) {
	          throw new IllegalStateException(RentalSession.class.getCanonicalName() + " must be set");
	      }
	      if (appComponent == null) {
	        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
	      }
	      return new DaggerAddCreditCardComponent(this);
	    }

	    /**
	     * Despite its name, this setter stores the ActivityHolder.
	     */
	    public Builder setAppModule(ActivityHolder activityHolder) {
	      this.activityHolder = Preconditions.checkNotNull(activityHolder);
	      return this;
	    }
	    
	    public Builder setAddCreditCardModule(RentalSession rentalSession) {
	        this.rentalSession = Preconditions.checkNotNull(rentalSession);
	        return this;
	    }

	    public Builder setAppComponent(AppComponent appComponent) {
	      this.appComponent = Preconditions.checkNotNull(appComponent);
	      return this;
	    }
	  }

	  static {
	    $assertionsOff = true;
	  }

	  /**
	   * Adapts AppComponent.googleApi() to Provider<Tracker>. A null from the component fails with
	   * the message below instead of flowing into the tracker.
	   */
	  private static class GoogleApiProvider implements Provider<Tracker> {
	    private final AppComponent appComponent;

	    GoogleApiProvider(AppComponent appComponent) {
	      this.appComponent = appComponent;
	    }

	    @Override
	    public Tracker get() {
	      return provideGoogleApi();
	    }

	    public Tracker provideGoogleApi() {  
	      return Preconditions.checkNotNull(
	          appComponent.googleApi(),
	          "Cannot return null from a non-@Nullable component method");
	    }
	  }
	  
	  /**
	   * Same adapter pattern, for AppComponent.accountService(). It feeds apiServiceProvider and
	   * from there reservationService.
	   */
	  private static class ApiServiceProvider implements Provider<AccountService> {
	    private final AppComponent appComponent;

	    ApiServiceProvider(AppComponent appComponent) {
	      this.appComponent = appComponent;
	    }

	    @Override
	    public AccountService get() {
	      return provideApiService();
	    }

	    public AccountService provideApiService() {  
	      return Preconditions.checkNotNull(
	          appComponent.accountService(),
	          "Cannot return null from a non-@Nullable component method");
	    }
	  }
	  
	  /**
	   * Adapter for AppComponent.bookingApi(). It is used only by the UserCardRepository factory.
	   */
	  private static class NetworkClientProvider implements Provider<BookingApi> {
	    private final AppComponent appComponent;

	    NetworkClientProvider(AppComponent appComponent) {
	      this.appComponent = appComponent;
	    }

	    @Override
	    public BookingApi get() {
	      return provideNetworkClient();
	    }

	    public BookingApi provideNetworkClient() {  
	      return Preconditions.checkNotNull(
	          appComponent.bookingApi(),
	          "Cannot return null from a non-@Nullable component method");
	    }
	  }
	  
	  /**
	   * Adapter for AppComponent.mainThreadSchedulerProvider(). It is stored in frameworkProvider.
	   */
	  private static class DataStoreProvider implements Provider<MainThreadSchedulerProvider> {
	    private final AppComponent appComponent;

	    DataStoreProvider(AppComponent appComponent) {
	      this.appComponent = appComponent;
	    }

	    @Override
	    public MainThreadSchedulerProvider get() {
	      return provideDataStore();
	    }

	    public MainThreadSchedulerProvider provideDataStore() {  
	      return Preconditions.checkNotNull(
	          appComponent.mainThreadSchedulerProvider(),
	          "Cannot return null from a non-@Nullable component method");
	    }
	  }

	  /**
	   * Adapter for AppComponent.ioSchedulerProvider(). It is stored in dataStoreProvider.
	   */
	  private static class FrameworkProvider implements Provider<IoSchedulerProvider> {
	    private final AppComponent appComponent;

	    FrameworkProvider(AppComponent appComponent) {
	      this.appComponent = appComponent;
	    }

	    @Override
	    public IoSchedulerProvider get() {
	      return provideFramework();
	    }

	    public IoSchedulerProvider provideFramework() {  
	      return Preconditions.checkNotNull(
	          appComponent.ioSchedulerProvider(),
	          "Cannot return null from a non-@Nullable component method");
	    }
	  }
	}
