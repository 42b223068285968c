/*
 * Wraps one view holder so that running it on any thread starts a TrackShownNativeAd coroutine for
 * that holder off the main thread.
 */
package com.sysara.basedevgoogle.ads.natives;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Runnable that hands the holder to TrackShownNativeAd through
 * GlobalScope on Dispatchers.IO.
 */
public final class NativeAdsDispatchRunnable implements Runnable {
    public final NativeAdsViewHolderClass holder;
    public NativeAdsDispatchRunnable(NativeAdsViewHolderClass holder) {
        super();
        this.holder=holder;
    }

    @Override
    public void run() {
        // launch returns at once and its Job is dropped; in GlobalScope the coroutine is tied to
        // no lifecycle and can outlive the holder's view.
        BuildersKt.launch(
            GlobalScope.INSTANCE,
            Dispatchers.getIO(),
            CoroutineStart.DEFAULT, new TrackShownNativeAd(holder,null)
        );
    }
}
