/*
 * Converts Calendar values to strings when Retrofit builds request parts such as query parameters.
 * It returns a converter for Calendar and null for every other type, so Retrofit moves on to the
 * next factory.
 */
package com.melvatia.android.withframework.network.converter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class CalendarConverterFactory extends Converter.Factory {

    @Override
    public Converter<?, String> stringConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == Calendar.class) {
            return new Converter<Calendar, String>() {

                @Override
                public String convert(Calendar value) throws IOException {
                    if (value == null) {
                        return null;
                    }
                    // A new SimpleDateFormat per call avoids sharing that non-thread-safe class.
                    // It formats in the default time zone, so with a default zone two hours east
                    // of UTC, 12:05:09.007 UTC ends in T14:05:09.007+0200.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                            Locale.US);
                    return simpleDateFormat.format(value.getTime());
                }
            };
        }
        return null;
    }
}
