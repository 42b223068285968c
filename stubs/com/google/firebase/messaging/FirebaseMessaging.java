// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging). No FCM server:
// getToken() is a completed gms Task holding a registration token made once per process.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final String token = UUID.randomUUID().toString().replace("-", "");

    private FirebaseMessaging() {
    }

    /**
     * This works without FirebaseApp, unlike the library, which throws when there is no default
     * app.
     */
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }

    /** The token, read directly (the name the tree's dead SDK-internal code uses). */
    public String a() {
        return token;
    }
}
