// Stand-in for the IronSource / Unity LevelPlay SDK (com.unity3d.ads-mediation:mediation-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.ironsource;

public class v5 {
    public static com.ironsource.l6 b(com.ironsource.v5 v, boolean flag) { return null; }
}
