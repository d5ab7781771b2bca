package com.melvatia.android.withframework.screens.koolicarwebview.di;

import com.melvatia.android.withframework.screens.koolicarwebview.viewmodels.MelvatiaWebview;

/**
 * Asks MelvatiaWebviewModule for the view model on every b() call. Any reuse of one instance
 * depends on the module.
 */
public final class MelvatiaWebview_Factory implements b.a.b_2<MelvatiaWebview>{
    private static final boolean $assertionsOff;

    static{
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
        return b.a.d_2.a(module.getMelvatiaWebview(),"Cannot return null from a non-@Nullable @Provides method");
    }

    public static b.a.b_2<MelvatiaWebview> create(MelvatiaWebviewModule module){
        return new MelvatiaWebview_Factory(module);
    }

    @Override
    public MelvatiaWebview b(){
        return provideViewModel();
    }
}
