// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): Logger, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.internal;

import com.facebook.LoggingBehavior;

public final class Logger {
    public static void b(LoggingBehavior behavior, String tag, String format, Object... args) {
    }
}
