/*
 * Sets MelvatiaWebviewActivity's presenter field for DaggerMelvatiaWebviewComponent, which creates
 * this injector from the presenter factory's provider and calls injectMembers from
 * inject(activity).
 */
package com.melvatia.android.withframework.screens.koolicarwebview;

/**
 * Fills the activity's melvatiaWebviewPresenter field with whatever presenterProvider returns at
 * injection time.
 */
public final class MelvatiaWebviewActivity_MembersInjector implements dagger.MembersInjector<MelvatiaWebviewActivity>{
    private static final boolean $assertionsOff;

    static{
        $assertionsOff = true;
    }

    private final javax.inject.Provider<MelvatiaWebviewPresenter> presenterProvider;

    public MelvatiaWebviewActivity_MembersInjector(javax.inject.Provider<MelvatiaWebviewPresenter> presenterProvider){
        if(!$assertionsOff&&presenterProvider==null){
            throw new AssertionError();
        }
        this.presenterProvider=presenterProvider;
    }

    public static dagger.MembersInjector<MelvatiaWebviewActivity> create(javax.inject.Provider<MelvatiaWebviewPresenter> presenterProvider){
        return new MelvatiaWebviewActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MelvatiaWebviewActivity instance){
        // A null activity is rejected before the provider is asked, so no presenter is built for
        // it.
        if(instance==null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Writes the field directly, so it must stay visible to this class in the same package;
        // each call asks the provider anew.
        instance.melvatiaWebviewPresenter=presenterProvider.get();
    }
}
