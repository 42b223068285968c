// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging): a real
// android.app.Service. There is no FCM connection; a message Intent started at the service
// (action "com.google.android.c2dm.intent.RECEIVE", the message as extras) is handed to
// onMessageReceived, and "com.google.firebase.messaging.NEW_TOKEN" (extra "token") to onNewToken.
// Tests may also build a RemoteMessage and call onMessageReceived directly.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * This extends Service directly, whereas the library's FirebaseMessagingService extends
 * EnhancedIntentService.
 */
public class FirebaseMessagingService extends Service {
    static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_RECEIVE.equals(intent.getAction())) {
                // This runs on the main thread here, while the library delivers messages on a
                // background executor.
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            } else if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(intent.getStringExtra("token"));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
