package unnamed

import com.sysara.basedevgoogle.ads.inter.InterSplashUtil
import kotlin.jvm.internal.Ref

/**
 * Both kinds behave the same. The count is read from the IntRef on each call, so later changes to
 * the limit apply.
 */
class SplashCounterCallback(val util: InterSplashUtil, val maxAdsLoaded: Ref.IntRef, val result: SplashCallback, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val this4 = util
                fun checkCount() {
                    if (this4.loadState >= maxAdsLoaded.element) {
                        // The counter is reset before the callback runs, so the next round starts
                        // from zero. With a limit of 2, a loadState of 2 fires once and a
                        // loadState of 1 does nothing.
                        this4.loadState = 0
                        result.invoke()
                    }
                }
                return checkCount()
            }
            else -> {
                val this2 = util
                fun checkCountInter() {
                    if (this2.loadState >= maxAdsLoaded.element) {
                        this2.loadState = 0
                        result.invoke()
                    }
                }
                return checkCountInter()
            }
        }
    }
}
