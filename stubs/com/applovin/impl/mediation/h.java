// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl.mediation;

public class h {
    public static void o(com.applovin.impl.mediation.h h, com.applovin.mediation.adapter.MaxAdapter.OnCompletionListener listener, com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters parameters, android.app.Activity activity) {}

    public static void g(com.applovin.impl.mediation.h h, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters parameters, com.applovin.mediation.MaxAdFormat format, android.app.Activity activity) {}

    public static void f(com.applovin.impl.mediation.h h, Runnable runnable) {}
}
