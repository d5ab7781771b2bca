package com.meldeno.android.framework.json;

import com.google.b.f_2;
import com.google.b.v;
import com.google.b.w;

public class CalendarTypeAdapterFactory implements w
{
   @Override
   public <T> v<T> a(f_2 gson, com.google.b.c.a_2<T> type) {
      Class<? super T> rawType = type.getRawType();
      if (com.c.a.b.b_2.class.isAssignableFrom(rawType)) {
         return (v<T>) OptionalTypeAdapter.create(gson, type);
      }
      // Returning null leaves every other type to the remaining registered factories.
      return null;
   }
}
