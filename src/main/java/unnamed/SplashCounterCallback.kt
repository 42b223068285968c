/*
 * Fires a completion callback once enough loads have been counted. Each invoke compares
 * util.loadState with the shared maxAdsLoaded.element, and once it is reached, resets loadState to
 * 0 and invokes result.
 */
package unnamed

import com.sysara.basedevgoogle.ads.inter.InterSplashUtil
import kotlin.jvm.internal.Ref

class SplashCounterCallback(val util: InterSplashUtil, val maxAdsLoaded: Ref.IntRef, val result: SplashCallback, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                fun checkCount() {
                    // Because the test is >=, a loadState of 3 against a target of 2 still fires,
                    // and a target of 0 fires on every call.
                    if (util.loadState >= maxAdsLoaded.element) {
                        util.loadState = 0
                        result.invoke()
                    }
                }
                return checkCount()
            }
            else -> {
                fun checkCountInter() {
                    if (util.loadState >= maxAdsLoaded.element) {
                        util.loadState = 0
                        result.invoke()
                    }
                }
                return checkCountInter()
            }
        }
    }
}
