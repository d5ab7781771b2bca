/*
 * Supplies the screen's demand id by reading it from OwnerRentalDemandModule on each get() and
 * boxing it as an Integer. Because Integer.valueOf never returns null, the null check always
 * passes.
 */
package com.melvatia.android.withframework.screens.ownerrentaldemand.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Declared with the raw Factory type, so get() returns Object, while create() exposes it as
 * Factory<Integer>.
 */
public final class OwnerRentalDemandIdFactory implements Factory {
    private final OwnerRentalDemandModule module;

    public OwnerRentalDemandIdFactory(OwnerRentalDemandModule module){
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideDemandId();
    }

    public Integer provideDemandId(){
        return Preconditions.checkNotNull(Integer.valueOf(module.getDemandId()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Integer> create(OwnerRentalDemandModule module){
        return new OwnerRentalDemandIdFactory(module);
    }
}
