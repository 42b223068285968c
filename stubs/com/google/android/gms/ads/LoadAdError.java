// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads): no ad server, nothing is ever shown.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The error every load gets here: there is no ad server, so no fill. */
    static LoadAdError noFill() {
        // A stub-only helper: the SDK's LoadAdError has no such method.
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
