// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): SessionEventsState, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.appevents;

public class SessionEventsState {
    public void a(AppEvent event) {
    }
}
