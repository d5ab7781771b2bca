package com.melvatia.android.withframework.modules.cgucheck;

import com.melvatia.android.withframework.data.CguRepository;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.usecases.CurrentUserUseCase;

/**
 * Despite its name, creates CguUseCase objects. Unlike the presenter factories, it applies no
 * injector after construction.
 */
public final class CguStateFactory implements b.a.b_2 {
    private static final boolean $assertionsOff;
    private final javax.a.a_2<CguRepository> clientProvider;
    private final javax.a.a_2<Navigator> storageProvider;
    private final javax.a.a_2<CurrentUserUseCase> repositoryProvider;

    /**
     * Untyped entry point that returns the same result as create().
     */
    @Override
    public Object b() {
        return this.create();
    }

    public CguStateFactory(javax.a.a_2<CguRepository> clientProvider, javax.a.a_2<Navigator> storageProvider, javax.a.a_2<CurrentUserUseCase> repositoryProvider) {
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
        // Providers are queried on every call, left to right: repository, navigator, then current
        // user, matching the CguUseCase constructor order.
        return new CguUseCase(this.clientProvider.b(), this.storageProvider.b(), this.repositoryProvider.b());
    }

    /**
     * Typed static entry. Each call returns a new factory.
     */
    public static b.a.b_2<CguUseCase> create(javax.a.a_2<CguRepository> clientProvider, javax.a.a_2<Navigator> storageProvider, javax.a.a_2<CurrentUserUseCase> repositoryProvider) {
        return new CguStateFactory(clientProvider, storageProvider, repositoryProvider);
    }

    static {
        $assertionsOff = true;
    }
}
