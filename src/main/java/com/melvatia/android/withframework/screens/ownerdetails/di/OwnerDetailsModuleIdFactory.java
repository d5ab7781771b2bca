/*
 * Supplies the owner id from OwnerDetailsModule to the presenter factory. Every get reads the
 * module again and throws if the id is null.
 */
package com.melvatia.android.withframework.screens.ownerdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OwnerDetailsModuleIdFactory implements Factory<Integer> {

    private final OwnerDetailsModule module;

    @Override
    public Integer get() {
        return provideId();
    }

    public OwnerDetailsModuleIdFactory(OwnerDetailsModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * A null id passed to the module constructor only surfaces here, when the id is first
     * requested, not when the module is built.
     */
    public Integer provideId() {
        return Preconditions.checkNotNull(
                module.getId(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Integer> create(OwnerDetailsModule module) {
        return new OwnerDetailsModuleIdFactory(module);
    }
}
