/*
 * Adapts MelvatiaWebviewModule.getMelvatiaWebview() into the Dagger Factory that
 * DaggerMelvatiaWebviewComponent uses as its view model provider.
 */
package com.melvatia.android.withframework.screens.koolicarwebview.di;

import com.melvatia.android.withframework.screens.koolicarwebview.viewmodels.MelvatiaWebview;

/**
 * Asks MelvatiaWebviewModule for the view model on every get() call. Any reuse of one instance
 * depends on the module.
 */
public final class MelvatiaWebview_Factory implements dagger.internal.Factory<MelvatiaWebview>{
    private static final boolean $assertionsOff;

    static{
        // Always true, so the constructor's module null check is skipped; Builder.setWebviewModule
        // has already refused null.
        $assertionsOff=true;
    }

    private final MelvatiaWebviewModule module;

    public MelvatiaWebview_Factory(MelvatiaWebviewModule module){
        if(!$assertionsOff&&module==null){
            throw new AssertionError();
        }
        this.module=module;
    }

    public MelvatiaWebview provideViewModel(){
        // A null from the module throws NullPointerException with this message, so get() never
        // returns null.
        return dagger.internal.Preconditions.checkNotNull(module.getMelvatiaWebview(),"Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<MelvatiaWebview> create(MelvatiaWebviewModule module){
        return new MelvatiaWebview_Factory(module);
    }

    @Override
    public MelvatiaWebview get(){
        return provideViewModel();
    }
}
