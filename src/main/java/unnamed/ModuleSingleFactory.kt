@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.net.ConnectivityManager

import com.sysara.basedevgoogle.ads.FrameAds
import com.sysara.basedevgoogle.ads.banners.AdmobBannerAds
import com.sysara.basedevgoogle.ads.inter.InterSplashUtil
import com.sysara.basedevgoogle.ads.inter.NewInterstitialAds
import com.sysara.basedevgoogle.ads.natives.NewNativeForApp
import com.sysara.basedevgoogle.ads.natives.ShowNativeAds
import com.sysara.basedevgoogle.ads.rewardinters.AdmobRewardedInter
import com.sysara.basedevgoogle.ads.rewards.NewRewardsUtils
import com.sysara.basedevgoogle.ads.utils.AdsPool
import com.sysara.basedevgoogle.commons.managers.InternetManager
import com.sysara.basedevgoogle.commons.preferences.SharedPreferenceUtils
import com.cscmobi.trasnlator.aitranslate.translator.R

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import org.koin.android.ext.koin.androidContext as a
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each caseIndex selects one fixed behaviour. Indexes 2 and up take a Scope and ParametersHolder
 * and return a new instance, and any index above 11 builds InterSplashUtil.
 */
class ModuleSingleFactory(val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val s = p1 as String
                val p2 = p2 as CoroutineContext.Element
                // Case 0 folds context elements into a comma-separated string. An empty
                // accumulator means this is the first element, so no leading separator is added:
                // "" with A gives "A", then "A" with B gives "A, B".
                if (s.isEmpty()) {
                    return p2.toString()
                } else {
                    return s + ", " + p2
                }
            }
            1 -> {
                val plus = p1 as CoroutineContext
                val p2 = p2 as CoroutineContext.Element
                // Case 1 drops any element with the same key first, so the incoming element
                // replaces it rather than duplicating it.
                val removed = plus.minusKey(p2.key)
                // If nothing else remains, the element alone is the whole context, with no
                // wrapper.
                if (removed === EmptyCoroutineContext) return p2
                // Keep the interceptor as the last element of the combined context
                val interceptor = removed[ContinuationInterceptor.Key]
                // For example, [Job, Dispatcher] plus Name becomes [[Job, Name], Dispatcher];
                // without an interceptor it is simply [removed, p2].
                return if (interceptor == null) CombinedContext(removed, p2) else {
                    val left = removed.minusKey(ContinuationInterceptor.Key)
                    // If the interceptor was the only remaining element, the result is just (p2,
                    // interceptor).
                    if (left === EmptyCoroutineContext) CombinedContext(p2, interceptor) else
                        CombinedContext(CombinedContext(left, p2), interceptor)
                }
            }
            2 -> {
                val p1 = p1 as Scope
                val p2 = p2 as ParametersHolder
                return FrameAds()
            }
            3 -> {
                val p1 = p1 as Scope
                val p2 = p2 as ParametersHolder
                return AdsPool()
            }
            4 -> {
                val p1 = p1 as Scope
                val p2 = p2 as ParametersHolder
                return NewNativeForApp()
            }
            5 -> {
                val p1 = p1 as Scope
                val p2 = p2 as ParametersHolder
                return ShowNativeAds()
            }
            6 -> {
                val p1 = p1 as Scope
                val p2 = p2 as ParametersHolder
                val connectivityManager =
                    p1.a().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                return InternetManager()
            }
            7 -> {
                val p1 = p1 as Scope
                val p2 = p2 as ParametersHolder
                // The preferences file is named after the app_name string, so changing that
                // resource points to a different file and earlier stored values are no longer
                // read.
                val sharedPreferences = p1.a().getSharedPreferences(
                    p1.a().getString(R.string.app_name),
                    Context.MODE_PRIVATE
                )
                return SharedPreferenceUtils(sharedPreferences)
            }
            8 -> {
                val p1 = p1 as Scope
                val p2 = p2 as ParametersHolder
                return NewRewardsUtils()
            }
            9 -> {
                val p1 = p1 as Scope
                val p2 = p2 as ParametersHolder
                return AdmobRewardedInter()
            }
            10 -> {
                val p1 = p1 as Scope
                val p2 = p2 as ParametersHolder
                return AdmobBannerAds()
            }
            11 -> {
                val p1 = p1 as Scope
                val p2 = p2 as ParametersHolder
                return NewInterstitialAds()
            }
            else -> {
                val p1 = p1 as Scope
                val p2 = p2 as ParametersHolder
                return InterSplashUtil()
            }
        }
    }
}
