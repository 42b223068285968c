/*
 * Runs one of several deferred tasks, chosen by kind. The secondary constructors fix the kind and
 * the argument order: the Context one gives kind 0, the CrashlyticsCore one kind 1 and the hm one
 * kind 2, while kinds 3 and above need the primary constructor. Kind 0 keeps its bookkeeping in
 * static fields of ActivityLifecycleTracker that every kind-0 run reads and writes. The other
 * kinds forward payload, extra and time to library calls.
 */
package unnamed

import android.content.Context
import com.facebook.FacebookSdk
import com.facebook.appevents.internal.ActivityLifecycleTracker
import com.facebook.appevents.internal.SessionInfo
import com.facebook.appevents.internal.SessionLogger
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.ironsource.hm
import com.unity3d.mediation.LevelPlayAdError

class MultiTaskRunnable(
    val payload: Any?,
    val extra: Any?,
    val time: Long,
    val kind: Int
) : Runnable {

    /**
     * activityName goes into payload and context into extra, matching the casts in kind 0.
     */
    constructor(context: Context, activityName: String, time: Long) : this(activityName, context, time, 0)
    constructor(crashLogger: CrashlyticsCore, timestamp: Long, sessionId: String) : this(sessionId, crashLogger, timestamp, 1)
    constructor(adHandler: hm, timestamp: Long, error: LevelPlayAdError) : this(adHandler, error, timestamp, 2)

    override fun run() {
        when (kind) {
            0 -> {
                val activityName = payload as String
                val appContext = extra as Context
                // This is read before the null check, so it is null both when f is null and when
                // f.b is null; in the latter case the timeout logic is skipped.
                val lastEventTime = ActivityLifecycleTracker.f?.b
                // With no SessionInfo yet, one is created at time and SessionLogger.b is called;
                // no elapsed time is computed on this path.
                if (ActivityLifecycleTracker.f == null) {
                    ActivityLifecycleTracker.f = SessionInfo(time, null)
                    SessionLogger.b(appContext, activityName, ActivityLifecycleTracker.h)
                } else if (lastEventTime != null) {
                    val elapsed = time - lastEventTime
                    val settings: FetchedAppSettings? = FetchedAppSettingsManager.b(FacebookSdk.b())
                    // Without fetched settings the timeout falls back to 60, compared in
                    // milliseconds. For example, b = 10000 and time = 75000 give elapsed 65000,
                    // which is above 60000, so the old SessionInfo goes to SessionLogger.d and a
                    // fresh one replaces it.
                    val sessionTimeoutInSec = settings?.b ?: 60

                    // A session that timed out is closed and a new one is started
                    if (elapsed > sessionTimeoutInSec * 1000) {
                        SessionLogger.d(activityName, ActivityLifecycleTracker.f, ActivityLifecycleTracker.h)
                        SessionLogger.b(appContext, activityName, ActivityLifecycleTracker.h)
                        ActivityLifecycleTracker.f = SessionInfo(time, null)
                    } else if (elapsed > 1000L) {
                        (ActivityLifecycleTracker.f)?.let {
                            it.d++
                        }
                    }
                }

                (ActivityLifecycleTracker.f)?.let {
                    // b is set to time on every path, so the next kind-0 run measures elapsed from
                    // this one.
                    it.b = time
                }
                ActivityLifecycleTracker.f?.a()
            }
            1 -> {
                val crashlyticsCore = extra as CrashlyticsCore
                // The session id string, time and core are wrapped in a new b and handed to
                // crashlyticsCore.o.b.a.
                crashlyticsCore.o.b.a(
                    com.google.firebase.crashlytics.internal.common.b(crashlyticsCore, time, payload as String)
                )
            }
            2 -> {
                hm.s(payload as hm, time, extra as LevelPlayAdError)
            }
            3 -> {
                // Kind 3 has no secondary constructor, so payload must be an f5 and extra a
                // Context when built through the primary one.
                com.inmobi.media.r.a(payload as com.inmobi.media.f5, extra as Context, time)
            }
            else -> {
                // Every kind above 3 lands here and requires payload to be a w4 and extra a
                // Thread.
                com.applovin.impl.w4.a(payload as com.applovin.impl.w4, extra as Thread, time)
            }
        }
    }
}
