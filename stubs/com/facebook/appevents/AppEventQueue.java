// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): AppEventQueue, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.appevents;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class AppEventQueue {
    public static final AppEventCollection a = new AppEventCollection();
    public static final ScheduledExecutorService b = Executors.newSingleThreadScheduledExecutor();
    public static ScheduledFuture<?> c;
    public static final Runnable d = () -> { };

    public static void d(FlushReason reason) {
    }
}
