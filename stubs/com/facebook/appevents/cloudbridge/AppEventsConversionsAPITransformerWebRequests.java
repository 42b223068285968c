// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): AppEventsConversionsAPITransformerWebRequests, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.appevents.cloudbridge;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppEventsConversionsAPITransformerWebRequests {
    public static final Set<Integer> a = new HashSet<>();
    public static final Set<Integer> b = new HashSet<>();
    public static int e;
    private static final List<Object> transformedEvents = new ArrayList<>();

    public static List<Object> b() {
        return transformedEvents;
    }
}
