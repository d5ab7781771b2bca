package com.melvatia.android.withframework.screens.koolicarwebview;

/**
 * Fills the activity's melvatiaWebviewPresenter field with whatever presenterProvider returns at
 * injection time.
 */
public final class MelvatiaWebviewActivity_MembersInjector implements b.a_2<MelvatiaWebviewActivity>{
    private static final boolean $assertionsOff;

    static{
        $assertionsOff = true;
    }

    private final javax.a.a_2<MelvatiaWebviewPresenter> presenterProvider;

    public MelvatiaWebviewActivity_MembersInjector(javax.a.a_2<MelvatiaWebviewPresenter> presenterProvider){
        if(!$assertionsOff&&presenterProvider==null){
            throw new AssertionError();
        }
        this.presenterProvider=presenterProvider;
    }

    public static b.a_2<MelvatiaWebviewActivity> create(javax.a.a_2<MelvatiaWebviewPresenter> presenterProvider){
        return new MelvatiaWebviewActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void a(MelvatiaWebviewActivity instance){
        // A null activity fails here with NullPointerException before the provider is asked, so no
        // presenter is built for it.
        if(instance==null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.melvatiaWebviewPresenter=presenterProvider.b();
    }
}
