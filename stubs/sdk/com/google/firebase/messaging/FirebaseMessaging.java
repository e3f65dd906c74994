/*
 * Stand-in for Firebase Cloud Messaging's client (com.google.firebase.messaging), which needs a Firebase
 * project and Google's servers: neither can be had here. Only the members the app calls. A device
 * token can't be had without the service, so the token task fails as the real one does offline.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
