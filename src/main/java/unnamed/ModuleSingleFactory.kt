/*
 * Acts as a two-argument function whose branch is fixed by the case index given at construction.
 * Cases 0 and 1 are fold steps over coroutine context elements: 0 joins element descriptions into
 * a comma-separated string, and 1 merges an element into a context while keeping any interceptor
 * last. The remaining cases build the ad and utility objects for the Koin singletons registered by
 * ModuleRegistrar, where p1 is the Koin Scope. The suppression lets the file reach
 * CombinedContext, which is internal to the Kotlin standard library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context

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

import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

class ModuleSingleFactory(val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val accumulated = p1 as String
                val element = p2 as CoroutineContext.Element
                // Starting from an empty accumulator, elements A then B give "A", then "A, B".
                if (accumulated.isEmpty()) {
                    return element.toString()
                } else {
                    return accumulated + ", " + element
                }
            }
            1 -> {
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Removing the element's key first means a new element replaces any old one with
                // the same key rather than appearing twice.
                val removed = context.minusKey(element.key)
                // If the context held only that key, or nothing at all, the element alone is the
                // result.
                if (removed === EmptyCoroutineContext) return element
                // Keep the interceptor as the last element of the combined context
                val interceptor = removed[ContinuationInterceptor.Key]
                // For example, [Job, Dispatcher] plus Name becomes [[Job, Name], Dispatcher];
                // without an interceptor it is simply [removed, element].
                return if (interceptor == null) CombinedContext(removed, element) else {
                    // left is everything except the interceptor, so the interceptor can be
                    // re-added at the outer end.
                    val left = removed.minusKey(ContinuationInterceptor.Key)
                    // If the interceptor was the only remaining element, the result is just (element,
                    // interceptor).
                    if (left === EmptyCoroutineContext) CombinedContext(element, interceptor) else
                        CombinedContext(CombinedContext(left, element), interceptor)
                }
            }
            2 -> {
                // Cases 2 to 6 and 8 to 11 ignore both arguments and return a new object on each
                // call. Koin's single is what keeps one instance.
                return FrameAds()
            }
            3 -> {
                return AdsPool()
            }
            4 -> {
                return NewNativeForApp()
            }
            5 -> {
                return ShowNativeAds()
            }
            6 -> {
                return InternetManager()
            }
            7 -> {
                val scope = p1 as Scope
                // The preferences file is named after the app_name string resource and opened in
                // private mode. This needs the Koin container to have been started with an Android
                // context.
                val sharedPreferences = scope.androidContext().getSharedPreferences(
                    scope.androidContext().getString(R.string.app_name),
                    Context.MODE_PRIVATE
                )
                return SharedPreferenceUtils(sharedPreferences)
            }
            8 -> {
                return NewRewardsUtils()
            }
            9 -> {
                return AdmobRewardedInter()
            }
            10 -> {
                return AdmobBannerAds()
            }
            11 -> {
                return NewInterstitialAds()
            }
            else -> {
                // Index 12 and any other unlisted index, including negatives, land here and build
                // InterSplashUtil.
                return InterSplashUtil()
            }
        }
    }
}
