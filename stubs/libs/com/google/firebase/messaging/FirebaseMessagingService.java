// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, not served here):
// the service base class; a run delivers a message by calling onMessageReceived, as the host would.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
