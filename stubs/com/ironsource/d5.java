// Stand-in for the IronSource / Unity LevelPlay SDK (com.unity3d.ads-mediation:mediation-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.ironsource;

public class d5 {
    public static void b(com.ironsource.d5 d, com.ironsource.mediationsdk.impressionData.ImpressionDataListener listener, com.ironsource.mediationsdk.impressionData.ImpressionData data) {}
}
