// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): EnhancedIntentService, only the members the tree names (under the names it uses); no service behind them.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public abstract class EnhancedIntentService extends Service {
    /**
     * Nothing here calls it, while the library runs it for each started Intent.
     */
    public abstract void handleIntent(Intent intent);

    public Task<Void> a(Intent intent) {
        return Tasks.forResult(null);
    }
}
