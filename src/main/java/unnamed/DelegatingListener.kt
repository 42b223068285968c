package unnamed

import android.animation.Animator
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.os.Build
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResultCallback
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.view.accessibility.AccessibilityViewCommand

import com.airbnb.lottie.network.LottieNetworkCacheProvider
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.MTensor
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.ml.Utils
import com.facebook.internal.ImageRequest
import com.facebook.internal.ImageResponse
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.widget.ProfilePictureView
import com.google.android.datatransport.Transformer
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.animation.AnimatableView
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.search.SearchBar
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.CrashlyticsRegistrar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.DevelopmentPlatformProvider
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.AppData
import com.google.firebase.crashlytics.internal.common.BuildIdInfo
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter
import com.google.firebase.crashlytics.internal.common.IdManager
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers
import com.google.firebase.crashlytics.internal.network.HttpRequestFactory
import com.google.firebase.crashlytics.internal.persistence.FileStore
import com.google.firebase.crashlytics.internal.settings.SettingsController
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import com.google.firebase.sessions.api.FirebaseSessionsDependencies
import com.sysara.basedevgoogle.ads.natives.NewNativeForApp
import com.sysara.basedevgoogle.ads.utils.LoadNativeCallback
import com.sysara.basedevgoogle.commons.adjust.trackAdRevenue
import com.sysara.basedevgoogle.commons.consents.GoogleMobileAdsConsentManager
import com.sysara.basedevgoogle.commons.utils.gone
import com.sysara.basedevgoogle.commons.utils.isNetworkConnected
import com.sysara.basedevgoogle.commons.utils.showToast
import com.sysara.basedevgoogle.commons.utils.visible
import com.alvolor.all.language.translatealllanguage.databinding.ActivityMainBinding
import com.alvolor.all.language.translatealllanguage.uis.activities.MainActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.SplashScreen2Activity
import com.alvolor.all.language.translatealllanguage.uis.dialogs.DialogRequestWifi
import com.alvolor.all.language.translatealllanguage.utils.PermissionUtils
import com.unity3d.ads.adplayer.AndroidWebViewContainer

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService

import kotlin.jvm.functions.Function2

/**
 * One object serves many unrelated callback interfaces. `kind` picks the behaviour, and `target`
 * must have the type that branch casts to, or the cast throws ClassCastException.
 */
