/*
 * Holds the editable flag given at construction. Null is accepted here and only rejected when
 * EditableFlagFactory reads it.
 */
package com.melvatia.android.withframework.screens.ownervehicledetails.di;

public class OwnerVehicleDetailsModule {

    private Boolean editable;

    public OwnerVehicleDetailsModule(Boolean editable) {
        this.editable = editable;
    }

    Boolean getEditable() {
        return editable;
    }
}
