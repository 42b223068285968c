// Stand-in for the AppLovin SDK / MAX mediation (com.applovin:applovin-sdk): only the members the tree calls (obfuscated names included); no ads, no network.
package com.applovin.impl.sdk.utils;

public class ImageViewUtils {
    public static void b(android.widget.ImageView view, android.graphics.Bitmap bitmap) {}

    public static void e(String url, com.applovin.impl.sdk.k sdk, android.widget.ImageView view, android.net.Uri uri) {}

    public static void g(com.applovin.impl.sdk.k sdk, android.graphics.Bitmap bitmap, android.widget.ImageView view) {}
}
