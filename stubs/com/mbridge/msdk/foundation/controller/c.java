// Stand-in for the Mintegral SDK (com.mbridge.msdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.mbridge.msdk.foundation.controller;

public class c {
    public static com.mbridge.msdk.foundation.controller.c m() { return null; }

    public String b() { return null; }
}
