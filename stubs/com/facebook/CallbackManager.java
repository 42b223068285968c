// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): CallbackManager, only the members the tree names (under the names it uses); no service behind them.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
