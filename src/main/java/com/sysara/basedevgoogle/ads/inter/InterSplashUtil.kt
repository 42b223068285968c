package com.sysara.basedevgoogle.ads.inter

import com.sysara.basedevgoogle.commons.koin.DIComponent

class InterSplashUtil {
    // Counts finished splash interstitial loads; set straight to 2 once the high ad has loaded.
    var loadState = 0

    /**
     * Created on the first read of component and reused for every later read.
     */
    private val diLazy = lazy { DIComponent() }

    val component: DIComponent
        get() = diLazy.value

    // Getter-call form some callers use.
    @JvmName("componentValue")
    fun getComponent(): DIComponent = component

}
