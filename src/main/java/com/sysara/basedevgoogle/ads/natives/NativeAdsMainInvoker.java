package com.sysara.basedevgoogle.ads.natives;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Function1 callback that passes its argument, the holder and the position to
 * NativeAdsViewHolderClass$setData$1$1$1 on the main dispatcher. It always returns Unit.INSTANCE.
 */
public final class NativeAdsMainInvoker implements Function1 {
    public final int position;
    public final NativeAdsViewHolderClass holder;
    public NativeAdsMainInvoker(NativeAdsViewHolderClass set, int pos) {
        super();
        holder=set;
        position=pos;
    }

    @Override
    public Object invoke(Object o) {
        GlobalScope scope = GlobalScope.INSTANCE;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // GlobalScope is not tied to the holder's lifecycle, so this work is not cancelled with
        // it.
        BuildersKt.launch(
            scope,
            Dispatchers.getMain(),
                CoroutineStart.DEFAULT, new NativeAdsViewHolderClass$setData$1$1$1(o,holder,position,null)
        );
        return Unit.INSTANCE;
    }
}
