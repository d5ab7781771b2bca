/*
 * Adapts MelvatiaHtmlTextDisplayModule.provideMelvatiaHtmlTextDisplay() into a Dagger Factory,
 * which DaggerMelvatiaHtmlTextDisplayComponent obtains through create and uses as its view model
 * provider.
 */
package com.melvatia.android.withframework.screens.koolicarhtmltextdisplay.injection;

import com.melvatia.android.withframework.screens.koolicarhtmltextdisplay.viewmodel.MelvatiaHtmlTextDisplay;

/**
 * Supplies the view model by asking MelvatiaHtmlTextDisplayModule on every get() call. Whether one
 * instance is shared is left to the module.
 */
public final class MelvatiaHtmlTextDisplay_Factory implements dagger.internal.Factory<MelvatiaHtmlTextDisplay>{
    private static final boolean $assertionsOff;

    static{
        // Always true, so the constructor's null check never throws; in the component, Builder has
        // already refused a null module.
        $assertionsOff = true;
    }

    private final MelvatiaHtmlTextDisplayModule module;

    public MelvatiaHtmlTextDisplay_Factory(MelvatiaHtmlTextDisplayModule module){
        if(!$assertionsOff&&module==null){
            throw new AssertionError();
        }
        this.module=module;
    }

    public MelvatiaHtmlTextDisplay provideViewModel(){
        // A null from the module throws NullPointerException with this message, so get() never
        // returns null.
        return dagger.internal.Preconditions.checkNotNull(module.provideMelvatiaHtmlTextDisplay(),"Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<MelvatiaHtmlTextDisplay> create(MelvatiaHtmlTextDisplayModule module){
        return new MelvatiaHtmlTextDisplay_Factory(module);
    }

    @Override
    public MelvatiaHtmlTextDisplay get(){
        return provideViewModel();
    }
}
