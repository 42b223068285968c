// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk): AFi1gSDK, only the members the tree names (under the names it uses); no service behind them.
package com.appsflyer.internal;

public class AFi1gSDK {
}
