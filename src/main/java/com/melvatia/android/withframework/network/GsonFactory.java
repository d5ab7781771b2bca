package com.melvatia.android.withframework.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meldeno.android.framework.json.CalendarTypeAdapter;
import com.meldeno.android.framework.json.CalendarTypeAdapterFactory;
import com.melvatia.android.withframework.network.converter.ModelTypeAdapters;

import java.util.Calendar;

/**
 * The Gson the app reads and writes JSON with: the generated adapters of the abstract entity and
 * model types, Optional values, and Calendar values in the backend's date format.
 */
public class GsonFactory {

    /**
     * The format of every date the backend sends and receives, e.g. 2018-05-04T10:00:00.000+0200.
     */
    public static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    public static Gson createGson() {
        return createBuilder().create();
    }

    /**
     * Same adapters, but accepts JSON that is not strictly well formed. Used for what the app
     * stored itself.
     */
    public static Gson createGsonLenient() {
        return createBuilder().setLenient().create();
    }

    private static GsonBuilder createBuilder() {
        return new GsonBuilder()
                .registerTypeAdapterFactory(ModelTypeAdapters.createFactory())
                .registerTypeAdapterFactory(new CalendarTypeAdapterFactory())
                .registerTypeHierarchyAdapter(Calendar.class, new CalendarTypeAdapter(DATE_PATTERN));
    }
}
