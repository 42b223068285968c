/*
 * Packs one postponed call into a Runnable: the constructor stores four untyped values plus a
 * selector, and run() casts those values to the parameter types of the chosen target and passes
 * them to one static method on a class from one of the third-party SDKs the app links. Kinds 0 to
 * 21 each map to one fixed target. Every other value, negative ones included, reaches the z1.a
 * call. Whoever builds a task must put each value in the slot that its kind reads, because a
 * mismatch only shows up when run() casts and throws ClassCastException on the executing thread.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.y1
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.adapter.MaxAdapter
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.sdk.AppLovinAd
import com.facebook.FacebookSdk
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.suggestedevents.FeatureExtractor
import com.facebook.appevents.suggestedevents.PredictionHistoryManager
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.ump.FormError
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.G6
import com.inmobi.media.S7
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.bt
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.ts
import com.ironsource.vs
import org.json.JSONObject
import java.io.File
import java.util.Locale

/**
 * Runs one of several deferred SDK callbacks with four captured values, selected by [kind].
 */
class DeferredTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : Runnable {
    /**
     * Casts happen inside each branch, so a null in a slot cast to a non-null type fails right
     * there. The only nullable cast is the Long in the third slot of kind 9, which lets null
     * through to MediationServiceImpl.g.
     */
    override fun run() {
        when (kind) {
            0 -> DefaultScheduler.b(first as DefaultScheduler,
                second as TransportContext, third as TransportScheduleCallback, fourth as EventInternal)
            1 -> EventServiceImpl.b(first as EventServiceImpl, second as String, third as Map<String, Any>, fourth as Map<String, Any>)
            2 -> G6.a(first as G6, second as Context, third as String, fourth as com.inmobi.media.z6)
            3 -> ImageViewUtils.e(first as String, second as com.applovin.impl.sdk.k, third as ImageView, fourth as Uri)
            4 -> InMobiSdk.a(first as Context, second as SdkInitializationListener, third as String, fourth as JSONObject)
            5 -> IronSourceNativeAdAdapter.a(first as IronSourceNativeAdAdapter, second as JSONObject, third as NativeAdSmashListener, fourth as String)
            6 -> LevelPlayNativeAd.b(first as LevelPlayNativeAd, second as AdapterNativeAdData, third as AdapterNativeAdViewBinder, fourth as AdInfo)
            7 -> MaxFullscreenAdImpl.g(first as MaxFullscreenAdImpl, second as Activity, third as Context, fourth as com.applovin.impl.h)
            8 -> MaxFullscreenAdImpl.d(first as MaxFullscreenAdImpl, second as String, third as String, fourth as Activity)
            9 -> MediationServiceImpl.g(first as MediationServiceImpl, second as com.applovin.impl.t2, third as Long?, fourth as MaxAdListener)
            10 -> S7.a(first as String, second as S7, third as JSONObject, fourth as String)
            11 -> {
                val viewData = first as JSONObject
                val buttonText = second as String
                val listener = third as ViewOnClickListener
                val pathId = fourth as String
                // All of kind 11 is skipped when CrashShieldHandler.b returns true for
                // ViewOnClickListener. The four casts above still run first, so wrong slot types
                // throw even then.
                if (CrashShieldHandler.b(ViewOnClickListener::class.java)) {
                    return
                }
                // There are two nested handlers. The inner catch silently drops any Exception,
                // including the NullPointerException from the !! below and an index error from an
                // empty prediction array. The outer one only sees Throwables that are not
                // Exceptions, such as Errors, and hands them to CrashShieldHandler.a.
                try {
                    try {
                        // Utility.n is applied to the context returned by FacebookSdk.a(), and a
                        // null result ends this kind through !! and the inner catch. The result is
                        // lowercased with the device's default locale before both feature
                        // extractors use it.
                        val appName = Utility.n(FacebookSdk.a())!!.lowercase(Locale.getDefault())
                        val dense = FeatureExtractor.a(appName, viewData)
                        val textFeature = FeatureExtractor.c(buttonText, listener.d, appName)
                        // Without a dense feature vector, no prediction is attempted and nothing
                        // is recorded for pathId.
                        if (dense != null) {
                            // The model gets a batch of one: a one-element array of dense features
                            // and a one-element array of text features, so only the first result
                            // is read below.
                            val predictions = ModelManager.f(
                                ModelManager.Task.MTML_APP_EVENT_PREDICTION,
                                arrayOf(dense),
                                arrayOf(textFeature)
                            )
                            if (predictions != null) {
                                val eventName = predictions[0]
                                // The first label is stored under pathId whatever it is, "other"
                                // included. Only labels other than "other" are then passed on with
                                // the button text and the dense features.
                                PredictionHistoryManager.a(pathId, eventName)
                                if (eventName != "other") {
                                    ViewOnClickListener.c(eventName, buttonText, dense)
                                }
                            }
                        }
                    } catch (ignorable: Exception) {
                    }
                } catch (exception: Throwable) {
                    CrashShieldHandler.a(ViewOnClickListener::class.java, exception)
                }
            }
            // Argument order differs from slot order here: the third and fourth slots come first,
            // then the first and second. A creator of kind 12 therefore stores the a_2 instance in
            // the first slot and the FormError in the second.
            12 -> com.applovin.impl.privacy.cmp.a_2.g(
                third as com.applovin.impl.g0,
                fourth as com.applovin.impl.privacy.cmp.a_2.a_3,
                first as com.applovin.impl.privacy.cmp.a_2,
                second as FormError
            )
            13 -> com.applovin.impl.a1.b(first as com.applovin.impl.a1, second as com.applovin.impl.adview.a_2, third as Activity, fourth as String)
            // The second and fourth slots are both cast to Context and passed as separate
            // arguments.
            14 -> bt.h(first as ts, second as Context, third as vs, fourth as Context)
            15 -> com.applovin.impl.sdk.c.b(
                first as com.applovin.impl.sdk.c,
                second as File,
                third as com.applovin.impl.sdk.c.c_2,
                fourth as com.applovin.impl.sdk.c.a_2
            )
            16 -> com.applovin.impl.mediation.h.o(
                first as com.applovin.impl.mediation.h,
                second as MaxAdapter.OnCompletionListener,
                third as MaxAdapterInitializationParameters,
                fourth as Activity
            )
            17 -> com.applovin.impl.mediation.h.g(
                first as com.applovin.impl.mediation.h,
                second as MaxAdapterResponseParameters,
                third as MaxAdFormat,
                fourth as Activity
            )
            // For kind 18 the ViewGroup in the second slot goes last, after the Activity and
            // observer taken from the third and fourth slots.
            18 -> com.applovin.impl.h2.e(
                first as com.applovin.impl.h2,
                third as Activity,
                fourth as AppLovinFullscreenAdViewObserver,
                second as ViewGroup
            )
            19 -> com.inmobi.media.hd.b(
                first as com.inmobi.media.h,
                second as AdConfig,
                third as com.inmobi.media.id,
                fourth as com.inmobi.media.f5
            )
            20 -> com.applovin.impl.i.a(first as com.applovin.impl.i, second as com.applovin.impl.i.b, third as String, fourth as String)
            21 -> com.applovin.impl.l2.r(
                first as AppLovinAdViewEventListener,
                second as AppLovinAd,
                third as AppLovinAdView,
                fourth as AppLovinAdViewDisplayErrorCode
            )
            else -> com.applovin.impl.z1.a(first as com.applovin.impl.z1, second as String, third as y1, fourth as JSONObject)
        }
    }
}
