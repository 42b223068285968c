// Stand-in for Google Mobile Ads internals (com.google.android.gms:play-services-ads): zzea, only the members the tree names (under the names it uses); no service behind them.
package com.google.android.gms.internal.ads;

public final class zzea {
    public static void zzf(String tag, String message) {
    }
}
