/*
 * Runs one deferred start-up step, chosen by the taskId given at construction, on whatever thread
 * executes this Runnable. The guarded steps (0, 20, 21) share one shape. They skip the work when
 * CrashShieldHandler.b returns true for the owning class, do the work inside try, and hand
 * Throwables to CrashShieldHandler.a. All shared state is static. Step 1 writes
 * ActivityLifecycleTracker.f, step 20 writes MetadataIndexer.b and the MetadataRule collection,
 * and step 21 reads and writes the MODEL_STORE preferences. Nothing here orders the steps; each
 * instance runs only its own branch.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.preference.PreferenceManager

import com.facebook.FacebookSdk
import com.facebook.appevents.aam.MetadataIndexer
import com.facebook.appevents.aam.MetadataRule
import com.facebook.appevents.internal.ActivityLifecycleTracker
import com.facebook.appevents.internal.SessionInfo
import com.facebook.appevents.internal.SourceApplicationInfo
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.AttributionIdentifiers
import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.instrument.anrreport.ANRDetector
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import com.sysara.basedevgoogle.commons.utils.SLog

import java.util.UUID

import org.json.JSONException
import org.json.JSONObject

/**
 * Runs one deferred start-up step chosen by taskId; each run takes exactly one branch, and any
 * other taskId does nothing (the remaining third-party start-up steps are not part of this build).
 */
class DeferredInitTask(val taskId: Int) : Runnable {

