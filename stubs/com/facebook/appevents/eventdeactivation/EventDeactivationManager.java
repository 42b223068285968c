// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): EventDeactivationManager, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.appevents.eventdeactivation;

public final class EventDeactivationManager {
    public static final EventDeactivationManager a = new EventDeactivationManager();
    public static boolean b;

    public void a() {
    }
}
