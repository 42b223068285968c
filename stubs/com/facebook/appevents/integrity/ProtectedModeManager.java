// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): ProtectedModeManager, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.appevents.integrity;

public final class ProtectedModeManager {
    public static final ProtectedModeManager a = new ProtectedModeManager();
    public static boolean b;

    public void a() {
    }
}
