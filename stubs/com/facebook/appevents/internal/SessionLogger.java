// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): SessionLogger, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.appevents.internal;

import android.content.Context;

public final class SessionLogger {
    public static void b(Context context, String activityName, String appId) {
    }

    public static void d(String activityName, SessionInfo sessionInfo, String appId) {
    }
}
