// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): RestrictiveDataManager, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.appevents.restrictivedatafilter;

public final class RestrictiveDataManager {
    public static final RestrictiveDataManager a = new RestrictiveDataManager();
    public static boolean b;

    public void b() {
    }
}
