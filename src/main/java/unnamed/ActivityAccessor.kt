/*
 * Wraps a BaseActivity as a no-argument function whose result depends on kind: 0 returns its
 * viewModelStore, 1 its default ViewModel factory, and any other kind logs and finishes the
 * activity.
 */
package unnamed

import com.sysara.basedevgoogle.commons.utils.SLog
import com.alvolor.all.language.translatealllanguage.base.BaseActivity
import kotlin.jvm.functions.Function0

class ActivityAccessor(val activity: BaseActivity<*, *>, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                activity.viewModelStore
            }
            1 -> {
                activity.defaultViewModelProviderFactory
            }

            else -> {
                SLog.log("onShowAdsFinish onShowAdsFinish")
                activity.finish()
                Unit
            }
        }
    }
}
