// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl;

public class p0 {
    public static void d(com.applovin.impl.p0 p, com.applovin.impl.p0.c listener, com.applovin.impl.p0.b type) {}

    public static void c(com.applovin.impl.p0 p, com.applovin.impl.p0.b type) {}

    public interface c {
        void a(com.applovin.impl.p0.b type);
    }

    public static class b {
    }
}
