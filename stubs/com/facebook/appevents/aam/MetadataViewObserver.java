// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): MetadataViewObserver, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.appevents.aam;

import android.view.View;

public final class MetadataViewObserver {
    public void b(View view) {
    }
}
