/*
 * Packs up to five arguments and a code into one Runnable, so a call can be posted and run later
 * on another thread. run casts the five slots back to the types its case expects and calls the
 * matching helper. Code 1 instead performs an HTTP fetch itself and signals a waiting thread. The
 * typed five-argument constructor fixes the code at 2, while the general constructor takes the
 * code last.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.sdk.AppLovinAd
import com.facebook.internal.security.OidcSecurityUtil
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/** Runnable that performs one of several deferred calls, selected by [type]. */
class DeferredTask2 : Runnable {
    /**
     * Selects the case in run; codes outside 0 to 3 fall to the z0 helper.
     */
    @JvmField val type: Int
    /**
     * Fields are declared with fifth before fourth, and each case passes fourth and fifth in
     * whatever order its helper expects. Case 0 passes fourth first, while case 2 passes fifth
     * first.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fifth: Any?
    @JvmField val fourth: Any?

    constructor(
        first: com.applovin.impl.h2?,
        second: Lifecycle?,
        third: AppLovinAd?,
        fifth: ViewGroup?,
        fourth: Activity?
    ) {
        // The typed constructor always produces code 2, matching the h2 case in run.
        type = 2
        this.first = first
        this.second = second
        this.third = third
        this.fifth = fifth
        this.fourth = fourth
    }

    override fun run() {
        when (type) {
            0 -> MediationServiceImpl.d(
                first as MediationServiceImpl?,
                second as com.applovin.impl.t2?,
                third as com.applovin.impl.mediation.h?,
                fourth as Activity?,
                fifth as com.applovin.impl.mediation.ads.a_2.a_3?
            )
            1 -> {
                // Fetches the OpenID key set, keeps the key for the requested id and wakes the waiting thread.
                val condition = fifth as Condition
                // For code 1, first is the key-set URL and second receives the key. Third is the
                // key id, fourth the lock, and fifth the condition tied to that lock.
                val url = first as URL
                val ref = second as Ref.ObjectRef<String?>
                val s = third as String
                val lock: Lock = fourth as ReentrantLock
                val connection = url.openConnection() as HttpURLConnection
                try {
                    // The whole body is read as UTF-8 and parsed as one JSON object keyed by id.
                    val text = connection.inputStream.bufferedReader(Charsets.UTF_8).readText()
                    connection.inputStream.close()
                    ref.element = JSONObject(text).optString(s)
                } catch (e: Exception) {
                    // Any failure, whether network, HTTP or JSON, is only logged and leaves
                    // ref.element unchanged, so the waiting thread must handle a missing key.
                    Log.d(
                        OidcSecurityUtil::class.java.name,
                        e.message ?: "Error getting public key"
                    )
                } finally {
                    // The finally block wakes the waiter on success and on failure alike. signal
                    // must be called while holding the lock, which withLock provides.
                    connection.disconnect()
                    lock.withLock {
                        condition.signal()
                    }
                }
            }
            // The typed constructor puts the ViewGroup in fifth and the Activity in fourth, and
            // they are passed in the helper's order.
            2 -> com.applovin.impl.h2.b(
                first as com.applovin.impl.h2?,
                second as Lifecycle?,
                third as AppLovinAd?,
                fifth as ViewGroup?,
                fourth as Activity?
            )
            3 -> com.inmobi.media.n2.a(
                first as com.inmobi.media.n2?,
                second as com.inmobi.media.i2?,
                third as Handler?,
                fourth as com.inmobi.media.o2?,
                fifth as WebView?
            )
            else -> com.applovin.impl.z0.e(
                first as com.applovin.impl.z0?,
                second as View?,
                third as FrameLayout?,
                fourth as ViewTreeObserver?,
                fifth as ViewTreeObserver.OnGlobalLayoutListener?
            )
        }
    }

    /**
     * General constructor; here the argument order matches the field names, unlike the typed
     * constructor.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, type: Int) {
        this.type = type
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }
}
