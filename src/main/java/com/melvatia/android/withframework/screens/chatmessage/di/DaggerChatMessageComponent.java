/*
 * Builds the chat message screen's object graph. A Builder collects an ActivityHolder, a
 * SubjectKey and an AppComponent and refuses to build while any is missing. The private
 * constructor then runs initialize, which creates a chain of providers in dependency order:
 * app-wide services come from the AppComponent through small nested adapters, repositories and the
 * current-user use case are built on those, and all of them feed the presenter factory. inject
 * hands a ChatMessageActivity to the members injector made last in that chain. Of the providers
 * created here, only the activity provider is wrapped in DoubleCheck.
 */
package com.melvatia.android.withframework.screens.chatmessage.di;

import android.app.Activity;

import com.melvatia.android.withframework.data.RentalService;
import com.melvatia.android.withframework.data.RentalServiceFactory;
import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.data.UserRepositoryFactory;
import com.melvatia.android.withframework.data.VehicleServiceFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.models.ChatMessage;
import com.melvatia.android.withframework.navigation.ActivityObjectFactory;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.network.api.RentalApi;
import com.melvatia.android.withframework.network.api.RentalDemandApi;
import com.melvatia.android.withframework.network.api.UserApi;
import com.melvatia.android.withframework.network.mapper.ChatMessageMapperFactory;
import com.melvatia.android.withframework.network.mapper.RentalMapperFactory;
import com.melvatia.android.withframework.network.mapper.PricingCategoryMapperFactory;
import com.melvatia.android.withframework.screens.chatmessage.ChatMessageActivity;
import com.melvatia.android.withframework.screens.chatmessage.ChatMessageActivityInjector;
import com.melvatia.android.withframework.screens.chatmessage.ChatMessagePresenterFactory;
import com.melvatia.android.withframework.screens.chatmessage.ChatMessagesPresenter;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.CurrentUserUseCase;
import com.melvatia.android.withframework.usecases.ProfileFactory;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerChatMessageComponent implements ChatMessageComponent {
  /**
   * Wrapped in DoubleCheck, so every consumer of this component, including the Navigator factory,
   * sees the same Activity instance.
   */
  private Provider<Activity> activity;

  /**
   * Filled by UnreadCountFactory, which gives the SubjectKey's subject id as an Integer.
   */
  private Provider<Integer> unreadCount;

  /**
   * Filled by PendingCountFactory, which gives the SubjectKey's chat id as an Integer.
   */
  private Provider<Integer> pendingCount;

  /**
   * Re-reads the subject type from the SubjectKey on every get().
   */
  private Provider<ChatMessage.MessageSubjectType> chatMessageModel;

  private Provider<RentalDemandApi> chatApi;

  private Provider<RentalDemandRepository> chatRepository;

  private Provider<RentalApi> messageService;

  private Provider<RentalService> chatProvider;

  private Provider<IoSchedulerProvider> networkMonitor;

  private Provider<MainThreadSchedulerProvider> appInfo;

  private Provider<UserApi> retrofitService;

  private Provider<UserPreferences> appPreferences;

  private Provider<UserRepository> sessionManager;

  private Provider<CurrentUserUseCase> userRepository;

  private Provider<Navigator> dispatcher;

  private Provider<AnalyticsTracker> analytics;

  private Provider<ChatMessagesPresenter> presenter;

  private MembersInjector<ChatMessageActivity> activityInjector;

  /**
   * Only Builder.build calls this, and only after all three inputs are checked, so initialize can
   * read the builder's fields without null checks.
   */
  private DaggerChatMessageComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: each provider must be assigned before it is passed to a factory. For example,
   * activity precedes dispatcher, retrofitService and appPreferences precede sessionManager,
   * sessionManager precedes userRepository, and all precede presenter. Moving a line below its
   * first use would hand null to that factory.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck memoizes the first value from ProvideActivityFactory, so later get() calls
    // return the same Activity.
    this.activity = dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.activityHolder));
    // These three providers share one SubjectKey and read it only when get() is called, not here.
    this.unreadCount = UnreadCountFactory.create(builder.subjectKey);
    this.pendingCount = PendingCountFactory.create(builder.subjectKey);
    this.chatMessageModel = ChatMessageModelFactory.create(builder.subjectKey);
    this.chatApi = new ChatApiProvider(builder.appComponent);
    // MembersInjectors.noOp() means nothing is injected into the repository after it is
    // constructed.
    this.chatRepository =
        VehicleServiceFactory.create(
            MembersInjectors.noOp(), chatApi, PricingCategoryMapperFactory.getInstance(), ChatMessageMapperFactory.getInstance());
    this.messageService = new MessageServiceProvider(builder.appComponent);
    // Built on the RentalApi adapter plus the same two mappers as chatRepository and one more from
    // RentalMapperFactory.
    this.chatProvider =
        RentalServiceFactory.create(
            MembersInjectors.noOp(),
            messageService,
            PricingCategoryMapperFactory.getInstance(),
            ChatMessageMapperFactory.getInstance(),
            RentalMapperFactory.factory());
    // The next four adapters pull the IO and main-thread scheduler providers, the user API and the
    // preferences from the app component.
    this.networkMonitor = new NetworkMonitorProvider(builder.appComponent);
    this.appInfo = new AppInfoProvider(builder.appComponent);
    this.retrofitService = new RetrofitServiceProvider(builder.appComponent);
    this.appPreferences = new PreferencesProvider(builder.appComponent);
    // The UserRepository is built from the user API and the preferences adapters.
    this.sessionManager =
        UserRepositoryFactory.create(MembersInjectors.noOp(), retrofitService, appPreferences);
    // Holds the CurrentUserUseCase, built from both scheduler providers and the UserRepository
    // provider.
    this.userRepository =
        ProfileFactory.create(MembersInjectors.noOp(), networkMonitor, appInfo, sessionManager);
    // Built on the memoized activity provider, so the Navigator works with the same Activity the
    // component was given.
    this.dispatcher = ActivityObjectFactory.createFactory(activity);
    this.analytics = new AnalyticsProvider(builder.appComponent);
    // The arguments must follow the parameter order of ChatMessagePresenterFactory.create.
    // unreadCount and pendingCount are both Provider<Integer>, so swapping them would still
    // compile but would pass the chat id where the subject id is expected.
    this.presenter =
        ChatMessagePresenterFactory.create(
            MembersInjectors.noOp(),
            unreadCount,
            pendingCount,
            chatMessageModel,
            chatRepository,
            chatProvider,
            userRepository,
            dispatcher,
            analytics);
    // The activity injector holds only the presenter provider, so the presenter chain is resolved
    // when injection happens rather than here.
    this.activityInjector = ChatMessageActivityInjector.create(presenter);
  }

  @Override
  public void inject(ChatMessageActivity activity) {
    activityInjector.injectMembers(activity);
  }

  /**
   * Each setter rejects null at once through checkNotNull. Setters may be called in any order and
   * more than once, and the last value wins. build then checks that all three were set.
   */
  public static final class Builder {
    private ActivityHolder activityHolder;

    private SubjectKey subjectKey;

    private AppComponent appComponent;

    private Builder() {  }

    /**
     * Checks run in the order ActivityHolder, SubjectKey, AppComponent, so when two inputs are
     * missing only the first is named in the IllegalStateException.
     */
    public ChatMessageComponent build() {
      if (activityHolder == null) {
        throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
      }
      if (subjectKey == null) {
        throw new IllegalStateException(SubjectKey.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChatMessageComponent(this);
    }

    /**
     * Stores the ActivityHolder that backs the memoized activity provider.
     */
    public Builder setAppModule(ActivityHolder activityHolder) {
      this.activityHolder = Preconditions.checkNotNull(activityHolder);
      return this;
    }

    /**
     * Stores the SubjectKey read by the unread count, pending count and subject type factories.
     */
    public Builder setChatMessageModule(SubjectKey subjectKey) {
      this.subjectKey = Preconditions.checkNotNull(subjectKey);
      return this;
    }

    /**
     * Stores the AppComponent that every nested adapter provider queries.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getRentalDemandApi to a Provider. Like the other nested adapters, it asks
   * the app component again on every call, and a null result throws NullPointerException with the
   * given message.
   */
  private static class ChatApiProvider implements Provider {
    private final AppComponent appComponent;

    ChatApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public RentalDemandApi provide() {
      return Preconditions.checkNotNull(appComponent.getRentalDemandApi(), "Cannot return null from a non-@Nullable component method");
    }
  
 /**
  * get() forwards to provide() so the raw Provider still returns the typed value.
  */
 @Override public Object get() {
      return provide();
    }
  }

  /**
   * Adapts AppComponent.getRentalApi for the RentalService factory.
   */
  private static class MessageServiceProvider implements Provider {
    private final AppComponent appComponent;

    MessageServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public RentalApi provide() {
      return Preconditions.checkNotNull(appComponent.getRentalApi(), "Cannot return null from a non-@Nullable component method");
    }
  
 @Override public Object get() {
      return provide();
    }
  }

  /**
   * Adapts AppComponent.getIoSchedulerProvider, used by the CurrentUserUseCase factory.
   */
  private static class NetworkMonitorProvider implements Provider {
    private final AppComponent appComponent;

    NetworkMonitorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public IoSchedulerProvider provide() {
      return Preconditions.checkNotNull(appComponent.getIoSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  
 @Override public Object get() {
      return provide();
    }
  }

  /**
   * Adapts AppComponent.getMainThreadSchedulerProvider, the second scheduler given to the
   * CurrentUserUseCase factory.
   */
  private static class AppInfoProvider implements Provider {
    private final AppComponent appComponent;

    AppInfoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public MainThreadSchedulerProvider provide() {
      return Preconditions.checkNotNull(appComponent.getMainThreadSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  
 @Override public Object get() {
      return provide();
    }
  }

  /**
   * Adapts AppComponent.getUserApi for the UserRepository factory.
   */
  private static class RetrofitServiceProvider implements Provider {
    private final AppComponent appComponent;

    RetrofitServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public UserApi provide() {
      return Preconditions.checkNotNull(appComponent.getUserApi(), "Cannot return null from a non-@Nullable component method");
    }
  
 @Override public Object get() {
      return provide();
    }
  }

  /**
   * Adapts AppComponent.getPreferences, the UserRepository factory's second input.
   */
  private static class PreferencesProvider implements Provider {
    private final AppComponent appComponent;

    PreferencesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public UserPreferences provide() {
      return Preconditions.checkNotNull(appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  
 @Override public Object get() {
      return provide();
    }
  }

  /**
   * Adapts AppComponent.getAnalytics, passed straight to the presenter factory.
   */
  private static class AnalyticsProvider implements Provider {
    private final AppComponent appComponent;

    AnalyticsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public AnalyticsTracker provide() {
      return Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  
 @Override public Object get() {
      return provide();
    }
  }
}
