// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl.sdk.ad;

public class b {
    public static Object y(com.applovin.impl.v4 v) { return null; }

    public static Object G(com.applovin.impl.v4 v) { return null; }

    public static Object D(com.applovin.impl.v4 v) { return null; }

    public static Object J(com.applovin.impl.v4 v) { return null; }

    public static Object z(Object source, com.applovin.impl.v4 v) { return null; }
}
