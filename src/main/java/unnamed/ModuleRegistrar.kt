/*
 * Acts as a one-argument function whose behavior is fixed by the case index given at construction.
 * invoke casts its argument to the type that case expects, so a mismatched argument fails with
 * ClassCastException. The Module cases register Koin singletons whose definitions are
 * ModuleSingleFactory instances. Other cases reverse a Text.Line's text, write navigation flags
 * into a Bundle, configure a RemoteKonfig.Builder, or test for null. Branches without their own
 * return yield Unit.
 */
package unnamed

import android.os.Bundle

import com.chibatching.remotekonfig.RemoteKonfig
import com.google.mlkit.vision.text.Text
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
import com.sysara.basedevgoogle.commons.utils.SLog
import com.alvolor.all.language.translatealllanguage.commons.firebase.remote.RemoteConfigValue

import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * Indices with empty branches, and any index above 16, do nothing and return Unit.
 */
class ModuleRegistrar(val caseIndex: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
            }
            1 -> {
            }
            2 -> {
                val line = p1 as Text.Line
                // For example, a line whose text is "abc" yields "cba".
                return StringBuilder(line.text).reverse().toString()
            }
            3 -> {
                val module = p1 as Module
                // Koin's single keeps one InternetManager per container, built by factory case 6.
                // The cast to Definition is unchecked because generics are erased, so each index
                // must match its type by hand.
                module.single<InternetManager>(definition = ModuleSingleFactory(6) as Definition<InternetManager>)
            }
            4 -> {
                val module = p1 as Module
                module.single<SharedPreferenceUtils>(definition = ModuleSingleFactory(7) as Definition<SharedPreferenceUtils>)
            }
            5 -> {
            }
            6 -> {
                val module = p1 as Module
                // Each factory index here must name the branch that builds the listed type, for
                // example 2 builds FrameAds. Index 12 reaches the factory's else branch, which
                // builds InterSplashUtil.
                with(module) {
                    single<NewRewardsUtils>(definition = ModuleSingleFactory(8) as Definition<NewRewardsUtils>)
                    single<AdmobRewardedInter>(definition = ModuleSingleFactory(9) as Definition<AdmobRewardedInter>)
                    single<AdmobBannerAds>(definition = ModuleSingleFactory(10) as Definition<AdmobBannerAds>)
                    single<NewInterstitialAds>(definition = ModuleSingleFactory(11) as Definition<NewInterstitialAds>)
                    single<InterSplashUtil>(definition = ModuleSingleFactory(12) as Definition<InterSplashUtil>)
                    single<FrameAds>(definition = ModuleSingleFactory(2) as Definition<FrameAds>)
                    single<AdsPool>(definition = ModuleSingleFactory(3) as Definition<AdsPool>)
                    single<NewNativeForApp>(definition = ModuleSingleFactory(4) as Definition<NewNativeForApp>)
                    single<ShowNativeAds>(definition = ModuleSingleFactory(5) as Definition<ShowNativeAds>)                }
            }
            7 -> {
                val bundle = p1 as Bundle
                // Cases 7 to 10 share the "data_intent_type_translate" key: case 7 stores 1, and
                // cases 8 to 10 store 2. Cases 9 and 10 also set "data_intent_select_translation".
                bundle.putInt("data_intent_type_translate", 1)
            }
            8 -> {
                val bundle = p1 as Bundle
                bundle.putInt("data_intent_type_translate", 2)
            }
            9 -> {
                val bundle = p1 as Bundle
                bundle.putInt("data_intent_type_translate", 2)
                bundle.putBoolean("data_intent_select_translation", true)
            }
            10 -> {
                val bundle = p1 as Bundle
                bundle.putInt("data_intent_type_translate", 2)
                bundle.putBoolean("data_intent_select_translation", true)
            }
            11 -> {
                // Returns a Boolean rather than Unit: true only when the argument is null.
                return p1 == null
            }
            12 -> {
                // This branch always fails
                throw NullPointerException()
            }
            13 -> {
                val bundle = p1 as Bundle
                bundle.putBoolean("GO_TO_MENU", true)
            }
            14 -> {
                val bundle = p1 as Bundle
                bundle.putBoolean("data_intent_from_setting_app", true)
            }
            15 -> {
                val builder = p1 as RemoteKonfig.Builder
                SLog.log("init remote konfig")
                // Logs first, then sets a to 3600 and passes RemoteConfigValue to the builder's a.
                builder.a = 3600L
                builder.a(RemoteConfigValue)
            }
            16 -> {
            }
            else -> {
            }
        }
        // Unit lets the object stand in for lambdas of type (T) -> Unit.
        return Unit
    }
}
