// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): BlocklistEventsManager, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.appevents.integrity;

import java.util.HashSet;
import java.util.Set;

public final class BlocklistEventsManager {
    public static final BlocklistEventsManager a = new BlocklistEventsManager();
    public static boolean b;
    public static Set<String> c = new HashSet<>();
}
