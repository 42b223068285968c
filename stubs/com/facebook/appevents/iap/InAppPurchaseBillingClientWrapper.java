// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): InAppPurchaseBillingClientWrapper, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.appevents.iap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class InAppPurchaseBillingClientWrapper {
    public final Set<String> r = new HashSet<>();

    public void d(ArrayList<String> skuIDs, Object queryPurchaseHistoryRunnable) {
    }
}
