// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): ImageDownload, only the members the tree names (under the names it uses); no service behind them.
package com.google.firebase.messaging;

import android.graphics.Bitmap;

public class ImageDownload {
    public Bitmap d() {
        return null;
    }
}
