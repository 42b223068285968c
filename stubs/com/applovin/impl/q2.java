// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl;

public class q2 {
    public static Object u(com.applovin.impl.v4 v) { return null; }

    public static Object y(com.applovin.impl.v4 v) { return null; }

    public static Object x(com.applovin.impl.v4 v) { return null; }

    public static Object v(com.applovin.impl.v4 v) { return null; }

    public static Object w(com.applovin.impl.v4 v) { return null; }

    public static Object t(com.applovin.impl.q2 q, com.applovin.impl.v4 v) { return null; }
}
