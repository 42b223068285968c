/*
 * Callback for native ad loading: failure, load, impression, click, close, and delivery of the
 * loaded NativeAd.
 */
package com.sysara.basedevgoogle.ads.utils

import com.google.android.gms.ads.nativead.NativeAd

interface LoadNativeCallback {
    fun onAdFailedToLoad();
    fun onAdLoaded();
    fun onAdImpression();
    fun onAdClicked();
    fun onAdClosed();
    fun onNativeAdReady(nativeAd: NativeAd);
}
