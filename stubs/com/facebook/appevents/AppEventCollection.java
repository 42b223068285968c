// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): AppEventCollection, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.appevents;

public class AppEventCollection {
    public SessionEventsState d(AccessTokenAppIdPair accessTokenAppIdPair) {
        return null;
    }

    public int c() {
        return 0;
    }
}
