// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): FeatureExtractor, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.appevents.suggestedevents;

import org.json.JSONObject;

public final class FeatureExtractor {
    public static float[] a(String appName, JSONObject viewHierarchy) {
        return null;
    }

    public static String c(String buttonText, String activityName, String appName) {
        return "";
    }
}
