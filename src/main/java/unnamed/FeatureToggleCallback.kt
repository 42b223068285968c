/*
 * Combines several callback roles in one class, and each instance's opcode picks its behaviour.
 * apply casts its argument to v4 and passes it to a static function on b or q2. Opcodes 0–3 and
 * 22–25 are mapped explicitly, and every other opcode falls back to q2.w. f receives an enabled
 * flag and, for opcodes 6–20, runs a start-up step for one Facebook app-events component; that
 * step runs only when the flag is true. Most steps run inside a CrashShieldHandler guard that
 * sends throwables to CrashShieldHandler.a instead of letting them escape. a routes a Long through
 * j3.b.
 */
package unnamed

import androidx.arch.core.util.Function
import com.applovin.impl.h3.a_2
import com.applovin.impl.j3
import com.applovin.impl.q2
import com.applovin.impl.sdk.ad.b
import com.applovin.impl.v4
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.LoggingBehavior
import com.facebook.UserSettingsManager
import com.facebook.appevents.AppEventsManager
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.appevents.aam.MetadataIndexer
import com.facebook.appevents.eventdeactivation.EventDeactivationManager
import com.facebook.appevents.iap.InAppPurchaseManager
import com.facebook.appevents.integrity.BlocklistEventsManager
import com.facebook.appevents.integrity.MACARuleMatchingManager
import com.facebook.appevents.integrity.ProtectedModeManager
import com.facebook.appevents.integrity.RedactedEventsManager
import com.facebook.appevents.integrity.SensitiveParamsManager
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager
import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Logger
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONException

