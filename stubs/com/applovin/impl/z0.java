// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl;

public class z0 {
    public static void g(com.applovin.impl.z0 z, android.view.View v) {}

    public static void e(com.applovin.impl.z0 z, android.view.View view, android.widget.FrameLayout frame, android.view.ViewTreeObserver observer, Object callback) {}
}
