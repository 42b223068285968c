// Stand-in for the IronSource / Unity LevelPlay SDK (com.unity3d.ads-mediation:mediation-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.ironsource;

public class q9 {
    public static com.ironsource.q9 d() { return null; }

    public void a(Throwable t) {}
}
