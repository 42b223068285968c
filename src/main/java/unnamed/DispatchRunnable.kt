/*
 * Defers a single call into an SDK until the runnable is run on whatever thread or executor it is
 * posted to. The constructor only stores a kind, a target and an argument. run() uses the kind to
 * pick a branch, casts the two values to the types that branch expects, and calls a method with
 * them. Most branches forward the values directly. The branches for the Conversions API retry (0),
 * event logging (9), task completion (13, 17) and purchase history (19) add logic of their own.
 * Kinds 10 and 11 have no branch of their own and also fall through to the final else.
 */
package unnamed

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.appevents.codeless.CodelessLoggingEventListener
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.ImageDownload
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAudio
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.B1
import com.inmobi.media.C1
import com.inmobi.media.C7
import com.inmobi.media.G6
import com.inmobi.media.I0
import com.inmobi.media.Ic
import com.inmobi.media.Mc
import com.inmobi.media.P7
import com.inmobi.media.Q0
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals

import java.util.ArrayList
import java.util.concurrent.CountDownLatch

// Runs one of several deferred callbacks, chosen by the kind.
class DispatchRunnable(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?
) : Runnable {
    override fun run() {
        // The kind fixes what the two fields must hold. A mismatched pair fails with
        // ClassCastException at the cast, before any call is made.
        when (kind) {
            // A response code in set a, or in neither set, changes nothing. A code in set b either
            // puts the events back into the list or clears it. Example: each re-add raises e by
            // one, so after five re-adds e is 5, and the sixth retryable failure clears the whole
            // list and resets e to 0 instead of re-adding.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val processedEvents = argument as List<Nothing>
                val responseCode = target as Int?
                if (!AppEventsConversionsAPITransformerWebRequests.a.contains(responseCode)) {
                    // Retry the events only for retryable response codes, at most five times in a row
                    if (AppEventsConversionsAPITransformerWebRequests.b.contains(responseCode)) {
                        if (AppEventsConversionsAPITransformerWebRequests.e >= 5) {
                            AppEventsConversionsAPITransformerWebRequests.b().clear()
                            AppEventsConversionsAPITransformerWebRequests.e = 0
                        } else {
                            // Index 0 puts the failed batch ahead of anything already in the list.
                            AppEventsConversionsAPITransformerWebRequests.b().addAll(0, processedEvents)
                            AppEventsConversionsAPITransformerWebRequests.e++
                        }
                    }
                }
            }
            1 -> {
                AppLovinAdServiceImpl.e(
                    target as AppLovinAdLoadListener,
                    argument as com.applovin.impl.sdk.ad.b
                )
            }
            2 -> {
                AppLovinAdapterAdViewListener.a(
                    target as AppLovinAdapterAdViewListener,
                    argument as AppLovinAd
                )
            }
            3 -> {
                // The delay may be null and is passed on unchanged.
                val delay = argument as Long?
                AppLovinFullscreenActivity.c(target as AppLovinFullscreenActivity, delay)
            }
            4 -> {
                AppLovinFullscreenActivity.a(
                    target as AppLovinFullscreenActivity,
                    argument as com.applovin.impl.h2
                )
            }
            5 -> {
                val signals = argument as BiddingSignals
                BiddingBaseManager.a(target as BiddingBaseManager, signals)
            }
            6 -> {
                BiddingBaseManager.b(target as BiddingBaseManager, argument as String)
            }
            7 -> {
                C1.a(target as C1, argument as InMobiAudio)
            }
            8 -> {
                C7.a(target as C7, argument as com.inmobi.media.md)
            }
            9 -> {
                val eventName = target as String
                val parameters = argument as Bundle
                // If CrashShieldHandler.b returns true, nothing is logged. Otherwise any Throwable
                // from building the logger or from logging goes to CrashShieldHandler.a and does
                // not escape run().
                if (!CrashShieldHandler.b(CodelessLoggingEventListener::class.java)) {
                    try {
                        val context = FacebookSdk.a()
                        // A new AppEventsLogger is built from FacebookSdk.a() on every run, and
                        // its a.d receives the parameters before the event name.
                        AppEventsLogger(context).a.d(parameters, eventName)
                    } catch (th: Throwable) {
                        CrashShieldHandler.a(CodelessLoggingEventListener::class.java, th)
                    }
                }
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val handler = (target as Map.Entry<*, *>).key as EventHandler<Any?>
                @Suppress("UNCHECKED_CAST")
                handler.a(argument as Event<Any?>)
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val source = argument as TaskCompletionSource<Any?>
                val messaging = target as FirebaseMessaging
                // Whatever messaging.a() returns or throws settles the completion source, so any
                // task waiting on it completes either way. Only Exception is caught, so an Error
                // escapes run() and leaves the source unset.
                try {
                    source.setResult(messaging.a())
                } catch (exception: Exception) {
                    source.setException(exception)
                }
            }
            14 -> {
                G6.a(target as G6, argument as Context)
            }
            15 -> {
                // The target is cast to P7, not to I0, before being passed to I0.a.
                I0.a(target as P7, argument as Q0)
            }
            16 -> {
                Ic.a(target as Ic, argument)
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val source = argument as TaskCompletionSource<Any?>
                val imageDownload = target as ImageDownload
                try {
                    // Follows the same pattern as kind 13, with the image download's d() supplying
                    // the result.
                    source.setResult(imageDownload.d())
                } catch (exception: Exception) {
                    source.setException(exception)
                }
            }
            18 -> {
                ImageViewUtils.b(target as ImageView, argument as Bitmap)
            }
            19 -> {
                val wrapper = target as InAppPurchaseBillingClientWrapper
                val queryPurchaseHistoryRunnable = argument as Runnable
                // Returning here means queryPurchaseHistoryRunnable is never run.
                if (CrashShieldHandler.b(InAppPurchaseBillingClientWrapper::class.java)) return
                try {
                    // The ArrayList constructor copies wrapper.r, so changes made to r after this
                    // call do not reach the list passed to d.
                    wrapper.d(ArrayList(wrapper.r), queryPurchaseHistoryRunnable)
                } catch (th: Throwable) {
                    CrashShieldHandler.a(InAppPurchaseBillingClientWrapper::class.java, th)
                }
            }
            20 -> {
                @Suppress("UNCHECKED_CAST")
                InMobiBanner.a(target as InMobiBanner, argument as Function0<Unit>)
            }
            21 -> {
                InMobiSdk.c(target as SdkInitializationListener, argument as String?)
            }
            22 -> {
                val latch = argument as CountDownLatch
                IronSourceThreadManager.b(target as Runnable, latch)
            }
            23 -> {
                JobInfoSchedulerService.a(target as JobInfoSchedulerService, argument as JobParameters)
            }
            24 -> {
                LevelPlayNativeAd.e(target as LevelPlayNativeAd, argument as IronSourceError)
            }
            25 -> {
                MaxFullscreenAdImpl.b.f(target as MaxFullscreenAdImpl.b, argument as com.applovin.impl.t2)
            }
            // Kinds 26 to 28 and the else branch all call Mc.a. The argument's cast type picks the
            // overload: String, B1, ByteArray or AdMetaInfo.
            26 -> {
                Mc.a(target as Mc, argument as String)
            }
            27 -> {
                Mc.a(target as Mc, argument as B1)
            }
            28 -> {
                Mc.a(target as Mc, argument as ByteArray)
            }

            else -> {
                // Every kind outside 0 to 28, negatives included, ends up here.
                Mc.a(target as Mc, argument as AdMetaInfo)
            }
        }
    }
}
