// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): CrashlyticsCore, only the members the tree names (under the names it uses); no service behind them.
package com.google.firebase.crashlytics.internal.common;

public class CrashlyticsCore {
    public final Workers o = new Workers();

    public static final class Workers {
        public final Worker b = new Worker();
    }

    public static final class Worker {
        public void a(Runnable runnable) {
        }
    }
}
