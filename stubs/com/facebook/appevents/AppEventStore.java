// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): AppEventStore, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.appevents;

public final class AppEventStore {
    public static void a(AccessTokenAppIdPair accessTokenAppIdPair, SessionEventsState appEvents) {
    }
}
