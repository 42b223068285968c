/*
 * Packs a deferred call into one Runnable. The constructor stores three untyped slots and an
 * integer kind, and run() picks a branch by kind, casts the slots to that branch's types and makes
 * one call with them. Nothing is checked at construction, so a mismatch between kind and slot
 * contents only shows up as a cast failure when run() executes. Which slot holds the receiver or
 * the listener differs from branch to branch.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.ValueCallback
import android.widget.ImageView

import androidx.browser.customtabs.CustomTabsSession

import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.AppLovinError
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinPostbackListener
import com.appsflyer.internal.AFb1tSDK
import com.appsflyer.internal.AFd1dSDK
import com.appsflyer.internal.AFi1gSDK
import com.appsflyer.internal.AFj1vSDK
import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.B6
import com.inmobi.media.Ca
import com.inmobi.media.Cd
import com.inmobi.media.Mc
import com.inmobi.media.Pc
import com.inmobi.media.Q0
import com.inmobi.media.Q5
import com.inmobi.media.Ya
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.ironsource.ck
import com.ironsource.d5
import com.ironsource.dh
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.ironsource.zj
import com.alvolor.all.language.translatealllanguage.databinding.ActivityResultTranslateBinding
import com.alvolor.all.language.translatealllanguage.uis.activities.ResultTranslateActivity
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.ironsourceads.InitListener
import com.unity3d.ironsourceads.InitRequest
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.core.properties.SdkProperties
import com.unity3d.services.core.webview.WebView


import org.json.JSONObject

/**
 * The slots mean nothing by themselves: each branch of run() decides how target, extra and payload
 * are read, so callers must fill them in the order that kind expects.
 */
