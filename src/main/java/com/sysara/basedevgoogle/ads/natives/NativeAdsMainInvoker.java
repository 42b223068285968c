package com.sysara.basedevgoogle.ads.natives;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Function1 callback that passes its argument, the holder and the position to
 * ShowNativeAdInHolder on the main dispatcher. It always returns Unit.INSTANCE.
 */
public final class NativeAdsMainInvoker implements Function1 {
    public final int position;
    public final NativeAdsViewHolderClass holder;
    public NativeAdsMainInvoker(NativeAdsViewHolderClass holder, int position) {
        super();
        this.holder=holder;
        this.position=position;
    }

    @Override
    public Object invoke(Object ad) {
        GlobalScope scope = GlobalScope.INSTANCE;
        // GlobalScope is not tied to the holder's lifecycle, so this work is not cancelled with
        // it.
        BuildersKt.launch(
            scope,
            Dispatchers.getMain(),
                CoroutineStart.DEFAULT, new ShowNativeAdInHolder(ad,holder,position,null)
        );
        return Unit.INSTANCE;
    }
}
