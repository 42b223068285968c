// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): SourceApplicationInfo, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.appevents.internal;

public class SourceApplicationInfo {
    public SourceApplicationInfo(String callingApplicationPackage, boolean openedByAppLink) {
    }
}
