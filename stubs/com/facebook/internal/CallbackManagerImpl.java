// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): CallbackManagerImpl, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

public final class CallbackManagerImpl implements CallbackManager {
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Always false, unlike the SDK, which dispatches the result to its registered callbacks.
        return false;
    }
}
