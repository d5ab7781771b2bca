/*
 * Checks how enums become Retrofit string parameters: the @SerializedName value is used when it is
 * present and the constant's name otherwise.
 */
package com.meldeno.android.framework.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Annotation;

import org.junit.Test;

import retrofit2.Converter;

public class EnumConverterFactoryTest {
    /**
     * FIRST carries an annotation and SECOND has none, so both paths are covered.
     */
    enum Kind { @SerializedName("first_kind") FIRST, SECOND }

    @SuppressWarnings("unchecked")
    @Test public void enumsUseSerializedNameElseName() throws Exception {
        EnumConverterFactory factory = new EnumConverterFactory();
        Converter<Object, String> converter =
                (Converter<Object, String>) factory.stringConverter(Kind.class, new Annotation[0], null);
        assertEquals("first_kind", converter.convert(Kind.FIRST));
        assertEquals("SECOND", converter.convert(Kind.SECOND));
        // Returning null for a non-enum type leaves the type to Retrofit's other converters.
        assertNull(factory.stringConverter(String.class, new Annotation[0], null));
    }
}
