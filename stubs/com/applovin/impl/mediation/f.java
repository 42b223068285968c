// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl.mediation;

public class f {
    public static void b(com.applovin.impl.g4 g, com.applovin.mediation.adapter.MaxAdapter.InitializationStatus status, String message) {}
}
