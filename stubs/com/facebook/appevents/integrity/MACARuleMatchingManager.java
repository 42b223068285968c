// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): MACARuleMatchingManager, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.appevents.integrity;

import org.json.JSONArray;

public final class MACARuleMatchingManager {
    public static final MACARuleMatchingManager a = new MACARuleMatchingManager();
    public static boolean b;
    public static JSONArray c;
}
