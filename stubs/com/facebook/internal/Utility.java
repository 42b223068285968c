// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): Utility, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.internal;

import android.content.Context;

import java.util.Set;

import org.json.JSONArray;

public final class Utility {
    public static void L(Runnable runnable) {
    }

    public static Set<String> g(JSONArray jsonArray) {
        return null;
    }

    public static String n(Context context) {
        return null;
    }

    public static String u(String algorithm, byte[] bytes) {
        return null;
    }
}
