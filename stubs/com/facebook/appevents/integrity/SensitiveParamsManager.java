// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): SensitiveParamsManager, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.appevents.integrity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class SensitiveParamsManager {
    public static final SensitiveParamsManager a = new SensitiveParamsManager();
    public static boolean b;
    public static Set<String> c = new HashSet<>();
    public static Map<String, Set<String>> d = new HashMap<>();

    public void a() {
    }
}
