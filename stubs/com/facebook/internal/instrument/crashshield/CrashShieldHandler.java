// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): CrashShieldHandler, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.internal.instrument.crashshield;

public final class CrashShieldHandler {
    /** Whether the object is shielded off after an earlier crash: never here. */
    public static boolean b(Object o) {
        return false;
    }

    public static void a(Object o, Throwable e) {
    }
}
