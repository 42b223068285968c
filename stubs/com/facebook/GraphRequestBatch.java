// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): GraphRequestBatch, only the members the tree names (under the names it uses); no service behind them.
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public class GraphRequestBatch {
    public final List<Callback> d = new ArrayList<>();

    public interface Callback {
        void onBatchCompleted(GraphRequestBatch batch);
    }

    public interface OnProgressCallback {
        void b();
    }
}