class CallbackRunnable(
    val target: Any?,
    val extra: Any?,
    val payload: Any?,
    val kind: Int,
) : Runnable {

    /**
     * Puts the listener in extra and the error in payload, the reverse of the parameter order,
     * because branch 1 reads them that way; service S, error E and listener L give
     * CallbackRunnable(S, L, E, 1).
     */
    constructor(
        service: AppLovinAdServiceImpl,
        error: AppLovinError,
        listener: AppLovinAdLoadListener,
    ) : this(service, listener, error, 1)

    override fun run() {
        // A slot of the wrong type throws ClassCastException, and a null in a slot cast to a
        // non-null type also throws; only the casts marked with ? let null through.
        when (kind) {
            0 -> AppLovinAdServiceImpl.f(
                target as AppLovinAdServiceImpl,
                payload as AppLovinAd,
                extra as AppLovinAdLoadListener
            )

            1 -> AppLovinAdServiceImpl.b(
                target as AppLovinAdServiceImpl,
                payload as AppLovinError,
                extra as AppLovinAdLoadListener
            )

            2 -> Ca.a(target as Ca, extra as B6, payload as JSONObject)
            // Here the Cd goes in extra and the config object in target, following the parameter
            // order of Cd.a rather than putting the receiver first.
            3 -> Cd.a(
                target as AdConfig.WebAssetCacheConfig,
                extra as Cd,
                payload as Context
            )

            // Generic arguments are erased at run time, so this cast only checks that target is a
            // BiConsumer; wrong key or value types surface only once the consumer uses them.
            4 -> (target as BiConsumer<String, ConfigContainer>).accept(
                extra as String,
                payload as ConfigContainer
            )

            5 -> {
                val intent = extra as Intent
                val source = payload as TaskCompletionSource<Void?>
                val service = target as EnhancedIntentService
                // The finally completes the task even when handleIntent throws, so whatever waits
                // on its Task is released; the exception still leaves run() after setResult.
                try {
                    service.handleIntent(intent)
                } finally {
                    source.setResult(null)
                }
            }

            // The nullable cast lets a null ImageView reach ImageViewUtils.g instead of failing
            // here.
            6 -> ImageViewUtils.g(
                target as com.applovin.impl.sdk.k,
                extra as Bitmap,
                payload as ImageView?
            )

            7 -> LoadOperationState.b(
                target as LoadOperationState,
                extra as UnityAds.UnityAdsLoadError,
                payload as String
            )

            8 -> MaxAdViewImpl.m(
                target as MaxAdViewImpl,
                extra as com.applovin.impl.mediation.ads.a_2.a_3,
                payload as com.applovin.impl.h
            )

            9 -> MaxFullscreenAdImpl.b.a(
                target as MaxFullscreenAdImpl.b,
                extra as String,
                payload as MaxError
            )

            // The Q0 sits in target and the Mc in extra even though the call is on Mc.
            10 -> Mc.a(
                target as Q0,
                extra as Mc,
                payload as InMobiAdRequestStatus
            )

            11 -> Pc.b(
                target as InMobiUnifiedIdInterface,
                extra as JSONObject,
                payload as Error
            )

            // Star projections only check that extra is some Function0 and payload some Function1;
            // parameter and return types go unchecked.
            12 -> Q0.a(
                target as Q0,
                extra as Function0<*>,
                payload as Function1<*, *>
            )

            13 -> Q5.a(target as Q5, extra as Ya, payload as Context)
            14 -> {
                val binding = target as ActivityResultTranslateBinding
                val currentText = extra as String
                val activity = payload as ResultTranslateActivity
                // Posted to the view's message queue, so the SwitchRunnable runs later, not inside
                // this call.
                binding.tvTranslation.post(SwitchRunnable(13, currentText, activity))
            }

            15 -> SdkProperties.a(
                target as IUnityAdsInitializationListener,
                extra as UnityAds.UnityAdsInitializationError,
                payload as String
            )

            16 -> WebView.b(
                target as WebView,
                extra as String,
                payload as ValueCallback<*>?
            )

            17 -> com.applovin.impl.adview.a_2.o(
                target as com.applovin.impl.adview.a_2,
                extra as String,
                payload as String?
            )

            18 -> com.applovin.impl.a1.c(
                target as com.applovin.impl.a1,
                extra as com.applovin.impl.sdk.ad.b,
                payload as CustomTabsSession
            )

            // Same receiver and session as kind 18, but extra holds a list instead of a single ad
            // object.
            19 -> com.applovin.impl.a1.a(
                target as com.applovin.impl.a1,
                extra as List<*>,
                payload as CustomTabsSession
            )

            20 -> com.applovin.impl.sdk.network.b.e(
                target as com.applovin.impl.sdk.network.b,
                extra as com.applovin.impl.sdk.network.d,
                payload as AppLovinPostbackListener?
            )

            21 -> com.applovin.impl.sdk.c.a(
                target as com.applovin.impl.sdk.c,
                extra as com.applovin.impl.sdk.ad.b,
                payload as com.applovin.impl.sdk.c.b
            )

            22 -> com.ironsource.c7.b(
                target as com.ironsource.c7,
                extra as zj,
                payload as dh
            )

            // The receiver slot holds the InitRequest itself, and the listener may be null.
            23 -> ck.d(target as InitRequest, extra as Context, payload as InitListener?)
            24 -> AFb1tSDK.c(
                target as AFb1tSDK,
                extra as Context,
                payload as Intent?
            )

            25 -> AFd1dSDK.b(target as AFd1dSDK, extra as Throwable, payload as String)
            26 -> AFj1vSDK.c(
                target as AFj1vSDK,
                extra as AFi1gSDK,
                payload as Runnable?
            )

            27 -> {
                val handler = target as CustomTabLoginMethodHandler
                val request = extra as LoginClient.Request
                val values = payload as Bundle
                // If k succeeds, p gets the values and a null exception; if k throws a
                // FacebookException, p gets a null Bundle and the exception. A FacebookException
                // thrown by that first p call is caught too, so p then runs a second time with the
                // exception.
                try {
                    handler.k(request, values)
                    handler.p(request, values, null)
                } catch (exception2: FacebookException) {
                    handler.p(request, null, exception2)
                }
            }

            28 -> {
                val handler2 = target as NativeAppLoginMethodHandler
                val request2 = extra as LoginClient.Request
                val extras = payload as Bundle
                try {
                    // q runs only after k returns; a FacebookException from either call is routed
                    // to p.
                    handler2.k(request2, extras)
                    handler2.q(request2, extras)
                } catch (fe: FacebookServiceException) {
                    val error = fe.b
                    handler2.p(
                        request2,
                        error.d,
                        error.a(),
                        error.b.toString(),
                    )
                } catch (fe2: FacebookException) {
                    // The general case passes only the message, with null for the two other
                    // arguments.
                    handler2.p(request2, null, fe2.message, null)
                }
            }

            else -> {
                // Every kind outside 0 to 28, negatives included, lands here, so a mistyped kind
                // runs this call and fails on the casts if the slots hold other types.
                d5.b(
                    target as d5,
                    extra as ImpressionDataListener,
                    payload as ImpressionData
                )
            }
        }
    }
}
