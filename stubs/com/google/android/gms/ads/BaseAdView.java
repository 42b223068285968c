// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads): no ad server, nothing is ever shown.
// Every load fails with no fill. The one exception is fillNextLoadForTest, a hook for tests only:
// no main code calls it, so in the app no banner ever loads and none earns.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import java.util.Collections;

public abstract class BaseAdView extends FrameLayout {
    private static volatile boolean fillNextLoad;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;

    public BaseAdView(Context context) {
        super(context);
    }

    public BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Ignored in this stub; the SDK stores the unit ID, and loadAd throws IllegalStateException if
     * it or the size was never set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    /**
     * No ad server: the listener gets "no fill" on the main looper and the view stays empty, unless
     * a test called fillNextLoadForTest.
     */
    public void loadAd(AdRequest adRequest) {
        AdListener listener = adListener;
        boolean fill = fillNextLoad;
        fillNextLoad = false;
        if (fill) {
            AdapterResponseInfo adapter = new AdapterResponseInfo("fillNextLoadForTest");
            responseInfo = new ResponseInfo(Collections.singletonList(adapter), adapter);
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (fill) listener.onAdLoaded();
                else listener.onAdFailedToLoad(LoadAdError.noFill());
            });
        }
    }

    /** Test hook only (never called by main code): the NEXT banner load succeeds, once. */
    public static void fillNextLoadForTest() {
        fillNextLoad = true;
    }

    /**
     * Does nothing here, while the SDK releases the view's ad resources.
     */
    public void destroy() {
    }

    /** Null unless a test filled the load: no ad is ever loaded. */
    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
