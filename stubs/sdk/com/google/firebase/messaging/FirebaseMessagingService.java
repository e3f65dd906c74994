/*
 * Stand-in for Firebase Cloud Messaging's service base class (see FirebaseMessaging): the service that
 * delivers pushes is Google's. The app's subclass gets its callbacks as with the real one.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    /**
     * Only direct calls reach this, whereas Firebase's service calls it for each delivered push.
     */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
