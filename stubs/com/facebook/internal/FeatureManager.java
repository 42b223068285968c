// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): FeatureManager, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.internal;

public final class FeatureManager {
    public static boolean b(Feature feature) {
        return false;
    }

    public enum Feature {
        /**
         * Only ModelRequest here; the SDK's Feature enum lists many more.
         */
        ModelRequest
    }

    public interface Callback {
        void f(boolean enabled);
    }
}
