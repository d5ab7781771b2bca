package com.melvatia.android.withframework.screens.koolicarwebview;

import com.melvatia.android.withframework.screens.koolicarwebview.viewmodels.MelvatiaWebview;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

/**
 * Builds a new MelvatiaWebviewPresenter on every b() call with nothing cached, so each activity
 * injection gets its own presenter.
 */
public final class MelvatiaWebviewPresenter_Factory implements b.a.b_2<MelvatiaWebviewPresenter>{
    private static final boolean $assertionsOff;

    static{
        $assertionsOff = true;
    }

    private final b.a_2<MelvatiaWebviewPresenter> injector;
    private final javax.a.a_2<MelvatiaWebview> viewModelProvider;
    private final javax.a.a_2<AnalyticsTracker> sessionProvider;

    public MelvatiaWebviewPresenter_Factory(b.a_2<MelvatiaWebviewPresenter> injector,javax.a.a_2<MelvatiaWebview> viewModelProvider,javax.a.a_2<AnalyticsTracker> sessionProvider){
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
        // Each presenter triggers one view model request and one session request, evaluated in
        // argument order: view model first, then session.
        return b.a.c_2.a(injector,new MelvatiaWebviewPresenter(viewModelProvider.b(),sessionProvider.b()));
    }

    public static b.a.b_2<MelvatiaWebviewPresenter> create(b.a_2<MelvatiaWebviewPresenter> injector,javax.a.a_2<MelvatiaWebview> viewModelProvider,javax.a.a_2<AnalyticsTracker> sessionProvider){
        return new MelvatiaWebviewPresenter_Factory(injector,viewModelProvider,sessionProvider);
    }

    @Override
    public MelvatiaWebviewPresenter b(){
        return createPresenter();
    }
}
