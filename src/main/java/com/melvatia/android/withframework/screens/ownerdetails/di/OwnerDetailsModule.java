/*
 * Holds the owner id given to the component builder, which OwnerDetailsModuleIdFactory reads.
 */
package com.melvatia.android.withframework.screens.ownerdetails.di;

public class OwnerDetailsModule {
    private Integer id;

    public OwnerDetailsModule(Integer id) {
        this.id = id;
    }

    Integer getId() {
        return id;
    }
}
