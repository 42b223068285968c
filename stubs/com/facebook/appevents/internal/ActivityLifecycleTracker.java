// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): ActivityLifecycleTracker, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.appevents.internal;

public final class ActivityLifecycleTracker {
    public static SessionInfo f;
    public static String h;
}
