package com.sysara.basedevgoogle.ads.natives;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Runnable that hands the holder to NativeAdsViewHolderClass$setData$1$1$1$1$1$1 through
 * GlobalScope on Dispatchers.b.
 */
public final class NativeAdsDispatchRunnable implements Runnable {
    public final NativeAdsViewHolderClass holder;
    public NativeAdsDispatchRunnable(NativeAdsViewHolderClass set) {
        super();
        holder=set;
    }

    @Override
    public void run() {
        BuildersKt.launch(
            GlobalScope.INSTANCE,
            Dispatchers.getIO(),
            CoroutineStart.DEFAULT, new NativeAdsViewHolderClass$setData$1$1$1$1$1$1(holder,null)
        );
    }
}
