/*
 * Keeps one provider per dependency of the web view screen and links them once in initialize, so
 * later inject calls reuse the same graph. Builder gathers the activity holder, the web view
 * module and AppComponent; build refuses to proceed unless all three are set, then the constructor
 * runs initialize. ExternalDependencyProvider turns AppComponent.getSession() into the session
 * provider the presenter factory reads.
 */
package com.melvatia.android.withframework.screens.koolicarwebview.di;

import android.app.Activity;

import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.screens.koolicarwebview.MelvatiaWebviewActivity;
import com.melvatia.android.withframework.screens.koolicarwebview.MelvatiaWebviewActivity_MembersInjector;
import com.melvatia.android.withframework.screens.koolicarwebview.MelvatiaWebviewPresenter;
import com.melvatia.android.withframework.screens.koolicarwebview.MelvatiaWebviewPresenter_Factory;
import com.melvatia.android.withframework.screens.koolicarwebview.viewmodels.MelvatiaWebview;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

/**
 * Wires the web view screen. The view model comes from MelvatiaWebviewModule, the AnalyticsTracker
 * from AppComponent, and both go into a presenter set on MelvatiaWebviewActivity.
 */
public final class DaggerMelvatiaWebviewComponent implements MelvatiaWebviewComponent{
    private static final boolean $assertionsOff;

    static{
        // Fixed at true, so the constructor's builder null check is never taken; build always
        // passes this.
        $assertionsOff=true;
    }

    /**
     * Holds a DoubleCheck wrapper, so the Activity is computed on the first get() and the same
     * instance is returned afterwards.
     */
    private javax.inject.Provider<Activity> activityProvider;
    private javax.inject.Provider<MelvatiaWebview> viewModelProvider;
    private javax.inject.Provider<AnalyticsTracker> sessionProvider;
    private javax.inject.Provider<MelvatiaWebviewPresenter> presenterProvider;
    private dagger.MembersInjector<MelvatiaWebviewActivity> injector;
    private DaggerMelvatiaWebviewComponent(Builder builder){
        if(!$assertionsOff&&builder==null){
            throw new AssertionError();
        }
        initialize(builder);
    }

    public static Builder builder(){
        return new Builder();
    }

    @Override
    public void inject(MelvatiaWebviewActivity activity) {
        // Through MelvatiaWebviewPresenter_Factory, every call here builds a fresh presenter, view
        // model request and session lookup.
        injector.injectMembers(activity);
    }

    private void initialize(final Builder builder){
        this.activityProvider=dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.activityModule));
        this.viewModelProvider=MelvatiaWebview_Factory.create(builder.webviewModule);
        this.sessionProvider=new ExternalDependencyProvider(builder.dependencyModule);
        // The view model and session providers must be assigned before this line, or the factory
        // would capture null; noOp leaves the presenter without field injection.
        this.presenterProvider=MelvatiaWebviewPresenter_Factory.create(dagger.internal.MembersInjectors.noOp(),viewModelProvider,sessionProvider);
        // Needs presenterProvider, so it is built last.
        this.injector=MelvatiaWebviewActivity_MembersInjector.create(presenterProvider);
    }

    public static final class Builder{
        private ActivityHolder activityModule;
        private MelvatiaWebviewModule webviewModule;
        private AppComponent dependencyModule;

        private Builder(){
        }
        /**
         * Checks run activity holder, then web view module, then AppComponent; with none set, the
         * exception names ActivityHolder.
         */
        public MelvatiaWebviewComponent build(){
            if(activityModule==null){
                throw new IllegalStateException(ActivityHolder.class.getCanonicalName()+" must be set");
            }
            if(webviewModule==null){
                throw new IllegalStateException(MelvatiaWebviewModule.class.getCanonicalName()+" must be set");
            }
            if(dependencyModule==null){
                throw new IllegalStateException(AppComponent.class.getCanonicalName()+" must be set");
            }
            return new DaggerMelvatiaWebviewComponent(this);
        }
        public Builder setActivityModule(ActivityHolder activityModule){
            // checkNotNull throws NullPointerException at once for null, so a null never reaches
            // build.
            this.activityModule=dagger.internal.Preconditions.checkNotNull(activityModule);
            return this;
        }
        public Builder setWebviewModule(MelvatiaWebviewModule webviewModule){
            this.webviewModule=dagger.internal.Preconditions.checkNotNull(webviewModule);
            return this;
        }
        public Builder setDependencyModule(AppComponent dependencyModule){
            this.dependencyModule=dagger.internal.Preconditions.checkNotNull(dependencyModule);
            return this;
        }
    }
    /**
     * Asks AppComponent.getSession() on each get() with no caching, so each new presenter reads
     * whatever session AppComponent returns at that moment.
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
            // A null session ends here with NullPointerException carrying this message.
            return dagger.internal.Preconditions.checkNotNull(dependency.getSession(),"Cannot return null from a non-@Nullable component method");
        }
    }
}
