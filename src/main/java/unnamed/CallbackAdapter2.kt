/*
 * Bridges many callback interfaces from the Facebook, Firebase and AppLovin SDK libraries and
 * Google Play services onto one object that holds a kind code, a target and an argument. The
 * constructor only stores these three values, and nothing runs until a library invokes one of the
 * callbacks. Each override casts the target and the argument to the types it needs and forwards
 * them to a library call, so a mismatched pair fails with ClassCastException at the cast. Only
 * execute() and the Task overload of then() read the kind. The other overrides ignore it. Several
 * callbacks change shared library state such as static flags, cached tasks and stored preference
 * values, some of them under that state's own lock.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Trace
import android.util.Log


import com.facebook.FacebookSdk
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.codeless.ViewIndexingTrigger
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.PlatformServiceClient
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.sysara.basedevgoogle.ads.natives.NativeAdLoadedRelay

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import java.util.HashMap

// Adapter for several SDK callback interfaces; the kind picks the behaviour
// where one callback method serves more than one use.
class CallbackAdapter2(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?
) : ViewIndexingTrigger.OnShakeListener, ComponentFactory<Any?>, SuccessContinuation<Any?, Any?>,
    Continuation<Any?, Any?>, OnCompleteListener<Any?>,
    ConsentInformation.OnConsentInfoUpdateSuccessListener, FileDownloadTask.Callback,
    NativeAd.OnNativeAdLoadedListener,
    Deferred.DeferredHandler<Any?>, SynchronizationGuard.CriticalSection<Any?>,
    PlatformServiceClient.CompletedListener, com.applovin.impl.p0.c,
    com.applovin.impl.k2.a_2 {
    /**
     * Kind 1 swaps the arguments: the component becomes target and appId becomes
     * argument. create() then uses appId as the trace section name.
     */
    constructor(appId: String, component: Component<*>) : this(1, component, appId)

    override fun a(type: com.applovin.impl.d2, callback: com.applovin.impl.j2) {
        com.applovin.impl.q6.a(
            target as com.applovin.impl.q6,
            argument as com.applovin.impl.sdk.k,
            type,
            callback
        )
    }

    /**
     * Starts codeless view indexing for the app id held in argument, but only when the fetched
     * settings in target have flag h set and FacebookSdk.d() returns true. A null settings object
     * counts as disabled, so nothing starts.
     */
    override fun b() {
        val appId = argument as String
        // If CrashShieldHandler.b returns true, first for the class and then for the manager
        // instance, the method returns without doing anything. Any Throwable thrown below goes to
        // CrashShieldHandler.a and is not rethrown.
        if (CrashShieldHandler.b(CodelessManager::class.java)) return
        val settings = target as FetchedAppSettings?
        try {
            val codelessEnabled = settings != null && settings.h
            val sdkEnabled = FacebookSdk.d()
            if (codelessEnabled && sdkEnabled) {
                val manager = CodelessManager.a
                if (CrashShieldHandler.b(manager)) return
                try {
                    // Start indexing only once
                    if (CodelessManager.h) return
                    // The flag is set before the work is queued, so a later call returns at the
                    // check above even if the queued runnable has not run yet.
                    CodelessManager.h = true
                    // StringDispatchRunnable gets the app id with kind 0 and runs on the executor
                    // returned by FacebookSdk.e().
                    FacebookSdk.e().execute(StringDispatchRunnable(appId, 0))
                } catch (th: Throwable) {
                    CrashShieldHandler.a(manager, th)
                }
            }
        } catch (th: Throwable) {
            CrashShieldHandler.a(CodelessManager::class.java, th)
        }
    }

    /**
     * The model and the downloaded file are stored on the task handler before its runnable h runs,
     * so that runnable can read both values. If h is null, the two values are only stored and
     * nothing runs.
     */
    override fun c(file: File) {
        val modelManager = target as ModelManager.TaskHandler
        val model = argument as Model
        modelManager.g = model
        modelManager.f = file
        val thandle = modelManager.h
        if (thandle != null) {
            thandle.run()
        }
    }

    /**
     * Wraps the component's own factory f so that its create call shows up as a named trace
     * section. The finally block ends the section even when the factory throws, which keeps
     * beginSection and endSection paired on this thread.
     */
    override fun create(container: ComponentContainer): Any? {
        val sectionName = argument as String
        val component = target as Component<*>
        try {
            Trace.beginSection(sectionName)
            return component.f.create(container)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Hands the same provider to two handlers in order, target first and then argument. If the
     * first handler throws, the second is not called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun d(provider: Provider<Any?>) {
        (target as Deferred.DeferredHandler<Any?>).d(provider)
        (argument as Deferred.DeferredHandler<Any?>).d(provider)
    }

    override fun execute(): Any? {
        // Kind 12 passes an Iterable to e. Every other kind passes a HashMap to h.
        return when (kind) {
            12 -> Uploader.e(target as Uploader, argument as Iterable<*>)
            else -> Uploader.h(target as Uploader, argument as HashMap<*, *>)
        }
    }

    /**
     * Ignores the task's result and whether it succeeded. Once the task completes, the intent in
     * argument is passed to the service's a.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as EnhancedIntentService).a(argument as Intent)
    }

    /**
     * Once consent info has updated, loads the consent form on the activity in target and shows it
     * if required. Dismissal is reported through a ConsentDismissListener that wraps the listener
     * in argument.
     */
    override fun onConsentInfoUpdateSuccess() {
        val listener = argument as DelegatingListener
        val activity = target as Activity
        val dismissListener = ConsentDismissListener(listener)
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, dismissListener)
    }

    /**
     * The paid-event listener is attached before onLoaded is invoked, so it is already in place
     * when the relay's consumer receives the ad.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val listener = argument as NativeAdLoadedRelay
        nativeAd.setOnPaidEventListener(PaidEventListener(nativeAd, 1))
        listener.onLoaded.invoke(nativeAd)
    }

    /**
     * Ignores value. Under the cache client's lock, it replaces the client's cached task c with an
     * already completed task holding the container. It then returns a second completed task for
     * the same container.
     */
    override fun then(value: Any?): Task<Any?> {
        val cacheClient = target as ConfigCacheClient
        val container = argument as ConfigContainer
        synchronized(cacheClient) { cacheClient.c = Tasks.forResult(container) }
        return Tasks.forResult<Any?>(container)
    }

    override fun a(type: com.applovin.impl.p0.b) {
        com.applovin.impl.p0.d(
            target as com.applovin.impl.p0,
            argument as com.applovin.impl.p0.c,
            type
        )
    }

    /**
     * Kind 3 forwards the task, 0L and the map in argument to the fetch handler's b. Kind 4
     * records the fetch outcome in the metadata and returns the task. Every other kind runs the
     * realtime connection step.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            3 -> {
                val fetchTimeouts = argument as HashMap<*, *>
                return (target as ConfigFetchHandler).b(task, 0L, fetchTimeouts)
            }
            4 -> {
                val fetchHandler = target as ConfigFetchHandler
                val fetchTime = argument as Date
                // The outcome maps to last_fetch_status as follows: success writes -1 along with
                // the fetch time, a throttled failure writes 2, and any other exception writes 1.
                // A failed task whose exception is null writes nothing, and a failure never
                // updates last_fetch_time_in_millis.
                if (task.isSuccessful) {
                    val metadata = fetchHandler.h
                    synchronized(metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", -1).putLong(
                            "last_fetch_time_in_millis",
                            fetchTime.time
                        ).apply()
                    }
                } else {
                    val exception = task.exception
                    if (exception != null) {
                        if (exception is FirebaseRemoteConfigFetchThrottledException) {
                            val metadata = fetchHandler.h
                            synchronized(metadata.b) {
                                metadata.a.edit().putInt("last_fetch_status", 2).apply()
                            }
                        } else {
                            val metadata = fetchHandler.h
                            synchronized(metadata.b) {
                                metadata.a.edit().putInt("last_fetch_status", 1).apply()
                            }
                        }
                    }
                }
                // The same task is returned whatever its outcome, so a failed fetch still fails
                // the chained task.
                return task
            }
            else -> {
                val connectionTask = argument as Task<*>
                val client = target as ConfigRealtimeHttpClient
                val clock = client.p
                var responseCode: Int? = null
                // Clearing e first means a failed connection task leaves no stale connection
                // behind. The finally block reads client.e only for status 403, which needs a
                // response code, and a code is only read after e has been set in this call.
                client.e = null
                try {
                    // A failed connection task is turned into an IOException, so it takes the same
                    // catch path as a failure while reading the connection.
                    if (!connectionTask.isSuccessful) {
                        throw IOException(connectionTask.exception)
                    }

                    client.h(true)
                    client.e = connectionTask.result as HttpURLConnection
                    responseCode = client.e.responseCode
                    // Only status 200 sets c to 8, calls q.d(0, ConfigMetadataClient.f), and
                    // builds and starts the handler f from the connection. Any other code goes
                    // straight to the finally block.
                    if (responseCode == 200) {
                        synchronized(client) {
                            client.c = 8
                        }
                        client.q.d(0, ConfigMetadataClient.f)
                        client.f = client.j(client.e)
                        client.f.c()
                    }
                } catch (exception: IOException) {
                    // When g is set, an I/O failure sets c to 8 instead of logging the retry
                    // message.
                    if (client.g) {
                        synchronized(client) {
                            client.c = 8
                        }
                    } else {
                        Log.d(
                            "FirebaseRemoteConfig",
                            "Exception connecting to real-time RC backend. Retrying the connection...",
                            exception
                        )
                    }
                } finally {
                    // Example: a 503 response with g false counts as retryable only when
                    // ConfigRealtimeHttpClient.c(503) is true. In that case k gets the current
                    // clock time and g() runs. A 403 response that c rejects is not retryable, so
                    // the text read from the error stream becomes the exception message passed to
                    // f.
                    val code = responseCode
                    if (!client.g) {
                        client.a()
                    }
                    client.h(false)
                    // A null code means no response was read, which counts as retryable unless g
                    // is set.
                    val retryable = !client.g && (code == null || ConfigRealtimeHttpClient.c(code))
                    if (retryable) {
                        client.k(Date(clock.currentTimeMillis()))
                    }
                    if (!retryable && code != null && code != 200) {
                        val message = String.format(
                            "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                            code
                        )
                        val errorMessage =
                            if (code == 403) ConfigRealtimeHttpClient.e(client.e.errorStream) else message
                        client.f(FirebaseRemoteConfigServerException(code, errorMessage, 0))
                    } else {
                        // Reached on a retryable failure, on status 200, or with no code read.
                        client.g()
                    }
                }
                // Returns a completed task holding null whatever the connection outcome. Failures
                // are reported through client.f, not through the returned task.
                return Tasks.forResult<Any?>(null)
            }
        }
    }
}
