package com.melvatia.android.withframework.network.converter;

import com.google.b.w;

public abstract class ModelTypeAdapters implements w {

    /**
     * Callers get the concrete ModelTypeAdapterFactory through this static method.
     */
    public static w createFactory() {
        return new ModelTypeAdapterFactory();
    }
}
