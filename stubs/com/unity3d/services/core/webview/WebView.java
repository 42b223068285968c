// Stand-in for the Unity Ads SDK (com.unity3d.ads:unity-ads): only the members the tree calls (obfuscated names included); no ads, no network.
package com.unity3d.services.core.webview;

/**
 * This class extends Object here, unlike Unity Ads, whose WebView extends android.webkit.WebView.
 */
public class WebView {
    public static androidx.core.view.WindowInsetsCompat a(com.unity3d.services.core.webview.WebView webView, android.view.View v, androidx.core.view.WindowInsetsCompat insets) { return null; }

    public static void b(com.unity3d.services.core.webview.WebView webView, String script, android.webkit.ValueCallback callback) {}
}
