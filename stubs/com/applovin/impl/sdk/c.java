// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl.sdk;

public class c {
    public static void b(com.applovin.impl.sdk.c c, java.io.File file, com.applovin.impl.sdk.c.c_2 c2, com.applovin.impl.sdk.c.a_2 a) {}

    public static void a(com.applovin.impl.sdk.c c, com.applovin.impl.sdk.ad.b ad, com.applovin.impl.sdk.c.b listener) {}

    public interface b {
        void a(com.applovin.impl.sdk.c.a_2 a);
    }

    public static class a_2 {
    }

    public static class c_2 {
    }
}
