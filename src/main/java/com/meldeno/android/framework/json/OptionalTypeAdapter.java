package com.meldeno.android.framework.json;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class OptionalTypeAdapter<T> extends TypeAdapter<com.google.common.base.Optional<T>>
{
   private final TypeAdapter<T> delegate;

   private OptionalTypeAdapter(TypeAdapter<T> delegate)
   {
      this.delegate = delegate;
   }

   /**
    * For a parameterized type the delegate comes from its first type argument; a raw class gets
    * the Object adapter; wildcards, type variables and other Type kinds throw JsonIOException.
    */
   public static OptionalTypeAdapter create(Gson gson, com.google.gson.reflect.TypeToken typeToken)
   {
      Type type = typeToken.getType();
      TypeAdapter<?> typeAdapter;
      if (type instanceof ParameterizedType)
      {
         ParameterizedType parameterizedType = (ParameterizedType) type;
         Type actualType = parameterizedType.getActualTypeArguments()[0];
         typeAdapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(actualType));
      }
      else if (type instanceof Class<?>)
      {
         typeAdapter = gson.getAdapter(Object.class);
      }
      else
      {
         throw new JsonIOException("Unexpected type type:" + type.getClass());
      }

      return new OptionalTypeAdapter(typeAdapter);
   }

   @Override public void write(com.google.gson.stream.JsonWriter jsonWriter, com.google.common.base.Optional<T> optionalType) throws IOException
   {
      // A null reference and an optional whose isPresent() is false are written alike, through
      // jsonWriter.nullValue().
      if (optionalType == null || !optionalType.isPresent())
      {
         jsonWriter.nullValue();
      }
      else
      {
         T t = optionalType.get();
         delegate.write(jsonWriter, t);
      }
   }

   @Override public com.google.common.base.Optional<T> read(com.google.gson.stream.JsonReader in) throws IOException
   {
      /* This is the meat of this class. Peek at the next token. If we encounter JSON Null,
       * consume that null token and return the absent Optional. Otherwise, read the underlying
       * value using the delegate.
       */
      if (in.peek() == com.google.gson.stream.JsonToken.NULL)
      {
         in.nextNull();
         return com.google.common.base.Optional.absent();
      }
      return com.google.common.base.Optional.of(delegate.read(in));
   }
}
