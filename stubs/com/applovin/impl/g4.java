// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl;

public class g4 {
    public static void d(com.applovin.impl.g4.a_2 g, boolean flag, Object a, Object b) {}

    public static void c(com.applovin.impl.g4 g, com.applovin.impl.g4.b listener) {}

    public interface b {
        void a(boolean flag, Object a, Object b);
    }

    public static class a_2 {
    }
}
