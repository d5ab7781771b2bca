/*
 * Retrofit converter factory that turns enum values used as string parameters (query, path,
 * header) into text. It prefers the Gson SerializedName value on the enum constant and falls back
 * to name(), so URLs use the same spelling as JSON.
 */
package com.meldeno.android.framework.network;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class EnumConverterFactory extends Converter.Factory {

    @Override public Converter<?, String> stringConverter(Type type, Annotation[] annotations,
                                                          Retrofit retrofit) {
        // Returning null for non-enum types lets Retrofit fall through to the next registered
        // converter factory.
        Converter<Object, String> converter = null;
        if (type instanceof Class && ((Class<?>) type).isEnum()) {
            converter = new Converter<Object, String>() {
                @Override public String convert(Object value) throws IOException {
                    return toName(value);
                }

                public String toName(Object value) throws IOException {
                    return resolveEnumName((Enum) value);
                }
            };
        }
        return converter;
    }

    private static <E extends Enum<E>> String resolveEnumName(E enumVal) {
        String name = enumVal.name();
        try {
            com.google.gson.annotations.SerializedName annotation = enumVal.getClass().getField(enumVal.name())
                    .getAnnotation(com.google.gson.annotations.SerializedName.class);
            if (annotation != null) {
                name = annotation.value();
            }
        } catch (NoSuchFieldException ignored) {/* no field found */}
        return name;
    }
}
