// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): ViewIndexingTrigger, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.appevents.codeless;

public class ViewIndexingTrigger {
    public interface OnShakeListener {
        void b();
    }
}
