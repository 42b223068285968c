// Stand-in for the Mintegral SDK (com.mbridge.msdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.mbridge.msdk.setting;

public class h {
    public com.mbridge.msdk.setting.g d(String appId) { return null; }
}
