// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): ImageResponse, only the members the tree names (under the names it uses); no service behind them.
package com.facebook.internal;

import android.graphics.Bitmap;

public final class ImageResponse {
    public ImageResponse(ImageRequest request, Exception error, boolean isCachedRedirect, Bitmap bitmap) {
    }
}
