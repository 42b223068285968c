// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): LoggingBehavior, only the members the tree names (under the names it uses); no service behind them.
package com.facebook;

public enum LoggingBehavior {
    /**
     * Only APP_EVENTS here; the SDK's enum has more, such as REQUESTS and CACHE.
     */
    APP_EVENTS
}
