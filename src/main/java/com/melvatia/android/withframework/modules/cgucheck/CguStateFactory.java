/*
 * Builds a new CguUseCase on each create() call from a CguRepository, a Navigator and a
 * CurrentUserUseCase, each fetched fresh from its provider. Unlike the presenter factories, it
 * takes no members injector, so the use case gets nothing injected after construction. get()
 * forwards to create(), so the factory can stand in as a Provider.
 */
package com.melvatia.android.withframework.modules.cgucheck;

import com.melvatia.android.withframework.data.CguRepository;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.usecases.CurrentUserUseCase;

public final class CguStateFactory implements dagger.internal.Factory {
    private static final boolean $assertionsOff;
    private final javax.inject.Provider<CguRepository> clientProvider;
    private final javax.inject.Provider<Navigator> storageProvider;
    private final javax.inject.Provider<CurrentUserUseCase> repositoryProvider;

    @Override
    public Object get() {
        return this.create();
    }

    public CguStateFactory(javax.inject.Provider<CguRepository> clientProvider, javax.inject.Provider<Navigator> storageProvider, javax.inject.Provider<CurrentUserUseCase> repositoryProvider) {
        // The three checks never fire because $assertionsOff is set to true; a null provider is
        // stored and only fails when create() calls get() on it.
        if (!$assertionsOff && clientProvider == null) {
            throw new AssertionError();
        } else {
            this.clientProvider = clientProvider;
            if (!$assertionsOff && storageProvider == null) {
                throw new AssertionError();
            } else {
                this.storageProvider = storageProvider;
                if (!$assertionsOff && repositoryProvider == null) {
                    throw new AssertionError();
                } else {
                    this.repositoryProvider = repositoryProvider;
                }
            }
        }
    }

    public CguUseCase create() {
        // Arguments are fetched left to right, so the repository provider is asked first and the
        // use case provider last.
        return new CguUseCase(this.clientProvider.get(), this.storageProvider.get(), this.repositoryProvider.get());
    }

    public static dagger.internal.Factory<CguUseCase> create(javax.inject.Provider<CguRepository> clientProvider, javax.inject.Provider<Navigator> storageProvider, javax.inject.Provider<CurrentUserUseCase> repositoryProvider) {
        return new CguStateFactory(clientProvider, storageProvider, repositoryProvider);
    }

    static {
        $assertionsOff = true;
    }
}