class DelegatingListener(val target: Any?, val kind: Int) : TextFieldState.NotifyImeListener,
    OnApplyWindowInsetsListener, androidx.arch.core.util.Function<Any?, Any?>,
    OnPaidEventListener, AccessibilityViewCommand, ComponentFactory<Any?>, SuccessContinuation<Any?, Any?>,
    Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, ActivityResultCallback<Any?>, Transformer<Any?, Any?>,
    ConsentInformation.OnConsentInfoUpdateFailureListener, LottieNetworkCacheProvider, CanvasCompat.CanvasOperation,
    FileDownloadTask.Callback, NativeAd.OnNativeAdLoadedListener, ImageRequest.Callback,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    AnimatableView.Listener, ObserverHandle, GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener {

    /**
     * Kind 28 makes this the handle for a registered snapshot observer, and dispose() unregisters
     * it.
     */
    constructor(observer: Function2<*, *, *>) : this(observer, 28)

    override fun dispose() {
        val observer = target as Function2<*, *, *>
        // The observer set is replaced by a copy without this observer. Doing it under the same
        // lock keeps a concurrent add or remove from being lost.
        synchronized(SnapshotKt.c) {
            SnapshotKt.h = SnapshotKt.h.minus(observer)
        }
    }

    override fun apply(arg: Any?): Any? {
        when (kind) {
            2 -> {
                return AppLovinNativeAdImpl.v(target as NativeAdBridge?, arg as com.applovin.impl.v4?)
            }

            else -> {
                // Every other kind encodes the session event and returns it as UTF-8 bytes.
                val sessionEvent = arg as SessionEvent
                val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(sessionEvent)
                Log.d("EventGDTLogger", "Session Event Type: SESSION_START")
                return encoded.toByteArray(Charsets.UTF_8)
            }
        }
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            10 -> {
                val dialog = target as DialogRequestWifi
                // The dialog closes only once a network is connected; otherwise it stays open and
                // shows a toast.
                if (dialog.requireActivity().isNetworkConnected()) {
                    dialog.dismiss()
                } else {
                    val activity = dialog.requireActivity()
                    val msg = dialog.getString(R.string.please_connect_to_wi_fi)
                    activity.showToast(msg)
                }
            }

            else -> {
                val permissions = result as Map<*, *>
                val activity = target as MainActivity
                var isGranted = true
                // Every listed permission must map to true. A permission missing from the result
                // counts as denied. An empty permission list counts as granted.
                for (permission in PermissionUtils.permissions) {
                    if (permissions[permission] != true) {
                        isGranted = false
                    }
                }
                if (isGranted) {
                    try {
                        // isListening and the mic/animation swap run only after startListening
                        // returns. If it throws, the state and UI stay as they were.
                        activity.mSpeechRecognizer!!.startListening(activity.mSpeechRecognizerIntent)
                        activity.isListening = true
                        val binding = activity.binding as ActivityMainBinding
                        binding.icMicro.gone()
                        binding.aniMicro.visible()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    val msg = activity.getString(R.string.please_grant_recording_permission_to_use_this_function)
                    activity.showToast(msg)
                }
            }
        }
    }

    override fun onComplete(file: File) {
        val slaves = target as ArrayList<*>
        // Weights file: 4-byte little-endian header length, a JSON header of tensor shapes, then the float data.
        val weights: HashMap<String, MTensor>? = run parse@{
            if (CrashShieldHandler.b(Utils::class.java)) {
                return@parse null
            }
            try {
                // Any exception while reading or parsing ends in null. Other throwables are
                // reported to the crash shield and also end in null.
                try {
                    val stream: InputStream = FileInputStream(file)
                    // available() is taken as the file size, and exactly that many bytes are read.
                    val available = stream.available()
                    val dataStream = DataInputStream(stream)
                    val bytes = ByteArray(available)
                    dataStream.readFully(bytes)
                    dataStream.close()
                    // At least the 4-byte length prefix must be present, otherwise no weights are
                    // returned.
                    if (available >= 4) {
                        val headerBuffer = ByteBuffer.wrap(bytes, 0, 4)
                        headerBuffer.order(ByteOrder.LITTLE_ENDIAN)
                        val headerLength = headerBuffer.int
                        // The float data starts right after the header. For example, a 20-byte
                        // header puts the first tensor at byte 24.
                        var offset = headerLength + 4
                        // If the file is shorter than the declared header, parsing falls through
                        // to null.
                        if (available >= offset) {
                            val header = JSONObject(String(bytes, 4, headerLength, Charsets.UTF_8))
                            val names = header.names()
                            val length = names.length()
                            val keys = arrayOfNulls<String>(length)
                            for (i in 0 until length) {
                                keys[i] = names.getString(i)
                            }
                            // Keys are sorted, and tensor data is read in that order. The file
                            // must store float blocks alphabetically by key, not in JSON order:
                            // keys "b" and "a" mean the "a" block comes first.
                            if (length > 1) {
                                Arrays.sort(keys)
                            }
                            val result = HashMap<String, MTensor>()
                            for (key in keys) {
                                if (key == null) {
                                    continue
                                }
                                val shapeArray = header.getJSONArray(key)
                                val shapeLength = shapeArray.length()
                                val shape = IntArray(shapeLength)
                                // The element count is the product of the dimensions, and each
                                // float takes 4 bytes. Shape [3, 4] needs 12 floats, or 48 bytes.
                                // An empty shape counts as one float.
                                var count = 1
                                for (i in 0 until shapeLength) {
                                    shape[i] = shapeArray.getInt(i)
                                    count *= shape[i]
                                }
                                val byteCount = count * 4
                                val next = offset + byteCount
                                // A tensor that runs past the end of the file rejects the whole
                                // file, not just that tensor.
                                if (next > available) {
                                    return@parse null
                                }
                                val dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount)
                                dataBuffer.order(ByteOrder.LITTLE_ENDIAN)
                                val tensor = MTensor(shape)
                                // The tensor is filled with `count` little-endian floats from this
                                // block.
                                dataBuffer.asFloatBuffer().get(tensor.c, 0, count)
                                result[key] = tensor
                                offset = next
                            }
                            return@parse result
                        }
                    }
                } catch (e: Exception) {
                }
            } catch (e: Throwable) {
                CrashShieldHandler.a(Utils::class.java, e)
            }
            null
        }
        // Renames the weights by the model's key mapping; a key mapped to null drops the whole model.
        val renamedWeights: HashMap<String?, Any?>? = run rename@{
            if (weights == null) {
                return@rename null
            }
            val result = HashMap<String?, Any?>()
            val mapping: Map<*, *>? = if (!CrashShieldHandler.b(Model::class.java)) {
                try {
                    Model.m
                } catch (e: Throwable) {
                    CrashShieldHandler.a(Model::class.java, e)
                    null
                }
            } else {
                null
            }
            for ((key, value) in weights) {
                var name: String? = key
                // Keys missing from the mapping keep their original name.
                if (mapping!!.containsKey(key)) {
                    name = mapping[key] as String?
                    if (name == null) {
                        return@rename null
                    }
                }
                result[name] = value
            }
            result
        }
        // If the Model constructor throws, there is no model and no handler below is scheduled.
        val model: Model? = if (renamedWeights != null) {
            try {
                Model(renamedWeights)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (model != null) {
            for (handler in slaves as ArrayList<ModelManager.TaskHandler>) {
                // The use case is built as "<a>_<d>_rule", so a = "x" and d = 3 give "x_3_rule".
                val ruleUseCase = "${handler.a}_${handler.d}_rule"
                ModelManager.TaskHandler.Companion.b(handler.c, ruleUseCase, DelegatingCallback(9, handler, model))
            }
        }
    }

    override fun create(container: ComponentContainer): Any? {
        when (kind) {
            // Kind 5 hands the same prebuilt instance to every request.
            5 -> {
                return target
            }

            else -> {
                val registrar = target as CrashlyticsRegistrar
                val startTime = System.currentTimeMillis()
                // The app and installations are required dependencies. The native component,
                // analytics and remote config arrive deferred and may show up later.
                val app = container.a(FirebaseApp::class.java) as FirebaseApp
                val installations = container.a(FirebaseInstallationsApi::class.java) as FirebaseInstallationsApi
                val nativeComponent = container.i(CrashlyticsNativeComponent::class.java)
                val analyticsConnector = container.i(AnalyticsConnector::class.java)
                val remoteConfigInterop = container.i(FirebaseRemoteConfigInterop::class.java)
                val firstExecutor = container.e(registrar.a) as ExecutorService
                val secondExecutor = container.e(registrar.b) as ExecutorService
                val failureExecutor = container.e(registrar.c) as ExecutorService
                app.a()
                val context = app.a
                val packageName = context.packageName
                val logger = Logger.a
                logger.d("Initializing Firebase Crashlytics 19.3.0 for $packageName")
                val workers = CrashlyticsWorkers(firstExecutor, secondExecutor)
                val fileStore = FileStore(context)
                val arbiter = DataCollectionArbiter(app)
                val idManager = IdManager(context, packageName, installations, arbiter)
                val nativeProxy = CrashlyticsNativeComponentDeferredProxy(nativeComponent)
                val analyticsProxy = AnalyticsDeferredProxy(analyticsConnector)
                val subscriber = CrashlyticsAppQualitySessionsSubscriber(arbiter, fileStore)
                FirebaseSessionsDependencies.d(subscriber)
                val remoteConfigProxy = RemoteConfigDeferredProxy(remoteConfigInterop)
                val core = CrashlyticsCore(
                    app, idManager, nativeProxy, arbiter, DeferredAnalyticsSource(analyticsProxy),
                    DeferredAnalyticsSource(analyticsProxy), fileStore, subscriber, remoteConfigProxy, workers
                )
                app.a()
                val googleAppId = app.c.b
                // The newer mapping-file resource is preferred, with the older build_id name as
                // fallback. A resource id of 0 means the resource was not found.
                var mappingResId = CommonUtils.d(context, "com.google.firebase.crashlytics.mapping_file_id", "string")
                if (mappingResId == 0) {
                    mappingResId = CommonUtils.d(context, "com.crashlytics.android.build_id", "string")
                }
                val mappingFileId: String? = if (mappingResId != 0) {
                    context.resources.getString(mappingResId)
                } else {
                    null
                }
                val buildIdInfoList = ArrayList<BuildIdInfo>()
                val libsResId = CommonUtils.d(context, "com.google.firebase.crashlytics.build_ids_lib", "array")
                val archsResId = CommonUtils.d(context, "com.google.firebase.crashlytics.build_ids_arch", "array")
                val buildIdsResId = CommonUtils.d(context, "com.google.firebase.crashlytics.build_ids_build_id", "array")
                // All three arrays must exist and have equal length, and they are paired by index.
                // Otherwise the build-id list stays empty and the problem is only logged.
                if (libsResId != 0 && archsResId != 0 && buildIdsResId != 0) {
                    val libs = context.resources.getStringArray(libsResId)
                    val archs = context.resources.getStringArray(archsResId)
                    val buildIds = context.resources.getStringArray(buildIdsResId)
                    if (libs.size == buildIds.size && archs.size == buildIds.size) {
                        for (i in buildIds.indices) {
                            buildIdInfoList.add(BuildIdInfo(libs[i], archs[i], buildIds[i]))
                        }
                    } else {
                        logger.b(
                            String.format("Lengths did not match: %d %d %d", libs.size, archs.size, buildIds.size),
                            null
                        )
                    }
                } else {
                    logger.b(
                        String.format("Could not find resources: %d %d %d", libsResId, archsResId, buildIdsResId),
                        null
                    )
                }
                logger.b("Mapping file ID is: $mappingFileId", null)
                for (info in buildIdInfoList) {
                    logger.b("Build id for ${info.a} on ${info.b}: ${info.c}", null)
                }
                val platformProvider = DevelopmentPlatformProvider(context)
                val crashlytics: FirebaseCrashlytics? = run init@{
                    val installerPackageName: String
                    val versionCode: String
                    val versionName: String
                    val appData: AppData
                    try {
                        val appPackageName = context.packageName
                        installerPackageName = idManager.d()
                        val packageInfo = context.packageManager.getPackageInfo(appPackageName, 0)
                        // API 28 added the long version code. Older releases only have the int
                        // field.
                        versionCode = if (Build.VERSION.SDK_INT >= 28) {
                            packageInfo.longVersionCode.toString()
                        } else {
                            packageInfo.versionCode.toString()
                        }
                        // A missing versionName is reported as "0.0".
                        versionName = packageInfo.versionName ?: "0.0"
                        appData = AppData(
                            googleAppId, mappingFileId, buildIdInfoList, installerPackageName, appPackageName,
                            versionCode, versionName, platformProvider
                        )
                    } catch (e: PackageManager.NameNotFoundException) {
                        logger.c(e, "Error retrieving app package info.")
                        // Without package info Crashlytics is not created, and create() returns
                        // null.
                        return@init null
                    }
                    logger.e("Installer package name is: $installerPackageName")
                    val controller = SettingsController.a(
                        context, googleAppId, idManager, HttpRequestFactory(),
                        versionCode, versionName, fileStore, arbiter
                    )
                    // Settings load failures are handled on the separate failure executor.
                    controller.e(workers).addOnFailureListener(failureExecutor, StatelessListener(19))
                    // The follow-up task is queued only when core setup reports success.
                    if (core.d(appData, controller)) {
                        core.o.a.a(TaskRunnable(core, controller, 0))
                    }
                    FirebaseCrashlytics(core)
                }
                val elapsed = System.currentTimeMillis() - startTime
                // 16 ms is about one frame at 60 Hz. The time covers all of create() from its
                // first line.
                if (elapsed > 16L) {
                    logger.b("Initializing Crashlytics blocked main for $elapsed ms", null)
                }
                return crashlytics
            }
        }
    }

    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            7 -> {
                val proxy = target as CrashlyticsNativeComponentDeferredProxy
                Logger.a.b("Crashlytics native component now available.", null)
                // Once the deferred native component is provided, the proxy starts forwarding to
                // it.
                val component = provider.get() as CrashlyticsNativeComponent
                proxy.b.set(component)
            }

            else -> {
                // The rollouts listener is registered only once remote config becomes available.
                val firebaseRemoteConfigInterop = provider.get() as FirebaseRemoteConfigInterop
                firebaseRemoteConfigInterop.a(target as CrashlyticsRemoteConfigListener?)
                Logger.a.b("Registering RemoteConfig Rollouts subscriber", null)
            }
        }
    }

    override fun onCompleted(response: ImageResponse?) {
        ProfilePictureView.a(target as ProfilePictureView?, response)
    }

    fun continueIfAdsAllowed() {
        val activity = target as SplashScreen2Activity
        // The app moves past the splash screen only if consent allows ad requests. Otherwise it
        // stays where it is.
        if (activity.googleMobileAdsConsentManager.consentInformation.canRequestAds()) {
            activity.moveToNextScreen()
        }
    }

    override fun onAnimationEnd() {
        (target as Animator).start()
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return AndroidWebViewContainer.b(target as AndroidWebViewContainer?, v, insets)
    }

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        // The target is the consent-gathering listener that was waiting on this update.
        (target as DelegatingListener).continueIfAdsAllowed()
    }

    override fun onNativeAdLoaded(ad: NativeAd?) {
        when (kind) {
            21 -> {
                // For kind 21, a null ad is dropped. The other kind stores whatever arrives,
                // including null.
                if (ad != null) {
                    (target as LoadNativeCallback).onNativeLoaded(ad)
                }
            }

            else -> {
                (target as NewNativeForApp).getNativeManager().getHolder().nativeAd = ad
            }
        }
    }

    override fun onPaidEvent(adValue: AdValue) {
        // Kinds 3, 13 and 12 cover app-open, banner and rewarded ads; any other kind is treated as
        // interstitial. Revenue is credited to the first adapter response.
        when (kind) {
            3 -> {
                val openAppAds = target as AppOpenAd?
                val valueMicros = adValue.valueMicros
                val currencyCode = adValue.currencyCode
                Log.d("tracking_rewarded", "tracking OpenApp: valueMicros: $valueMicros, currencyCode: $currencyCode")
                // Micros are divided by one million only for the log: 1,500,000 micros logs as
                // 1.5. trackAdRevenue gets the raw micros.
                Log.d("tracking_rewarded", "tracking OpenApp 2: valueMicros.toDouble() / 1000000: " + (valueMicros / 1E06f).toDouble() + ", currencyCode: " + currencyCode)
                val adapterResponseInfo = openAppAds!!.responseInfo.adapterResponses[0]
                trackAdRevenue(valueMicros, currencyCode, adapterResponseInfo)
            }

            13 -> {
                val adView = target as AdView?
                val valueMicros = adValue.valueMicros
                val currencyCode = adValue.currencyCode
                Log.d("tracking_rewarded", "tracking banner: valueMicros: $valueMicros, currencyCode: $currencyCode")
                // On a banner, responseInfo can be null, so it is read with a safe call.
                val adapterResponseInfo = adView!!.responseInfo?.adapterResponses!![0]
                trackAdRevenue(valueMicros, currencyCode, adapterResponseInfo)
            }

            12 -> {
                val rewardedAds = target as RewardedAd?
                val valueMicros = adValue.valueMicros
                val currencyCode = adValue.currencyCode
                Log.d("tracking_rewarded", "tracking RewardAds: valueMicros: $valueMicros, currencyCode: $currencyCode")
                Log.d("tracking_rewarded", "tracking RewardAds 2: valueMicros.toDouble() / 1000000: " + (valueMicros / 1E06f).toDouble() + ", currencyCode: " + currencyCode)
                val adapterResponseInfo = rewardedAds!!.responseInfo.adapterResponses[0]
                trackAdRevenue(valueMicros, currencyCode, adapterResponseInfo)
            }

            else -> {
                val interstitialAds = target as InterstitialAd?
                val valueMicros = adValue.valueMicros
                val currencyCode = adValue.currencyCode
                Log.d("tracking_rewarded", "tracking InterstitialAd: valueMicros: $valueMicros, currencyCode: $currencyCode")
                Log.d("tracking_rewarded", "tracking InterstitialAd 2: valueMicros.toDouble() / 1000000: " + (valueMicros / 1E06f).toDouble() + ", currencyCode: " + currencyCode)
                val adapterResponseInfo = interstitialAds!!.responseInfo.adapterResponses[0]
                trackAdRevenue(valueMicros, currencyCode, adapterResponseInfo)
            }
        }
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        SearchBar.p(target as SearchBar?, enabled)
    }

    override fun perform(host: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return BottomSheetDragHandleView.c(target as BottomSheetDragHandleView?, host, arguments)
    }

    override fun run(canvas: Canvas) {
        when (kind) {
            18 -> {
                MaskableFrameLayout.b(target as MaskableFrameLayout?, canvas)
            }

            else -> {
                NavigationView.a(target as NavigationView?, canvas)
            }
        }
    }

    override fun then(result: Any?): Task<Any?> {
        // The incoming result is ignored. The task completes at once with the stored fetch
        // response.
        return Tasks.forResult<Any?>(target as ConfigFetchHandler.FetchResponse?)
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            9 -> {
                // Kind 9 chains to the task produced by the stored Callable.
                return (target as Callable<*>).call() as Task<*>
            }

            else -> {
                val logger = Logger.a
                if (task.isSuccessful) {
                    val report = task.result as CrashlyticsReportWithSessionId
                    logger.b("Crashlytics report successfully enqueued to DataTransport: " + report.c(), null)
                    val reportFile = report.b()
                    // The report file is deleted only after a successful enqueue. After a failed
                    // enqueue it stays on disk.
                    if (reportFile.delete()) {
                        logger.b("Deleted report file: " + reportFile.path, null)
                    } else {
                        logger.f(null, "Crashlytics could not delete report file: " + reportFile.path)
                    }
                    // The Boolean result tells the caller whether the report was enqueued.
                    return true
                } else {
                    logger.f(task.exception, "Crashlytics report could not be enqueued to DataTransport")
                    return false
                }
            }
        }
    }
}
