// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): b, only the members the tree names (under the names it uses); no service behind them.
package com.google.firebase.crashlytics.internal.common;

public final class b implements Runnable {
    public b(CrashlyticsCore core, long timestamp, String message) {
    }

    @Override
    public void run() {
    }
}
