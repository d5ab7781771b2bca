/*
 * Exposes createFactory, which hands out the concrete ModelTypeAdapterFactory as a Gson
 * TypeAdapterFactory.
 */
package com.melvatia.android.withframework.network.converter;

import com.google.gson.TypeAdapterFactory;

public abstract class ModelTypeAdapters implements TypeAdapterFactory {

    public static TypeAdapterFactory createFactory() {
        return new ModelTypeAdapterFactory();
    }
}
