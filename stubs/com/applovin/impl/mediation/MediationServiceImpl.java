// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl.mediation;

public class MediationServiceImpl {
    public static void d(com.applovin.impl.mediation.MediationServiceImpl service, com.applovin.impl.t2 t, com.applovin.impl.mediation.h h, android.app.Activity activity, com.applovin.impl.mediation.ads.a_2.a_3 listener) {}

    public static void g(com.applovin.impl.mediation.MediationServiceImpl service, com.applovin.impl.t2 t, Long time, com.applovin.mediation.MaxAdListener listener) {}

    public static class b {
        public static void a(com.applovin.impl.mediation.MediationServiceImpl.b b, com.applovin.mediation.MaxAd ad) {}
    }
}
