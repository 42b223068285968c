// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk): AFj1vSDK, only the members the tree names (under the names it uses); no service behind them.
package com.appsflyer.internal;

public class AFj1vSDK {
    public static void c(AFj1vSDK sdk, AFi1gSDK task, Runnable runnable) {
    }
}
