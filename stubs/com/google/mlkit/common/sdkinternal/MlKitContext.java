// Stand-in for ML Kit (com.google.mlkit): MlKitContext, only the members the tree names (under the names it uses); no service behind them.
package com.google.mlkit.common.sdkinternal;

public class MlKitContext {
    private static final MlKitContext INSTANCE = new MlKitContext();

    public static MlKitContext getInstance() {
        return INSTANCE;
    }

    /**
     * Always null here, whereas ML Kit returns the component registered for the type.
     */
    public <T> T get(Class<T> type) {
        return null;
    }
}
