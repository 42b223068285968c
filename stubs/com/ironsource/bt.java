// Stand-in for the IronSource / Unity LevelPlay SDK (com.unity3d.ads-mediation:mediation-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.ironsource;

public class bt {
    public static void h(com.ironsource.ts t, android.content.Context a, com.ironsource.vs v, android.content.Context b) {}

    public static class b {
        public static void d(android.content.Context context, com.ironsource.ns n) {}
    }
}
