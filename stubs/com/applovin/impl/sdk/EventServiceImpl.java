// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl.sdk;

public class EventServiceImpl {
    public static void b(com.applovin.impl.sdk.EventServiceImpl service, String name, java.util.Map<String, Object> a, java.util.Map<String, Object> b) {}
}
