/*
 * Produces the CallAdapter.Factory for Dagger by calling AppModule.createCallAdapterFactory with
 * an ErrorToObservableMapper and an ErrorMapper, each read from a provider at call time. The
 * requestInterceptorProvider field supplies the ErrorToObservableMapper and converterProvider
 * supplies the ErrorMapper. get() delegates to provideCallAdapterFactory, which builds a new
 * adapter factory on each call.
 */
package com.melvatia.android.withframework.di.factory;

import com.melvatia.android.withframework.network.ErrorMapper;
import com.melvatia.android.withframework.network.ErrorToObservableMapper;

import javax.inject.Provider;

import retrofit2.CallAdapter;

public final class CallAdapterFactory implements dagger.internal.Factory
{
    /**
     * Fixed at true, so none of the three null checks in the constructor can throw.
     */
    private static final boolean $assertionsOff;
    private final AppModule module;
    private final Provider<ErrorToObservableMapper> requestInterceptorProvider;
    private final Provider<ErrorMapper> converterProvider;
    
    static {
        $assertionsOff = true;
    }
    
    @Override
    public Object get() {
        return this.provideCallAdapterFactory();
    }
    
    /**
     * Stores the module, then each provider, in order. With the flag true, a null argument is kept
     * and surfaces as a NullPointerException only when provideCallAdapterFactory uses it.
     */
    public CallAdapterFactory(final AppModule module, final Provider<ErrorToObservableMapper> requestInterceptorProvider, final Provider<ErrorMapper> converterProvider) {
        if (!CallAdapterFactory.$assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!CallAdapterFactory.$assertionsOff && requestInterceptorProvider == null) {
            throw new AssertionError();
        }
        this.requestInterceptorProvider = requestInterceptorProvider;
        if (!CallAdapterFactory.$assertionsOff && converterProvider == null) {
            throw new AssertionError();
        }
        this.converterProvider = converterProvider;
    }
    
    public static dagger.internal.Factory<CallAdapter.Factory> create(final AppModule appModule, final Provider<ErrorToObservableMapper> provider, final Provider<ErrorMapper> provider2) {
        return new CallAdapterFactory(appModule, provider, provider2);
    }
    
    public CallAdapter.Factory provideCallAdapterFactory() {
        // The ErrorToObservableMapper goes first and the ErrorMapper second, and their distinct
        // types fix that order. A null result throws NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(this.module.createCallAdapterFactory(this.requestInterceptorProvider.get(), this.converterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
