/*
 * Creates the screen's providers once, in dependency order, and keeps them as fields, so objects
 * are made only when inject runs. initialize chains them: the module-backed view model provider
 * and the AppComponent-backed session provider feed HtmlTextDisplayPresenterFactory, whose
 * provider then feeds HtmlTextDisplayMembersInjector. Builder must get all three modules before
 * build, and each setter rejects null at once.
 */
package com.melvatia.android.withframework.screens.koolicarhtmltextdisplay.injection;

import android.app.Activity;

import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.screens.koolicarhtmltextdisplay.HtmlTextDisplayMembersInjector;
import com.melvatia.android.withframework.screens.koolicarhtmltextdisplay.HtmlTextDisplayPresenterFactory;
import com.melvatia.android.withframework.screens.koolicarhtmltextdisplay.MelvatiaHtmlTextDisplayActivity;
import com.melvatia.android.withframework.screens.koolicarhtmltextdisplay.MelvatiaHtmlTextDisplayPresenter;
import com.melvatia.android.withframework.screens.koolicarhtmltextdisplay.viewmodel.MelvatiaHtmlTextDisplay;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

/**
 * Wires the HTML text display screen. The view model comes from MelvatiaHtmlTextDisplayModule and
 * the AnalyticsTracker comes from AppComponent; both feed the presenter, which is then set into
 * the activity. It is only built through Builder.
 */
public final class DaggerMelvatiaHtmlTextDisplayComponent implements MelvatiaHtmlTextDisplayComponent{
    /**
     * Set to true once at class load, so the guard !$assertionsOff && builder == null is always
     * false and the constructor's AssertionError is never thrown.
     */
    private static final boolean $assertionsOff;

    static{
        $assertionsOff=true;
    }

    /**
     * Wrapped by DoubleCheck in initialize, so its first get() result is cached and every later
     * get() returns that same Activity.
     */
    private javax.inject.Provider<Activity> activityProvider;
    private javax.inject.Provider<MelvatiaHtmlTextDisplay> viewModelProvider;
    private javax.inject.Provider<AnalyticsTracker> sessionProvider;
    private javax.inject.Provider<MelvatiaHtmlTextDisplayPresenter> presenterProvider;
    private dagger.MembersInjector<MelvatiaHtmlTextDisplayActivity> injector;
    private DaggerMelvatiaHtmlTextDisplayComponent(Builder builder){
        if(!$assertionsOff&&builder==null){
            throw new AssertionError();
        }
        initialize(builder);
    }

    public static Builder builder(){
        return new Builder();
    }

    @Override
    public void inject(MelvatiaHtmlTextDisplayActivity activity) {
        // Delegates to the injector that initialize built from presenterProvider;
        // HtmlTextDisplayMembersInjector decides what is set on the activity.
        injector.injectMembers(activity);
    }

    private void initialize(final Builder builder){
        this.activityProvider=dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.activityModule));
        this.viewModelProvider=MelvatiaHtmlTextDisplay_Factory.create(builder.htmlTextDisplayModule);
        this.sessionProvider=new ExternalDependencyProvider(builder.dependencyModule);
        // noOp means the presenter gets no field injection after construction; its inputs come
        // only from the two providers above, which must be assigned before this line or null would
        // be captured.
        this.presenterProvider=HtmlTextDisplayPresenterFactory.create(dagger.internal.MembersInjectors.noOp(),viewModelProvider,sessionProvider);
        // Built last because it needs presenterProvider; moving it above would hand it a null
        // provider.
        this.injector=HtmlTextDisplayMembersInjector.create(presenterProvider);
    }

    public static final class Builder{
        private ActivityHolder activityModule;
        private MelvatiaHtmlTextDisplayModule htmlTextDisplayModule;
        private AppComponent dependencyModule;

        private Builder(){
        }
        /**
         * Checks run activity holder, then view model module, then AppComponent, so the first
         * missing one is named; with only setDependencyModule called, the message names
         * ActivityHolder.
         */
        public MelvatiaHtmlTextDisplayComponent build(){
            if(activityModule==null){
                throw new IllegalStateException(ActivityHolder.class.getCanonicalName()+" must be set");
            }
            if(htmlTextDisplayModule==null){
                throw new IllegalStateException(MelvatiaHtmlTextDisplayModule.class.getCanonicalName()+" must be set");
            }
            if(dependencyModule==null){
                throw new IllegalStateException(AppComponent.class.getCanonicalName()+" must be set");
            }
            return new DaggerMelvatiaHtmlTextDisplayComponent(this);
        }
        public Builder setActivityModule(ActivityHolder activityModule){
            // checkNotNull throws NullPointerException here on null, so build's checks only catch
            // setters that were never called.
            this.activityModule=dagger.internal.Preconditions.checkNotNull(activityModule);
            return this;
        }
        public Builder setHtmlTextDisplayModule(MelvatiaHtmlTextDisplayModule htmlTextDisplayModule){
            this.htmlTextDisplayModule=dagger.internal.Preconditions.checkNotNull(htmlTextDisplayModule);
            return this;
        }
        public Builder setDependencyModule(AppComponent dependencyModule){
            this.dependencyModule=dagger.internal.Preconditions.checkNotNull(dependencyModule);
            return this;
        }
    }
    /**
     * Each get() call asks AppComponent.getSession() again, and no result is cached.
     */
    private static class ExternalDependencyProvider implements javax.inject.Provider<AnalyticsTracker>{
        private final AppComponent dependency;

        ExternalDependencyProvider(AppComponent dependency){
            this.dependency=dependency;
        }

        @Override
        public AnalyticsTracker get(){
            return provideSession();
        }
        public AnalyticsTracker provideSession(){
            // A null session from AppComponent.getSession() fails here with NullPointerException
            // carrying this message instead of reaching the presenter.
            return dagger.internal.Preconditions.checkNotNull(dependency.getSession(),"Cannot return null from a non-@Nullable component method");
        }
    }
}
