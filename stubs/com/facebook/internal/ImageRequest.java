// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): ImageRequest, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.internal;

public final class ImageRequest {
    public interface Callback {
        void e(ImageResponse response);
    }
}
