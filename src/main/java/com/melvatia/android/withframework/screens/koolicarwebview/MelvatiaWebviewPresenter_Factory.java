/*
 * Makes MelvatiaWebviewPresenter instances for DaggerMelvatiaWebviewComponent: each one is
 * constructed from a view model and a session taken from their providers, then passed through a
 * members injector before being returned.
 */
package com.melvatia.android.withframework.screens.koolicarwebview;

import com.melvatia.android.withframework.screens.koolicarwebview.viewmodels.MelvatiaWebview;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

/**
 * Builds a new MelvatiaWebviewPresenter on every get() call with nothing cached, so each activity
 * injection gets its own presenter.
 */
public final class MelvatiaWebviewPresenter_Factory implements dagger.internal.Factory<MelvatiaWebviewPresenter>{
    private static final boolean $assertionsOff;

    static{
        $assertionsOff = true;
    }

    private final dagger.MembersInjector<MelvatiaWebviewPresenter> injector;
    private final javax.inject.Provider<MelvatiaWebview> viewModelProvider;
    private final javax.inject.Provider<AnalyticsTracker> sessionProvider;

    /**
     * The assertion flag is fixed at true, so these null checks never throw; the component passes
     * non-null providers and a noOp injector.
     */
    public MelvatiaWebviewPresenter_Factory(dagger.MembersInjector<MelvatiaWebviewPresenter> injector,javax.inject.Provider<MelvatiaWebview> viewModelProvider,javax.inject.Provider<AnalyticsTracker> sessionProvider){
        if(!$assertionsOff&&injector==null){
            throw new AssertionError();
        }
        this.injector=injector;
        if(!$assertionsOff&&viewModelProvider==null){
            throw new AssertionError();
        }
        this.viewModelProvider=viewModelProvider;
        if(!$assertionsOff&&sessionProvider==null){
            throw new AssertionError();
        }
        this.sessionProvider=sessionProvider;
    }

    public MelvatiaWebviewPresenter createPresenter(){
        // Java evaluates arguments left to right, so the view model provider is called before the
        // session provider; injectMembers runs the injector on the new presenter and returns it,
        // and with the component's noOp injector nothing changes.
        return dagger.internal.MembersInjectors.injectMembers(injector,new MelvatiaWebviewPresenter(viewModelProvider.get(),sessionProvider.get()));
    }

    public static dagger.internal.Factory<MelvatiaWebviewPresenter> create(dagger.MembersInjector<MelvatiaWebviewPresenter> injector,javax.inject.Provider<MelvatiaWebview> viewModelProvider,javax.inject.Provider<AnalyticsTracker> sessionProvider){
        return new MelvatiaWebviewPresenter_Factory(injector,viewModelProvider,sessionProvider);
    }

    @Override
    public MelvatiaWebviewPresenter get(){
        return createPresenter();
    }
}
