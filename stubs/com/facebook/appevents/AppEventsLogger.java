// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): AppEventsLogger, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {
    public final AppEventsLoggerImpl a;

    public AppEventsLogger(Context context) {
        a = new AppEventsLoggerImpl(context);
    }

    public enum FlushBehavior {
        AUTO, EXPLICIT_ONLY
    }
}
