// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl.mediation;

public class b {
    public static void a(com.applovin.impl.mediation.b b, com.applovin.impl.t2 t) {}
}
