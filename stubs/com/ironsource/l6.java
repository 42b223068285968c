// Stand-in for the IronSource / Unity LevelPlay SDK (com.unity3d.ads-mediation:mediation-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.ironsource;

public class l6 {
    public static com.ironsource.z m(com.ironsource.l6 l, com.ironsource.a0 source, com.ironsource.g0 data) { return null; }
}
