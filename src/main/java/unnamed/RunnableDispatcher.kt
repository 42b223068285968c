package unnamed

import android.os.Build
import android.os.Trace
import android.widget.EditText

import androidx.activity.ComponentDialog
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.internal.InlineClassHelperKt
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.SemanticsNodeCopy
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ComputableLiveData

import com.adjust.sdk.ActivityHandler
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.utils.Logger
import com.airbnb.lottie.utils.Utils
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.C1
import com.inmobi.media.E1
import com.inmobi.media.F
import com.inmobi.media.I
import com.inmobi.media.I2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.banners.BannerView

import java.io.ByteArrayInputStream
import java.io.IOException

/**
 * Runs one of several unrelated actions on target, chosen by caseId. target must be of the type
 * cast in that branch, or run throws ClassCastException. Any caseId not listed falls through to
 * the last branch.
 */
class RunnableDispatcher(@JvmField val target: Any, @JvmField val caseId: Int) : Runnable {
    override fun run() {
        when (caseId) {
            0 -> ActivityHandler.b(target as ActivityHandler)
            1 -> {
                val ev = target as AndroidComposeView
                // The flag is cleared before the event check, so it stays false even when the
                // check below throws.
                ev.v0 = false
                val event = ev.p0!!
                val actionMasked = event.actionMasked
                // 10 is the hover-exit action named in the message. Any other pending event is
                // treated as a broken state and throws before O is called.
                if (actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                ev.O(event)
            }
            2 -> {
                val delegate = target as AndroidComposeViewAccessibilityDelegateCompat
                // Measure and layout come first so the semantics check sees up-to-date positions.
                // Each try/finally keeps the Trace begin/end calls paired even when the body
                // throws.
                Trace.beginSection("measureAndLayout")
                try {
                    delegate.a.x(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    delegate.e()
                } finally {
                    Trace.endSection()
                }
                // Reset only after both steps succeed. If either throws, G stays true.
                delegate.G = false
            }
            3 -> {
                val value = target as AndroidContentCaptureManager
                // Nothing happens unless d() is true, including the update of o and p at the end.
                if (value.d()) {
                    val view = value.a
                    view.x(true)
                    // Both calls get the root copy saved on the previous run, so they compare old
                    // and new trees before o is replaced below.
                    value.n(view.semanticsOwner.a(), value.o)
                    value.m(view.semanticsOwner.a(), value.o)
                    val byId = value.b()
                    val valueKeys = byId.b
                    val metadata = byId.a
                    val index = metadata.size - 2
                    val map = value.n
                    // Walks every occupied slot of the current node map and reports changed text
                    if (index >= 0) {
                        var i = 0
                        while (true) {
                            var element = metadata[i]
                            // The mask test skips a whole group of eight control bytes when none
                            // of them marks a used slot. Inside a group, a byte below 128 marks a
                            // used slot.
                            if ((element.inv() shl 7) and element and -9187201950435737472L != -9187201950435737472L) {
                                // k is 8 for every group except the last one, where it is 7. With
                                // 3 control words, index is 1, so group 0 scans 8 bytes and group
                                // 1 scans 7.
                                val k = 8 - ((i - index).inv() ushr 31)
                                for (index2 in 0 until k) {
                                    if ((element and 0xffL) < 128L) {
                                        // The slot is group * 8 + byte position, so byte 3 of
                                        // group 2 is slot 19.
                                        val nodeId = valueKeys[(i shl 3) + index2]
                                        val copy = map.c(nodeId) as SemanticsNodeCopy?
                                        val bounds = byId.c(nodeId) as SemanticsNodeWithAdjustedBounds?
                                        val node = bounds?.a
                                        // A used key must have a value. A missing one is an
                                        // inconsistent map and throws.
                                        if (node == null) {
                                            InlineClassHelperKt.c("no value for specified key")
                                            throw NullPointerException()
                                        }
                                        val configuration = node.d
                                        val androidViewId = node.g
                                        val properties = configuration.a
                                        // With no stored copy the node counts as new, so its
                                        // current text is always sent.
                                        if (copy == null) {
                                            for (entry in configuration) {
                                                if (entry.key == SemanticsProperties.u) {
                                                    val list = properties[SemanticsProperties.u] as List<*>?
                                                    val text = (list?.firstOrNull() as AnnotatedString?).toString()
                                                    // Content capture sessions exist only from API 29.
                                                    // Below that, or with no session, nothing is sent.
                                                    if (Build.VERSION.SDK_INT >= 29) {
                                                        val session = value.c
                                                        if (session != null) {
                                                            val id = session.a(androidViewId)
                                                            if (id == null) {
                                                                InlineClassHelperKt.c("Invalid content capture ID")
                                                                throw NullPointerException()
                                                            }
                                                            session.c(id, text)
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            for (entry in configuration) {
                                                val key = entry.key
                                                if (key == SemanticsProperties.u) {
                                                    val oldList = copy.a.a[SemanticsProperties.u] as List<*>?
                                                    val oldText = oldList?.firstOrNull() as AnnotatedString?
                                                    val newList = properties[SemanticsProperties.u] as List<*>?
                                                    val newText = newList?.firstOrNull() as AnnotatedString?

                                                    if (oldText != newText) {
                                                        val text = newText.toString()
                                                        if (Build.VERSION.SDK_INT < 29) {
                                                            continue
                                                        }
                                                        val session = value.c ?: continue
                                                        val id = session.a(androidViewId)
                                                        if (id == null) {
                                                            InlineClassHelperKt.c("Invalid content capture ID")
                                                            throw NullPointerException()
                                                        }
                                                        session.c(id, text)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    element = element shr 8
                                }
                                if (k != 8) break
                            }
                            if (i == index) break
                            i++
                        }
                    }
                    // This must run after the comparison pass. The loop below writes new copies
                    // into the same map, and doing that earlier would make each node compare
                    // against itself.
                    map.d()

                    // Stores a fresh copy of every current node for the next comparison
                    val nodes = value.b()
                    val keys = nodes.b
                    val values = nodes.c
                    val nodesMetadata = nodes.a
                    val index2 = nodesMetadata.size - 2
                    if (index2 >= 0) {
                        var i = 0
                        while (true) {
                            var element = nodesMetadata[i]
                            if ((element.inv() shl 7) and element and -9187201950435737472L != -9187201950435737472L) {
                                val k = 8 - ((i - index2).inv() ushr 31)
                                for (index3 in 0 until k) {
                                    if ((element and 0xffL) < 128L) {
                                        val slot = (i shl 3) + index3
                                        val nodeKey = keys[slot]
                                        val bounds = values[slot] as SemanticsNodeWithAdjustedBounds
                                        map.h(
                                            nodeKey,
                                            SemanticsNodeCopy(
                                                bounds.a,
                                                value.b()
                                            )
                                        )
                                    }
                                    element = element shr 8
                                }
                                if (k != 8) break
                            }
                            if (i == index2) break
                            i++
                        }
                    }

                    // Saved as the baseline for the n and m calls on the next run.
                    value.o = SemanticsNodeCopy(
                        view.semanticsOwner.a(),
                        value.b()
                    )
                    value.p = false
                }
            }
            4 -> AppLovinFullscreenActivity.b(target as AppLovinFullscreenActivity)
            5 -> AppLovinNativeAdImpl.w(target as AppLovinNativeAdImpl)
            6 -> BannerView.a(target as BannerView)
            7 -> BiddingBaseManager.c(target as BiddingBaseManager)
            8 -> C1.a(target as C1)
            9 -> CarouselLayoutManager.d(target as CarouselLayoutManager)
            10 -> {
                val matcher = target as CodelessMatcher
                // Skipped entirely when CrashShieldHandler.b reports true for the class. A
                // throwable from b goes to CrashShieldHandler.a instead of escaping run.
                if (!CrashShieldHandler.b(CodelessMatcher::class.java)) {
                    try {
                        matcher.b()
                    } catch (th2: Throwable) {
                        CrashShieldHandler.a(CodelessMatcher::class.java, th2)
                    }
                }
            }

            11 -> ComponentDialog.a(target as ComponentDialog)
            12 -> {
                val computable = target as ComputableLiveData<Any?>
                while (true) {
                    val computing = computable.d
                    // Only the thread that wins this flag computes. The others return at once and
                    // leave the work to it.
                    if (computing.compareAndSet(false, true)) {
                        var value: Any? = null
                        var computed = false
                        try {
                            // Recomputes for as long as c keeps being set, so only the newest
                            // value is handed to b.
                            while (computable.c.compareAndSet(true, false)) {
                                value = computable.a()
                                computed = true
                            }
                            if (computed) {
                                computable.b.h(value)
                            }
                        } finally {
                            computing.set(false)
                        }

                        // Loops again if c was set after the inner loop ended but before the flag
                        // was released. Without this, that change would be lost.
                        if (!computed || !computable.c.get()) {
                            return
                        }
                    } else {
                        return
                    }
                }
            }

            13 -> {
                (target as ConfigRealtimeHttpClient).e.disconnect()
                try {
                    target.e.inputStream.close()
                    // The error stream can be null, for example when no error body was received.
                    if (target.e.errorStream != null) {
                        target.e.errorStream.close()
                    }
                } catch (e: IOException) {
                } catch (e: IllegalStateException) {
                }
            }

            14 -> DateSelector.d(target as EditText)
            15 -> E1.a(target as E1)
            16 -> F.a(target as I)
            17 -> I2.a(target as ArrayList<*>)
            18 -> InMobiAudio.a(target as InMobiAudio)
            19 -> InMobiUnifiedIdService.a(target as InMobiUserDataModel)
            20 -> InMobiUnifiedIdService.b(target as InMobiUnifiedIdInterface)
            21 -> LevelPlayNativeAd.c(target as LevelPlayNativeAd)
            22 -> Utils.b(target as ByteArrayInputStream)
            23 -> {
                val task = target as LottieTask<Any?>
                val result = task.d
                // A null result means nothing has finished yet, so no listener runs.
                if (result != null) {
                    val composition = result.a
                    if (composition != null) {
                        synchronized(task) {
                            // Listeners are copied under the lock, so one can remove itself from
                            // the set while it runs.
                            for (listener in ArrayList(task.a)) {
                                listener.onResult(composition)
                            }
                        }
                    } else {
                        val error = result.b
                        synchronized(task) {
                            val listeners = ArrayList(task.b)
                            // With no failure listener the error is only logged, never thrown.
                            if (listeners.isEmpty()) {
                                Logger.c("Lottie encountered an error but no failure listener was added:", error)
                            } else {
                                for (listener in listeners) {
                                    listener.onResult(error)
                                }
                            }
                        }
                    }
                }
            }
            24 -> MaterialTimePicker.b(target as MaterialTimePicker)
            25 -> MaxAdPlacer.c(target as MaxAdPlacer)
            26 -> MaxFullscreenAdImpl.i(target as MaxFullscreenAdImpl)
            27 -> MaxFullscreenAdImpl.b.d(target as MaxFullscreenAdImpl.b)
            28 -> MaxNativeAdView.c(target as MaxNativeAdView)
            else -> MessagingServiceImpl.d(target as CommunicatorMessageImpl)
        }
    }
}
