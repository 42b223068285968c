// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl.privacy.cmp;

public class a_2 {
    public static void g(com.applovin.impl.g0 g, com.applovin.impl.privacy.cmp.a_2.a_3 listener, com.applovin.impl.privacy.cmp.a_2 a, com.google.android.ump.FormError error) {}

    public static class a_3 {
    }
}
