/*
 * Packs a deferred call into a Runnable, where the kind fixed at construction picks which SDK
 * routine run dispatches to, and target and extra are cast to that routine's parameter types. Most
 * kinds forward both values straight to a static helper. Kinds 12 to 17 do their work inline:
 * delivering Graph request callbacks, queuing and storing app events, recording which Facebook
 * libraries are present, and logging a login heartbeat. A value of the wrong type fails only when
 * run executes, not when the Runnable is built.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.hardware.SensorEventListener
import android.os.Bundle
import android.util.Pair
import android.view.View
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.sdk.AppLovinAd
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.GraphResponse
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.AppEventStore
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.AppEventsLoggerImpl
import com.facebook.appevents.FlushReason
import com.facebook.appevents.SessionEventsState
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.LoginLogger
import com.inmobi.media.C8
import com.inmobi.media.ac
import com.ironsource.an
import com.ironsource.bt
import com.ironsource.bw
import com.ironsource.ck
import com.ironsource.ct
import com.ironsource.cw
import com.ironsource.iq
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.ns
import com.ironsource.ps
import com.ironsource.ts
import com.unity3d.ironsourceads.InitListener
import com.unity3d.ironsourceads.banner.BannerAdView
import java.util.concurrent.TimeUnit

class TaskRunnable(private val kind: Int, private val target: Any?, private val extra: Any?) :
    Runnable {

    /**
     * Takes the Context before the target but stores it as extra, so TaskRunnable(k, ctx, t)
     * equals TaskRunnable(k, t, ctx); kinds 0, 6, 9, 16 and 27 read a Context from extra and can
     * be built either way.
     */
    constructor(kind: Int, context: Context, target: Any?) : this(kind, target, context)

    override fun run() {
        when (kind) {
            0 -> ac.a(
                target as Intent?,
                extra as Context?
            )

            1 -> an.a(
                target as an?,
                extra as String?
            )

            2 -> com.applovin.impl.sdk.nativeAd.b.e(
                target as com.applovin.impl.sdk.nativeAd.b?,
                extra as AppLovinNativeAdImpl?
            )

            3 -> com.applovin.impl.mediation.b.a(
                target as com.applovin.impl.mediation.b?,
                extra as com.applovin.impl.t2?
            )

            4 -> com.applovin.impl.b0.a(
                target as com.applovin.impl.b0?,
                extra as SensorEventListener?
            )

            5 -> com.inmobi.media.b6.a(
                target as com.inmobi.media.b6?,
                extra as C8?
            )

            6 -> bt.b.d(
                extra as Context?,
                target as ns?
            )

            7 -> bw.j(
                target as bw?,
                extra as Array<iq>?
            )

            8 -> com.applovin.impl.mediation.c.a(
                target as com.applovin.impl.mediation.c?,
                extra as com.applovin.impl.t2?
            )

            9 -> com.applovin.impl.c3.b(
                target as com.applovin.impl.c3?,
                extra as Context?
            )

            10 -> com.ironsource.c7.c(
                target as com.ironsource.c7?,
                extra as IronSourceError?
            )

            11 -> ck.b(
                target as ps?,
                extra as InitListener?
            )

            12 -> {

                // Each stored callback first receives its own response, and only then is every
                // element of requests.d given the whole batch through onBatchCompleted, so
                // batch-level listeners run after all per-request callbacks.
                val callbacks = target as ArrayList<Pair<GraphRequest.Callback, GraphResponse>>
                val requests = extra as GraphRequestBatch

                for (pair in callbacks) {
                    pair.first.onCompleted(pair.second)
                }

                for (callback in requests.d) {
                    callback.onBatchCompleted(requests)
                }
            }

            13 -> {
                val callback = target as GraphRequestBatch.OnProgressCallback
                callback.b()
            }

            14 -> {
                // The block runs only when CrashShieldHandler.b returns false for AppEventQueue;
                // any Throwable inside, a bad cast included, goes to CrashShieldHandler.a instead
                // of propagating. Kinds 15 and 17 follow the same pattern.
                if (!CrashShieldHandler.b(AppEventQueue::class.java)) {
                    try {
                        val accessTokenAppId = target as AccessTokenAppIdPair
                        val appEvent = extra as AppEvent
                        val collection = AppEventQueue.a
                        // Locks the shared static AppEventQueue.a while adding; when collection.d
                        // yields null for this pair, appEvent is not passed on.
                        synchronized(collection) {
                            collection.d(accessTokenAppId)?.a(appEvent)
                        }
                        // Flush right away past the event threshold, otherwise schedule a delayed flush
                        if (AppEventsLoggerImpl.Companion.c() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY &&
                            AppEventQueue.a.c() > 100
                        ) {
                            // For example, if AppEventQueue.a.c() reports 101 and the behavior is
                            // not EXPLICIT_ONLY, this flushes now; at 100 or below, a 15-second
                            // delayed run of AppEventQueue.d is scheduled, but only while
                            // AppEventQueue.c is null, so repeated events reuse one pending
                            // schedule.
                            AppEventQueue.d(FlushReason.EVENT_THRESHOLD)
                        } else if (AppEventQueue.c == null) {
                            AppEventQueue.c = AppEventQueue.b.schedule(AppEventQueue.d, 15L, TimeUnit.SECONDS)
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(AppEventQueue::class.java, e)
                    }
                }
            }

            15 -> {
                if (!CrashShieldHandler.b(AppEventQueue::class.java)) {
                    try {
                        val accessTokenAppId = target as AccessTokenAppIdPair
                        val appEventsState = extra as SessionEventsState
                        // Hands the pair and its SessionEventsState to AppEventStore.a under the
                        // same shield as kind 14.
                        AppEventStore.a(
                            accessTokenAppId,
                            appEventsState
                        )
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(AppEventQueue::class.java, e)
                    }
                }
            }

            16 -> {
                val loggerImpl = target as AppEventsLoggerImpl
                val context = extra as Context
                val params = Bundle()
                val classNames = arrayOf(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )
                val keys = arrayOf(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included"
                )
                // With only Core and Login present, bits 0 and 1 are set, bitmask becomes 3, and
                // params holds core_lib_included and login_lib_included as 1.
                var bitmask = 0
                // One bit per library found on the classpath
                for (i in 0..10) {
                    try {
                        // Class.forName loads and initializes the class if present; a missing one
                        // throws ClassNotFoundException, which is skipped, so its bit stays 0 and
                        // its key is absent.
                        Class.forName(classNames[i])
                        params.putInt(keys[i], 1)
                        bitmask = bitmask or (1 shl i)
                    } catch (e: ClassNotFoundException) {
                    }
                }
                val sp =
                    context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                // fb_sdk_initialize is sent only when the detected set differs from the stored
                // kitsBitmask, whose default is 0; an unchanged set, or a first run that finds no
                // library, sends nothing.
                if (sp.getInt("kitsBitmask", 0) != bitmask) {
                    sp.edit().putInt("kitsBitmask", bitmask).apply()
                    loggerImpl.f(params, "fb_sdk_initialize")
                }
            }

            17 -> {
                if (!CrashShieldHandler.b(LoginLogger::class.java)) {
                    try {
                        val loginLogger = target as LoginLogger
                        val bundle = extra as Bundle
                        // Passes the caller's bundle to loginLogger.b.c under the heartbeat event
                        // name; kind 17 is shielded through LoginLogger's class.
                        loginLogger.b.c(bundle, "fb_mobile_login_heartbeat")
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(LoginLogger::class.java, e)
                    }
                }
            }

            // From here on each kind forwards to an SDK helper with target first, except kind 27;
            // else handles every kind above 28 and any negative one.
            18 -> ct.i(target as ts?, extra as IronSourceError?)
            19 -> cw.j(
                target as cw?,
                extra as Array<iq>?
            )

            20 -> com.applovin.impl.d0.a(
                target as com.applovin.impl.d0?,
                extra as View?
            )

            21 -> com.inmobi.media.d9.a(
                target as com.inmobi.media.q8?,
                extra as com.inmobi.media.t8?
            )

            22 -> com.ironsource.e7.c(target as BannerAdView?, extra as com.ironsource.e7?)
            23 -> com.ironsource.e7.b(target as IronSourceError?, extra as com.ironsource.e7?)
            24 -> com.applovin.impl.g4.c(target as com.applovin.impl.g4?, extra as com.applovin.impl.g4.b?)
            25 -> com.inmobi.media.g6.a(target as com.inmobi.media.g6?, extra as com.inmobi.media.d2?)
            26 -> com.applovin.impl.mediation.h.f(target as com.applovin.impl.mediation.h?, extra as Runnable?)
            27 -> com.inmobi.media.h1.a(extra as Context?, target as com.inmobi.media.h1?)
            28 -> com.applovin.impl.h2.d(target as com.applovin.impl.h2?, extra as AppLovinAd?)
            else -> com.applovin.impl.h2.c(target as com.applovin.impl.h2?, extra as com.applovin.impl.sdk.ad.b?)
        }
    }
}
