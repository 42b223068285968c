// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk): AFd1dSDK, only the members the tree names (under the names it uses); no service behind them.
package com.appsflyer.internal;

public class AFd1dSDK {
    public static void b(AFd1dSDK sdk, Throwable error, String message) {
    }
}
