// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): GraphRequest, only the members the tree names (under the names it uses); no service behind them.
package com.facebook;

import android.os.Bundle;

public class GraphRequest {
    /**
     * Every argument is dropped here, while the SDK's constructor keeps them.
     */
    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod,
            Callback callback, int flags) {
    }

    public Object d() {
        return null;
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
