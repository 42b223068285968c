/*
 * Implements many unrelated listener and SDK callback interfaces in one class, so one object type
 * can be passed wherever any of them is expected. Each override casts the stored target to the
 * type that call needs, then forwards to a static helper or to a method on the target. The type
 * code matters only in apply, execute and the two-argument a, where it picks among helpers that
 * share one signature. A mismatched target fails with a ClassCastException when the callback
 * fires, not at construction, because target is stored as Any.
 */
package unnamed

import android.view.View
import androidx.arch.core.util.Function
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.applovin.mediation.adapter.MaxAdapter
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.inmobi.media.d1
import com.ironsource.ho
import com.ironsource.ot
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.core.webview.WebView
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture
import kotlin.jvm.internal.Ref

/** Shared callback that forwards to [target]; [type] selects the call where one interface has several. */
class CallbackAdapter(
    @JvmField val target: Any?,
    @JvmField val type: Int
) : IUnityAdsTokenListener, SynchronizationGuard.CriticalSection<Any?>, Continuation<Any?, Any?>,
    OnApplyWindowInsetsListener, OnCompleteListener<Any?>, Function<Any?, Any?>,
    com.applovin.impl.sdk.c.b, OnSuccessListener<Any?>, MaxAdapter.OnCompletionListener, com.applovin.impl.g4.b,
    com.ironsource.c0, com.applovin.impl.h3.a_2, com.ironsource.mediationsdk.p.c, com.applovin.impl.p0.c,
    com.ironsource.n6 {
    /**
     * Ignores type and passes the flag through, with the target as the first argument.
     */
    override fun a(flag: Boolean): com.ironsource.l6? {
        return com.ironsource.v5.b(target as com.ironsource.v5?, flag)
    }

    /**
     * Codes 9 and 10 select their own helpers; every other code, including one added without a
     * case, uses the last helper.
     */
    override fun apply(input: Any?): Any? {
        return when (type) {
            9 -> com.applovin.impl.sdk.ad.b.z(target as com.applovin.impl.sdk.ad.b?, input as com.applovin.impl.v4?)
            10 -> com.applovin.impl.b7.n1(target as com.applovin.impl.b7?, input as com.applovin.impl.v4?)
            else -> com.applovin.impl.q2.t(target as com.applovin.impl.q2?, input as com.applovin.impl.v4?)
        }
    }

    /**
     * Runs as the critical section of a synchronization guard. Codes 1 to 3 choose event-store
     * cleanup, client metrics loading or the uploader step, and any other code runs the work
     * initializer.
     */
    override fun execute(): Any? {
        return when (type) {
            1 -> (target as EventStore).cleanUp()
            2 -> (target as ClientHealthMetricsStore).loadClientMetrics()
            3 -> Uploader.c(target as Uploader?)
            else -> WorkInitializer.a(target as WorkInitializer?)
        }
    }

    /**
     * Inset handling is delegated to the Unity web view helper, whose return value becomes the
     * insets result.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return WebView.a(target as WebView?, v, insets)
    }

    /**
     * The scheduled future is cancelled whatever the task's outcome; false lets a run already in
     * progress finish.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as ScheduledFuture<*>).cancel(false)
    }

    override fun onCompletion(initializationStatus: MaxAdapter.InitializationStatus?, str: String?) {
        com.applovin.impl.mediation.f.b(
            target as com.applovin.impl.g4?,
            initializationStatus,
            str
        )
    }

    /**
     * The success value is passed on unchanged, with the target cast to d1.
     */
    override fun onSuccess(obj: Any?) {
        com.inmobi.media.e1.a(target as d1?, obj)
    }

    /**
     * A null token is replaced by an empty string, so the signal callback always receives a
     * non-null value.
     */
    override fun onUnityAdsTokenReady(str: String?) {
        val token = str ?: ""
        (target as SignalCallbacks).onSuccess(token)
    }

    /**
     * Used only for its side effect: counting down releases a thread waiting on the latch once the
     * task completes, and null becomes the continuation's result.
     */
    override fun then(task: Task<Any?>): Any? {
        (target as CountDownLatch).countDown()
        return null
    }

    override fun a(source: com.ironsource.a0?, data: com.ironsource.g0?): com.ironsource.z? {
        // Codes 15 and 17 choose their own helpers; any other code uses the qd helper.
        val res = when (type) {
            15 -> ho.m(target as ho?, source, data)
            17 -> com.ironsource.l6.m(target as com.ironsource.l6?, source, data)
            else -> com.ironsource.qd.j(target as com.ironsource.qd?, source, data)
        }
        return res
    }

    /**
     * Both the target and the argument are cast to Long, so a non-Long input throws.
     */
    override fun a(obj: Any?): Any? {
        return com.applovin.impl.j3.c(target as Long?, obj as Long?)
    }

    override fun a(b1: com.applovin.impl.p0.b?) {
        com.applovin.impl.p0.c(target as com.applovin.impl.p0?, b1)
    }

    override fun a(a1: com.applovin.impl.sdk.c.a_2?) {
        com.applovin.impl.sdk.d.b(target as com.applovin.impl.sdk.d?, a1)
    }

    /**
     * The target is a Ref.ObjectRef holder, passed with the string to the helper.
     */
    override fun a(str: String?) {
        ot.b(target as Ref.ObjectRef<*>?, str)
    }

    /**
     * Forwards the flag and both values, with the target cast to the a_2 type of g4.
     */
    override fun a(flag: Boolean, obj: Any?, obj2: Any?) {
        com.applovin.impl.g4.d(target as com.applovin.impl.g4.a_2?, flag, obj, obj2)
    }
}
