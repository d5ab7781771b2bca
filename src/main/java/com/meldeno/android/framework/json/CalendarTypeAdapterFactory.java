/*
 * Gives Gson an OptionalTypeAdapter for any type whose raw class is Optional or a subclass of it.
 */
package com.meldeno.android.framework.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public class CalendarTypeAdapterFactory implements TypeAdapterFactory
{
   @Override
   public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
      Class<? super T> rawType = type.getRawType();
      if (com.google.common.base.Optional.class.isAssignableFrom(rawType)) {
         return (TypeAdapter<T>) OptionalTypeAdapter.create(gson, type);
      }
      // Returning null tells Gson this factory does not handle the type, so other adapters are
      // tried.
      return null;
   }
}
