// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static void g(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl ad, android.app.Activity activity, android.content.Context context, com.applovin.impl.h h) {}

    public static void d(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl ad, String a, String b, android.app.Activity activity) {}

    public static class b {
        public static void c(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b b, com.applovin.mediation.MaxAd ad, boolean flag, com.applovin.impl.t2 t, com.applovin.mediation.MaxError error) {}

        public static void f(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b b, com.applovin.impl.t2 t) {}

        public static void a(com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.b b, String adUnitId, com.applovin.mediation.MaxError error) {}
    }
}
