// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): FetchedAppSettingsManager, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.internal;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class FetchedAppSettingsManager {
    public static final Queue<Object> e = new ConcurrentLinkedQueue<>();

    public static void d() {
    }

    public static FetchedAppSettings b(String applicationId) {
        return null;
    }

    public static FetchedAppSettings h(String applicationId, boolean forceRequery) {
        return null;
    }
}
