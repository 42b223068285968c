// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads): no ad server, nothing is ever shown.
package com.google.android.gms.ads.internal;

/** The SDK's internal service locator, as dead code in the tree calls it: only its clock. */
public final class zzv {
    private static final Clock CLOCK = System::currentTimeMillis;

    private zzv() {
    }

    public static Clock zzD() {
        return CLOCK;
    }

    public interface Clock {
        long currentTimeMillis();
    }
}
