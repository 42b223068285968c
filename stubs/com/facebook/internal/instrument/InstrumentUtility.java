// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): InstrumentUtility, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.internal.instrument;

public final class InstrumentUtility {
    public static boolean a(String filename) {
        return false;
    }
}