// One callback class for several uses: the opcode picks the value mapping in apply
// and the Facebook SDK feature that f switches on.
class FeatureToggleCallback(val opcode: Int) : Function<Any?, Any>,
    FacebookSdk.GraphRequestCreator, FeatureManager.Callback, a_2 {
    /**
     * Opcodes 0–3 call static functions on b and return whatever comes back, which may be null.
     */
    private fun opcode0(value: v4): Any? {
        return b.y(value)
    }

    private fun opcode1(value: v4): Any? {
        return b.G(value)
    }

    private fun opcode2(value: v4): Any? {
        return b.D(value)
    }

    private fun opcode3(value: v4): Any? {
        return b.J(value)
    }

    /**
     * Opcodes 22–25 and the fallback opcode4 use functions on q2 instead of b.
     */
    private fun opcode22(value: v4): Any? {
        return q2.u(value)
    }

    private fun opcode23(value: v4): Any? {
        return q2.y(value)
    }

    private fun opcode24(value: v4): Any? {
        return q2.x(value)
    }

    private fun opcode25(value: v4): Any? {
        return q2.v(value)
    }

    /**
     * Reached from apply for every opcode not listed there, including 4 through 21 and any
     * negative value.
     */
    private fun opcode4(value: v4): Any? {
        return q2.w(value)
    }

    /**
     * Runs only when CrashShieldHandler.b returns false for AppEventsManager. It adds a new
     * AppEventsManager start callback to FetchedAppSettingsManager.e and then calls
     * FetchedAppSettingsManager.d(). Any throwable goes to CrashShieldHandler.a, not to the
     * caller.
     */
    private fun opcode6(enabled: Boolean) {
        if (enabled) {
            if (!CrashShieldHandler.b(AppEventsManager::class.java)) {
                try {
                    val callback = `AppEventsManager$start$1`()
                    FetchedAppSettingsManager.e.add(callback)
                    FetchedAppSettingsManager.d()
                } catch (e: Throwable) {
                    CrashShieldHandler.a(AppEventsManager::class.java, e)
                }
            }
        }
    }

    /**
     * Opcodes 7, 8 and 9 each set one static field on FacebookSdk (n, o or p) to true when
     * enabled; nothing in this class sets them back to false.
     */
    private fun opcode7(enabled: Boolean) {
        if (enabled) {
            FacebookSdk.n = true
        } else {
            val sdk = FacebookSdk.a
        }
    }

    private fun opcode8(enabled: Boolean) {
        if (enabled) {
            FacebookSdk.o = true
        } else {
            val sdk = FacebookSdk.a
        }
    }

    private fun opcode9(enabled: Boolean) {
        if (enabled) {
            FacebookSdk.p = true
        } else {
            val sdk = FacebookSdk.a
        }
    }

    /**
     * The inner catch takes any Exception from submitting DeferredInitTask(20) through
     * FacebookSdk.e(). Only other Throwables, such as Errors, reach CrashShieldHandler.a for
     * MetadataIndexer.
     */
    private fun opcode10(enabled: Boolean) {
        if (enabled) {
            if (!CrashShieldHandler.b(MetadataIndexer::class.java)) {
                try {
                    try {
                        FacebookSdk.e().execute(DeferredInitTask(20))
                    } catch (e: Exception) {
                        val sdk = FacebookSdk.a
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.a(MetadataIndexer::class.java, e)
                }
            }
        }
    }

    /**
     * After SensitiveParamsManager.a.a() runs, b becomes false only when both c and d are null or
     * empty, and the early return then skips the true assignment. For example, an empty c with a
     * non-empty d still sets b to true.
     */
    private fun opcode11(enabled: Boolean) {
        if (enabled) {
            val manager = SensitiveParamsManager.a
            if (!CrashShieldHandler.b(SensitiveParamsManager::class.java)) {
                try {
                    SensitiveParamsManager.a.a()
                    val sensitiveParams = SensitiveParamsManager.c
                    if (sensitiveParams == null || sensitiveParams.isEmpty()) {
                        val eventParams = SensitiveParamsManager.d
                        if (eventParams == null || eventParams.isEmpty()) {
                            SensitiveParamsManager.b = false
                            return
                        }
                    }
                    SensitiveParamsManager.b = true
                } catch (e: Throwable) {
                    CrashShieldHandler.a(SensitiveParamsManager::class.java, e)
                }
            }
        }
    }

    private fun opcode12(enabled: Boolean) {
        if (enabled) {
            val behavior = LoggingBehavior.APP_EVENTS
            try {
                // Builds a GET request whose path puts the value of FacebookSdk.b() between
                // slashes ahead of cloudbridge_settings, with GraphRequestCallback(0) passed as
                // the callback argument.
                val request = GraphRequest(
                    null,
                    "/" + FacebookSdk.b() + "/cloudbridge_settings",
                    null,
                    HttpMethod.GET,
                    GraphRequestCallback(0),
                    32,
                )
                // The request is logged under APP_EVENTS before d() is called on it. Only a
                // JSONException is caught, and it is logged with its stack trace as the single
                // format argument; any other exception propagates out of f.
                Logger.b(behavior, "com.facebook.appevents.cloudbridge.AppEventsCAPIManager", " \n\nCreating Graph Request: \n=============\n%s\n\n ", request)
                request.d()
            } catch (e: JSONException) {
                val args = arrayOfNulls<Any>(1)
                args[0] = e.stackTraceToString()
                Logger.b(behavior, "com.facebook.appevents.cloudbridge.AppEventsCAPIManager", " \n\nGraph Request Exception: \n=============\n%s\n\n ", *args)
            }
        }
    }

    /**
     * RestrictiveDataManager.b is set to true before RestrictiveDataManager.a.b() runs, so the
     * flag stays true even if that call throws into the catch.
     */
    private fun opcode13(enabled: Boolean) {
        if (enabled) {
            val manager = RestrictiveDataManager.a
            if (!CrashShieldHandler.b(RestrictiveDataManager::class.java)) {
                try {
                    RestrictiveDataManager.b = true
                    RestrictiveDataManager.a.b()
                } catch (e: Throwable) {
                    CrashShieldHandler.a(RestrictiveDataManager::class.java, e)
                }
            }
        }
    }

    /**
     * Hands DeferredInitTask(21) to Utility.L inside the CrashShieldHandler guard for
     * ModelManager.
     */
    private fun opcode14(enabled: Boolean) {
        if (enabled) {
            val manager = ModelManager.a
            if (!CrashShieldHandler.b(ModelManager::class.java)) {
                try {
                    Utility.L(DeferredInitTask(21))
                } catch (e: Throwable) {
                    CrashShieldHandler.a(ModelManager::class.java, e)
                }
            }
        }
    }

    private fun opcode15(enabled: Boolean) {
        if (enabled) {
            // As with opcode13, EventDeactivationManager.b is set first, so a failure in a() still
            // leaves it true.
            val manager = EventDeactivationManager.a
            if (!CrashShieldHandler.b(EventDeactivationManager::class.java)) {
                try {
                    EventDeactivationManager.b = true
                    EventDeactivationManager.a.a()
                } catch (e: Throwable) {
                    CrashShieldHandler.a(EventDeactivationManager::class.java, e)
                }
            }
        }
    }

    private fun opcode16(enabled: Boolean) {
        if (enabled) {
            // InAppPurchaseManager.b is set through set(true) before InAppPurchaseManager.a() is
            // called, so it stays true if that call fails.
            val manager = InAppPurchaseManager.a
            if (!CrashShieldHandler.b(InAppPurchaseManager::class.java)) {
                try {
                    InAppPurchaseManager.b.set(true)
                    InAppPurchaseManager.a()
                } catch (e: Throwable) {
                    CrashShieldHandler.a(InAppPurchaseManager::class.java, e)
                }
            }
        }
    }

    private fun opcode17(enabled: Boolean) {
        if (enabled) {
            // ProtectedModeManager.b is set to true before a() runs, in the same order as opcodes
            // 13 and 15.
            val manager = ProtectedModeManager.a
            if (!CrashShieldHandler.b(ProtectedModeManager::class.java)) {
                try {
                    ProtectedModeManager.b = true
                    ProtectedModeManager.a.a()
                } catch (e: Throwable) {
                    CrashShieldHandler.a(ProtectedModeManager::class.java, e)
                }
            }
        }
    }

    /**
     * Uses two nested guards. The inner guard, keyed on the manager instance, copies settings.o
     * into c when FetchedAppSettingsManager.h returns settings, and a failure there is reported
     * without stopping the outer step. b becomes true whenever c is non-null afterwards, and that
     * includes a c left from an earlier call when h returns null.
     */
    private fun opcode18(enabled: Boolean) {
        if (enabled) {
            if (!CrashShieldHandler.b(MACARuleMatchingManager::class.java)) {
                try {
                    val manager = MACARuleMatchingManager.a
                    if (!CrashShieldHandler.b(manager)) {
                        try {
                            val settings = FetchedAppSettingsManager.h(FacebookSdk.b(), false)
                            if (settings != null) {
                                MACARuleMatchingManager.c = settings.o
                            }
                        } catch (e: Throwable) {
                            CrashShieldHandler.a(manager, e)
                        }
                    }
                    if (MACARuleMatchingManager.c != null) {
                        MACARuleMatchingManager.b = true
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.a(MACARuleMatchingManager::class.java, e)
                }
            }
        }
    }

    /**
     * Follows the same two-level pattern as opcode18. c is replaced only when Utility.g returns
     * non-null for settings.p, and b turns true only for a non-null, non-empty c. An empty or null
     * c leaves b as it was instead of clearing it.
     */
    private fun opcode19(enabled: Boolean) {
        if (enabled) {
            val blocklistManager = BlocklistEventsManager.a
            if (!CrashShieldHandler.b(BlocklistEventsManager::class.java)) {
                try {
                    val manager = BlocklistEventsManager.a
                    if (!CrashShieldHandler.b(manager)) {
                        try {
                            val settings = FetchedAppSettingsManager.h(FacebookSdk.b(), false)
                            if (settings != null) {
                                val blocklist = Utility.g(settings.p)
                                if (blocklist != null) {
                                    BlocklistEventsManager.c = blocklist
                                }
                            }
                        } catch (e: Throwable) {
                            CrashShieldHandler.a(manager, e)
                        }
                    }
                    val blockedEvents = BlocklistEventsManager.c
                    if (blockedEvents != null) {
                        if (!blockedEvents.isEmpty()) {
                            BlocklistEventsManager.b = true
                        }
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.a(BlocklistEventsManager::class.java, e)
                }
            }
        }
    }

    /**
     * After RedactedEventsManager.a.a() runs, b is set to true only when c is non-empty; an empty
     * c leaves b unchanged.
     */
    private fun opcode20(enabled: Boolean) {
        if (enabled) {
            val manager = RedactedEventsManager.a
            if (!CrashShieldHandler.b(RedactedEventsManager::class.java)) {
                try {
                    RedactedEventsManager.a.a()
                    if (!RedactedEventsManager.c.isEmpty()) {
                        RedactedEventsManager.b = true
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.a(RedactedEventsManager::class.java, e)
                }
            }
        }
    }

    /**
     * Casts the argument to Long before passing it to j3.b, so a null or non-Long argument makes
     * the cast throw.
     */
    override fun a(value: Any?): Any? {
        return j3.b(value as Long)
    }
    /**
     * The cast to v4 runs before the opcode is checked, so every call needs a v4 argument,
     * whatever the opcode.
     */
    override fun apply(arg: Any?): Any? {
        arg as v4
        return when (opcode) {
            0 -> opcode0(arg)
            1 -> opcode1(arg)
            2 -> opcode2(arg)
            3 -> opcode3(arg)
            22 -> opcode22(arg)
            23 -> opcode23(arg)
            24 -> opcode24(arg)
            25 -> opcode25(arg)
            else -> opcode4(arg)
        }
    }

    /**
     * For opcode 5, f does nothing. Any opcode outside 5–19, including those that apply handles,
     * falls through to opcode20.
     */
    override fun f(enabled: Boolean) {
        when (opcode) {
            5 -> {}
            6 -> opcode6(enabled)
            7 -> opcode7(enabled)
            8 -> opcode8(enabled)
            9 -> opcode9(enabled)
            10 -> opcode10(enabled)
            11 -> opcode11(enabled)
            12 -> opcode12(enabled)
            13 -> opcode13(enabled)
            14 -> opcode14(enabled)
            15 -> opcode15(enabled)
            16 -> opcode16(enabled)
            17 -> opcode17(enabled)
            18 -> opcode18(enabled)
            19 -> opcode19(enabled)
            else -> opcode20(enabled)
        }
    }
}
