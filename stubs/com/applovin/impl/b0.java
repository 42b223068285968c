// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl;

public class b0 {
    public static void a(com.applovin.impl.b0 b, android.hardware.SensorEventListener listener) {}
}
