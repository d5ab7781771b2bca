package com.meldeno.android.framework.json;

import com.google.b.f_2;
import com.google.b.m;
import com.google.b.v;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class OptionalTypeAdapter<T> extends v<com.c.a.b.b_2<T>>
{
   private final v<T> delegate;

   private OptionalTypeAdapter(v<T> delegate)
   {
      this.delegate = delegate;
   }

   /**
    * For a parameterized type the delegate comes from its first type argument; a raw class gets
    * the Object adapter; wildcards, type variables and other Type kinds throw m.
    */
   public static OptionalTypeAdapter create(f_2 gson, com.google.b.c.a_2 typeToken)
   {
      Type type = typeToken.getType();
      v<?> typeAdapter;
      if (type instanceof ParameterizedType)
      {
         ParameterizedType parameterizedType = (ParameterizedType) type;
         Type actualType = parameterizedType.getActualTypeArguments()[0];
         typeAdapter = gson.a(com.google.b.c.a_2.get(actualType));
      }
      else if (type instanceof Class<?>)
      {
         typeAdapter = gson.a(Object.class);
      }
      else
      {
         throw new m("Unexpected type type:" + type.getClass());
      }

      return new OptionalTypeAdapter(typeAdapter);
   }

   @Override public void write(com.google.b.d.c_2 jsonWriter, com.c.a.b.b_2<T> optionalType) throws IOException
   {
      // A null reference and an optional whose b() is false are written alike, through
      // jsonWriter.f().
      if (optionalType == null || !optionalType.b())
      {
         jsonWriter.f();
      }
      else
      {
         T t = optionalType.c();
         delegate.write(jsonWriter, t);
      }
   }

   @Override public com.c.a.b.b_2<T> read(com.google.b.d.a_2 in) throws IOException
   {
      /* This is the meat of this class. Peek at the next token. If we encounter JSON Null,
       * consume that null token and return the absent Optional. Otherwise, read the underlying
       * value using the delegate.
       */
      if (in.f() == com.google.b.d.b_2.NULL)
      {
         in.j();
         return com.c.a.b.b_2.e();
      }
      return com.c.a.b.b_2.b(delegate.read(in));
   }
}
