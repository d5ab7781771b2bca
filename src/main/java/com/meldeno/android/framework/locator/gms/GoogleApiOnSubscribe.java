/*
 * Connects a GoogleApiClient for each subscriber and hands it to the subclass once connected.
 * subscribe builds the client with a private ConnectionHandler wired as both callback types,
 * registers disconnection on unsubscribe, then starts connecting. On success, onConnected calls
 * the abstract emitLocation with the client and the subscriber. A suspended or failed connection
 * sends ServerException instead. Subscriptions share only the context and the API list.
 */
package com.meldeno.android.framework.locator.gms;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.meldeno.android.framework.exception.ServerException;

import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;

/**
 * Per subscriber, builds a client from the given apis; emitLocation runs from the handler's
 * onConnected(Bundle) callback.
 */
public abstract class GoogleApiOnSubscribe<T> implements Observable.OnSubscribe
{
   protected final Context context;
   /**
    * A fixed-size list view over the constructor's varargs array; every client built gets each of
    * these APIs.
    */
   private final List<Api<? extends Api.ApiOptions.NotRequiredOptions>> apis;

   /**
    * The argument must be a Subscriber; anything else fails the cast with ClassCastException.
    */
   @Override public void call(Object o)
   {
      subscribe((Subscriber) o);
   }

   @SafeVarargs
   protected GoogleApiOnSubscribe(Context context, Api<? extends Api.ApiOptions.NotRequiredOptions>... apis)
   {
      this.context = context;
      this.apis = Arrays.asList(apis);
   }

   public void subscribe(final Subscriber<? super T> subscriber) {
      final GoogleApiClient client = buildClient(subscriber);

      // Added before client.connect(), so unsubscribing after that point reaches disconnectIfNeeded.
      subscriber.add(rx.subscriptions.Subscriptions.create(new rx.functions.Action0() {
         @Override public void call() {
            disconnectIfNeeded(client);
         }
      }));
      client.connect();
   }

   /**
    * Only a client that is connected or still connecting is disconnected, so unsubscribing after a
    * failure or an earlier disconnect does nothing.
    */
   protected void disconnectIfNeeded(GoogleApiClient client)
   {
      if (client.isConnected() || client.isConnecting())
      {
         client.disconnect();
      }
   }

   protected GoogleApiClient buildClient(Subscriber<? super T> subscriber)
   {
      // A new handler per subscriber keeps each subscriber's callbacks and client separate.
      final ConnectionHandler handler = new ConnectionHandler(subscriber);
      final GoogleApiClient.Builder builder = new GoogleApiClient.Builder(context);

      for (Api<? extends Api.ApiOptions.NotRequiredOptions> api: apis)
      {
         builder.addApi(api);
      }

      builder.addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) handler);
      builder.addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) handler);

      GoogleApiClient client = builder.build();
      // Set before returning, since onConnected(Bundle) passes this field to emitLocation.
      handler.setClient(client);

      return client;
   }

   protected abstract void emitLocation(GoogleApiClient client, Observer<? super T> subscriber);

   private final class ConnectionHandler
         implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener
   {
      private final Observer<? super T> observer;
      /**
       * Null until setClient runs in buildClient.
       */
      private GoogleApiClient client;

      private ConnectionHandler(Observer<? super T> observer) {
         this.observer = observer;
      }

      @Override public void onConnected(Bundle bundle) {
         try {
            // Any exception thrown by emitLocation, including a runtime one, is routed to onError
            // instead of escaping the callback.
            emitLocation(client, observer);
         } catch (Exception e) {
            observer.onError(e);
         }
      }

      /**
       * A suspension is reported as a terminal error; the client is not reconnected here.
       */
      @Override public void onConnectionSuspended(int cause) {
         observer.onError(new ServerException());
      }

      @Override
      public void onConnectionFailed(ConnectionResult result)
      {
         observer.onError(new ServerException());
      }

      public void setClient(GoogleApiClient client) {
         this.client = client;
      }
   }
}
