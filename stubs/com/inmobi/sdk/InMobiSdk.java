// Stand-in for the InMobi SDK (com.inmobi.monetization:inmobi-ads): only the members the tree calls (obfuscated names included); no ads, no network.
package com.inmobi.sdk;

/**
 * This class has no public init method, unlike the InMobi SDK, whose init takes a context, account
 * ID, consent object and listener.
 */
public class InMobiSdk {
    public static void c(com.inmobi.sdk.SdkInitializationListener listener, String error) {}

    public static void a(android.content.Context context, com.inmobi.sdk.SdkInitializationListener listener, String accountId, org.json.JSONObject consent) {}
}
