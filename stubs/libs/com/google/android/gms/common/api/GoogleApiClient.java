// Stand-in for Google Play services (com.google.android.gms.common.api, not served here): a client
// that connects at once (there is no Play services app to bind to) and reports it on the main
// thread, as the library does.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {

    private final Context context;
    private final List<ConnectionCallbacks> callbacks;
    private boolean connecting;
    private boolean connected;

    private GoogleApiClient(Context context, List<ConnectionCallbacks> callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    public Context getContext() {
        return context;
    }

    public void connect() {
        if (connected || connecting) {
            return;
        }
        connecting = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!connecting) {
                return;
            }
            connecting = false;
            connected = true;
            for (ConnectionCallbacks callback : callbacks) {
                callback.onConnected(null);
            }
        });
    }

    public void disconnect() {
        connecting = false;
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isConnecting() {
        return connecting;
    }

    public interface ConnectionCallbacks {
        void onConnected(android.os.Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        private final Context context;
        private final List<ConnectionCallbacks> callbacks = new ArrayList<>();
        private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();
        private final List<Api<?>> apis = new ArrayList<>();
        private android.app.Activity autoManageActivity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addApi(Api<? extends Api.ApiOptions.NotRequiredOptions> api) {
            apis.add(api);
            return this;
        }

        /**
         * The options are dropped here; the library keeps them for the API's client.
         */
        public <O extends Api.ApiOptions.HasOptions> Builder addApi(Api<O> api, O options) {
            apis.add(api);
            return this;
        }

        public Builder enableAutoManage(android.support.v4.app.FragmentActivity activity,
                                        OnConnectionFailedListener unresolvedConnectionFailedListener) {
            return enableAutoManage(activity, 0, unresolvedConnectionFailedListener);
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.add(listener);
            return this;
        }

        /**
         * Ties the client to the activity: connected while it is started, disconnected when it
         * stops. Connection failures cannot happen here, so the listener is never called.
         */
        public Builder enableAutoManage(android.support.v4.app.FragmentActivity activity, int clientId,
                                        OnConnectionFailedListener unresolvedConnectionFailedListener) {
            // The client id is ignored here; the library rejects a second auto-managed client with
            // the same id on one activity.
            autoManageActivity = activity;
            failedListeners.add(unresolvedConnectionFailedListener);
            return this;
        }

        /**
         * The added APIs are neither checked nor used; the library's build() fails when no API was
         * added.
         */
        public GoogleApiClient build() {
            final GoogleApiClient client = new GoogleApiClient(context, callbacks);
            if (autoManageActivity != null) {
                final android.app.Activity managed = autoManageActivity;
                managed.getApplication().registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
                    @Override public void onActivityStarted(android.app.Activity activity) {
                        if (activity == managed) client.connect();
                    }
                    @Override public void onActivityStopped(android.app.Activity activity) {
                        if (activity == managed) client.disconnect();
                    }
                    @Override public void onActivityDestroyed(android.app.Activity activity) {
                        if (activity == managed) managed.getApplication().unregisterActivityLifecycleCallbacks(this);
                    }
                    @Override public void onActivityCreated(android.app.Activity activity, android.os.Bundle savedInstanceState) {
                    }
                    @Override public void onActivityResumed(android.app.Activity activity) {
                    }
                    @Override public void onActivityPaused(android.app.Activity activity) {
                    }
                    @Override public void onActivitySaveInstanceState(android.app.Activity activity, android.os.Bundle outState) {
                    }
                });
            }
            return client;
        }
    }
}
