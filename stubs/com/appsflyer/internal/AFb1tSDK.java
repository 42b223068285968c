// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk): AFb1tSDK, only the members the tree names (under the names it uses); no service behind them.
package com.appsflyer.internal;

import android.content.Context;
import android.content.Intent;

public class AFb1tSDK {
    public static void c(AFb1tSDK sdk, Context context, Intent intent) {
    }
}
