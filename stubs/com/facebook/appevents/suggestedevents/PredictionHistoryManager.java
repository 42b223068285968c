// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): PredictionHistoryManager, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.appevents.suggestedevents;

public final class PredictionHistoryManager {
    public static void a(String pathId, String predictedEvent) {
    }
}
