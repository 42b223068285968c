// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): InAppPurchaseManager, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.appevents.iap;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InAppPurchaseManager {
    public static final InAppPurchaseManager a = new InAppPurchaseManager();
    public static final AtomicBoolean b = new AtomicBoolean(false);

    public static void a() {
    }
}
