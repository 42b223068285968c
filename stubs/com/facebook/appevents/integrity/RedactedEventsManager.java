// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): RedactedEventsManager, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.appevents.integrity;

import java.util.HashMap;
import java.util.Map;

public final class RedactedEventsManager {
    public static final RedactedEventsManager a = new RedactedEventsManager();
    public static boolean b;
    public static final Map<String, Object> c = new HashMap<>();

    public void a() {
    }
}
