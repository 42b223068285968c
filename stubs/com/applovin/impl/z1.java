// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl;

public class z1 {
    public static void a(com.applovin.impl.z1 z, String value, com.applovin.impl.y1 y, org.json.JSONObject json) {}
}
