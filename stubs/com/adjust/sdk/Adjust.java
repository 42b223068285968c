// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android, v5 API): Adjust. No attribution
// server: the SDK keeps its config and the ad-revenue records it was handed; nothing is sent.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public class Adjust {
    private static AdjustConfig config;
    private static boolean resumed;
    private static final List<AdjustAdRevenue> adRevenues = new ArrayList<>();

    /**
     * Only stores the config in this stub; Adjust itself checks the config and starts tracking
     * sessions.
     */
    public static synchronized void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static synchronized void onResume() {
        resumed = true;
    }

    public static synchronized void onPause() {
        resumed = false;
    }

    /**
     * Only appends to a static list in this stub, which nothing reads back.
     */
    public static synchronized void trackAdRevenue(AdjustAdRevenue adRevenue) {
        adRevenues.add(adRevenue);
    }
}
