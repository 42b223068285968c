// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): ANRDetector, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.internal.instrument.anrreport;

import android.app.ActivityManager;

public final class ANRDetector {
    public static void a(ActivityManager activityManager) {
    }
}
