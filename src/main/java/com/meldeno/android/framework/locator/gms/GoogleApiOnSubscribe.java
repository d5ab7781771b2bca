package com.meldeno.android.framework.locator.gms;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.e_2;
import com.meldeno.android.framework.exception.ServerException;

import java.util.Arrays;
import java.util.List;

import rx.f_2;
import rx.g_2;
import rx.l;

/**
 * Per subscriber, builds a client from the given apis; emitLocation runs from the handler's
 * a(Bundle) callback.
 */
public abstract class GoogleApiOnSubscribe<T> implements f_2.a_2
{
   protected final Context context;
   private final List<a_2<? extends a_2.a_3.c_2>> apis;

   /**
    * The argument must be an l; anything else fails the cast with ClassCastException.
    */
   @Override public void call(Object o)
   {
      subscribe((l) o);
   }

   @SafeVarargs
   protected GoogleApiOnSubscribe(Context context, a_2<? extends a_2.a_3.c_2>... apis)
   {
      this.context = context;
      this.apis = Arrays.asList(apis);
   }

   public void subscribe(final l<? super T> subscriber) {
      final e_2 client = buildClient(subscriber);

      // Added before client.e(), so unsubscribing after that point reaches disconnectIfNeeded.
      subscriber.add(rx.h.e_2.a(new rx.c.a_2() {
         @Override public void a() {
            disconnectIfNeeded(client);
         }
      }));
      client.e();
   }

   protected void disconnectIfNeeded(e_2 client)
   {
      if (client.k() || client.j())
      {
         client.g();
      }
   }

   protected e_2 buildClient(l<? super T> subscriber)
   {
      final ConnectionHandler handler = new ConnectionHandler(subscriber);
      final e_2.a_2 builder = new e_2.a_2(context);

      for (a_2<? extends a_2.a_3.c_2> api: apis)
      {
         builder.a(api);
      }

      // One handler is registered as both listener types, so every callback reports to this
      // subscriber.
      builder.a((e_2.b_2) handler);
      builder.a((e_2.c_2) handler);

      e_2 client = builder.b();
      // Set before returning, since a(Bundle) passes this field to emitLocation.
      handler.setClient(client);

      return client;
   }

   protected abstract void emitLocation(e_2 client, g_2<? super T> subscriber);

   private final class ConnectionHandler
         implements e_2.b_2, e_2.c_2
   {
      private final g_2<? super T> observer;
      private e_2 client;

      private ConnectionHandler(g_2<? super T> observer) {
         this.observer = observer;
      }

      @Override public void a(Bundle bundle) {
         try {
            emitLocation(client, observer);
         } catch (Exception e) {
            observer.onError(e);
         }
      }

      @Override public void a(int cause) {
         // The cause is dropped; this and the ConnectionResult case both surface as a plain
         // ServerException.
         observer.onError(new ServerException());
      }

      @Override
      public void a(ConnectionResult result)
      {
         observer.onError(new ServerException());
      }

      public void setClient(e_2 client) {
         this.client = client;
      }
   }
}
