// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): PlatformServiceClient, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.internal;

public abstract class PlatformServiceClient {
    public interface CompletedListener {
    }
}