    override fun run() {
        when (taskId) {
            0 -> {
                // When CrashShieldHandler.b returns true for ANRDetector, the whole step is
                // skipped and nothing is reported.
                if (!CrashShieldHandler.b(ANRDetector::class.java)) {
                    try {
                        var am =
                            FacebookSdk.getApplicationContext()
                                .getSystemService(Context.ACTIVITY_SERVICE)
                        // getSystemService can return null, and the explicit throw turns that into
                        // a NullPointerException. The Exception catch below absorbs it silently,
                        // so ANRDetector.a is simply not called.
                        if (am == null) {
                            throw NullPointerException("null cannot be cast to non-null type android.app.ActivityManager")
                        }
                        ANRDetector.a(am as ActivityManager)
                    } catch (e: Exception) {
                        // Do nothing,
                    } catch (e: Throwable) {
                        // Exception is caught first, so only Errors and other non-Exception
                        // Throwables reach CrashShieldHandler.a here.
                        CrashShieldHandler.a(ANRDetector::class.java, e)
                    }
                }
                return
            }
            1 -> {
                // A saved session is restored only when none is held yet; an existing
                // ActivityLifecycleTracker.f is never replaced by this step.
                if (ActivityLifecycleTracker.f == null) {
                    val preferences =
                        PreferenceManager.getDefaultSharedPreferences(
                            FacebookSdk.getApplicationContext()
                        )
                    var sessionInfo: SessionInfo? = null
                    val lastSessionInfoStart =
                        preferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0)
                    val lastSessionInfoEnd =
                        preferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0)
                    val sessionIDStr =
                        preferences.getString("com.facebook.appevents.SessionInfo.sessionId", null)
                    // All three values must be present: a zero start or end time (the getLong
                    // default) or a missing id leaves sessionInfo null, so f is written back as
                    // null. Example: start 1000, end 5000 and an id string give a restored
                    // session, while start 0 gives none.
                    if (lastSessionInfoStart != 0L && lastSessionInfoEnd != 0L && sessionIDStr != null) {
                        sessionInfo = SessionInfo(lastSessionInfoStart, lastSessionInfoEnd)


                        sessionInfo.d = preferences.getInt(
                            "com.facebook.appevents.SessionInfo.interruptionCount",
                            0
                        )

                        var sourceApplicationInfo: SourceApplicationInfo? = null

                        val spf =
                            PreferenceManager.getDefaultSharedPreferences(
                                FacebookSdk.getApplicationContext()
                            )
                        // Source-app data is attached only when the calling-package key exists;
                        // otherwise f on the session is set to null below, and openedByApplink
                        // defaults to false when absent.
                        if (spf.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                            val sourceAppInfo =
                                spf.getString(
                                    "com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage",
                                    null
                                )
                            val openByApp =
                                spf.getBoolean(
                                    "com.facebook.appevents.SourceApplicationInfo.openedByApplink",
                                    false
                                )
                            sourceApplicationInfo = SourceApplicationInfo(sourceAppInfo, openByApp)
                        }

                        sessionInfo.f = sourceApplicationInfo
                        sessionInfo.e = System.currentTimeMillis()

                        // A stored id that is not a valid UUID string makes fromString throw
                        // IllegalArgumentException out of run, because this branch has no catch,
                        // and ActivityLifecycleTracker.f then stays null.
                        val sessionID: UUID = UUID.fromString(sessionIDStr)
                        sessionInfo.c = sessionID
                    }
                    // Assigned only after every field above is filled in.
                    ActivityLifecycleTracker.f = sessionInfo
                }
            }
            2 -> {
                // Unguarded call, so any exception it throws propagates out of run.
                AlarmManagerSchedulerBroadcastReceiver.a()
                return
            }
            3 -> return
            11 -> return SLog.log("test background blur 123")
            20 -> {
                if (CrashShieldHandler.b(MetadataIndexer::class.java)) {
                    return
                }
                try {
                    val context = FacebookSdk.getApplicationContext()
                    val attributionIdentifiers = AttributionIdentifiers.Companion.a(context)
                    // Rules are loaded only when no attribution identifiers are returned or their
                    // e flag is false; otherwise the step ends without touching MetadataIndexer.b.
                    if (attributionIdentifiers == null || !attributionIdentifiers.e) {
                        if (!CrashShieldHandler.b(MetadataIndexer.a)) {
                            try {
                                val settings =
                                    FetchedAppSettingsManager.h(
                                        FacebookSdk.getApplicationId(),
                                        false
                                    )
                                if (settings != null) {
                                    val rules = settings.k
                                    if (rules != null) {
                                        try {
                                            // The collection is cleared before parsing. A rules
                                            // string that fails JSON parsing therefore leaves it
                                            // empty rather than stale, and the JSONException is
                                            // swallowed.
                                            MetadataRule.a().clear()
                                            MetadataRule.Companion.a(JSONObject(rules))
                                        } catch (e: JSONException) {
                                        }
                                    }
                                }
                            } catch (th2: Throwable) {
                                CrashShieldHandler.a(
                                    MetadataIndexer.a,
                                    th2
                                )
                            }
                        }
                        // Set once this block runs, whether or not settings or rules were found,
                        // and even when the inner CrashShieldHandler.b check skipped the load.
                        MetadataIndexer.b = true
                    }
                } catch (th3: Throwable) {
                    CrashShieldHandler.a(MetadataIndexer::class.java, th3)
                }
            }
            21 -> {
                if (CrashShieldHandler.b(ModelManager::class.java)) {
                    return
                }
                try {
                    var model: JSONObject
                    val context = FacebookSdk.getApplicationContext()
                    val pref =
                        context.getSharedPreferences("com.facebook.internal.MODEL_STORE", 0)
                    // A missing or empty string yields an empty JSONObject. A malformed one throws
                    // JSONException, which the Exception catch at the end absorbs, so no model is
                    // applied on that run.
                    val modelString = pref.getString("models", null)
                    model =
                        if (modelString == null || modelString.isEmpty()) JSONObject() else JSONObject(
                            modelString
                        )
                    val modelTimestamp = pref.getLong("model_request_timestamp", 0)
                    val enabled =
                        FeatureManager.b(FeatureManager.Feature.ModelRequest)
                    // expired stays true unless the ModelRequest feature check passes, the cached
                    // model is non-empty and the guard allows the age test, so a disabled feature
                    // means a fetch is attempted.
                    var expired = true

                    if (enabled && model.length() != 0
                        && !CrashShieldHandler.b(ModelManager.a)
                    ) {
                        try {
                            // 259200000 ms is 72 hours. Example: a timestamp 24 hours old gives an
                            // age of 86400000, under the limit, so the cache is kept; a zero
                            // timestamp always counts as expired.
                            if (modelTimestamp != 0L && System.currentTimeMillis() - modelTimestamp < 259200000L) {
                                expired = false
                            }
                        } catch (th: Throwable) {
                            CrashShieldHandler.a(ModelManager.a, th)
                        }
                    }
                    if (expired) {
                        // If the fetch returns null the step returns without applying even the
                        // cached model, leaving the stored string and timestamp unchanged.
                        val modelContent = (ModelManager.a.c() ?: return)

                        // The fetched model and the current time are stored together, so the next
                        // run measures age from this fetch.
                        pref.edit().putString("models", modelContent.toString())
                            .putLong("model_request_timestamp", System.currentTimeMillis()).apply()
                        model = modelContent
                    }
                    // Both the cached and the freshly fetched paths reach these two calls, a then
                    // b, with whichever model was chosen.
                    ModelManager.a.a(model)
                    ModelManager.a.b()

                } catch (e: java.lang.Exception) {

                } catch (th2: Throwable) {
                    CrashShieldHandler.a(
                        ModelManager::class.java,
                        th2
                    )
                }

            }
        }
    }
}
