// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): CodelessManager, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.appevents.codeless;

public final class CodelessManager {
    public static final CodelessManager a = new CodelessManager();
    public static boolean h;
}
