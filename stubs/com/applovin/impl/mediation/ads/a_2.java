// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl.mediation.ads;

public class a_2 {
    public static class a_3 {
    }
}
