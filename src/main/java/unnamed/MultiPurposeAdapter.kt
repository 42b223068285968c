package unnamed

import android.text.Editable
import android.util.Log

import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestAsyncTask
import com.facebook.GraphRequestBatch
import com.facebook.UserSettingsManager
import com.facebook.internal.FeatureManager
import com.facebook.internal.Utility
import com.facebook.internal.Validate
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.anrreport.ANRDetector
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashreport.CrashHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.errorreport.ErrorReportData
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputLayout
import com.google.common.base.Function
import com.google.common.collect.ImmutableMultiset
import com.google.common.net.MediaType
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.encoders.proto.ProtobufEncoder
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.ProtoEncoderDoNotUse
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.sysara.basedevgoogle.commons.utils.SLog
import com.alvolor.all.language.translatealllanguage.utils.Logger
import com.alvolor.all.language.translatealllanguage.utils.Utils
import com.unity3d.services.ads.token.INativeTokenGeneratorListener
import com.unity3d.services.ads.token.InMemoryTokenStorage
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
import com.unity3d.services.core.webview.bridge.Invocation
import com.unity3d.services.core.webview.bridge.SharedInstances

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.logging.HttpLoggingInterceptor

import org.apache.commons.codec.language.bm.Rule
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Each instance serves one of many single-method interfaces. Methods that branch on mode pick
 * their behaviour from it, and the others ignore it.
 */
class MultiPurposeAdapter(@JvmField val mode: Int) : INativeTokenGeneratorListener,
    FeatureManager.Callback,
    ActivityResultCallback<CallbackManager.ActivityResultParameters?>, OnCompleteListener<String>,
    ShapeAppearanceModel.CornerSizeUnaryOperator, Function<Any?, Any?>,
    Transformer<Any?, Any?>, TabLayoutMediator.TabConfigurationStrategy,
    Deferred.DeferredHandler<Any>, DoubleFunction, Rule.RPattern, IInvocationCallbackInvoker,
    TextInclusionStrategy, TextInputLayout.LengthCounter,
    ComponentFactory<Any>, HttpLoggingInterceptor.Logger, VisualTransformation,
    androidx.arch.core.util.Function<Any?, Any?> {

    /**
     * The tag is ignored, and mode is always 14.
     */
    constructor(tag: String?) : this(14)

    /**
     * Neither argument is used, and mode is always 15.
     */
    constructor(tag: String?, flag: Boolean) : this(15)

    /**
     * The text is returned as the same object, with no characters added or removed.
     */
    override fun a(text: AnnotatedString): TransformedText {
        return TransformedText(text, OffsetMapping.Companion.a)
    }

    override fun apply(cornerSize: CornerSize): CornerSize {
        val size = MaskableFrameLayout.a(cornerSize)
        return size
    }

    override fun b(parameters: CallbackManager.ActivityResultParameters?) {
        // The activity result is not handled here.
    }

    /**
     * Only mode 17 takes the first branch. Every other mode, including 14 and 15 from the
     * secondary constructors, takes the second.
     */
    override fun c(rect: Rect, rect2: Rect): Boolean {
        return when (mode) {
            17 -> {
                rect.j(rect2)
            }
            else -> {
                rect2.a(rect.c())
            }
        }
    }

    override fun countLength(editable: Editable?): Int {
        return TextInputLayout.b(editable)
    }

    /**
     * Modes 20 and 21 pick their own factory. Any other mode falls through to a(), so an unlisted
     * mode still yields a component.
     */
    override fun create(componentContainer: ComponentContainer): Any {
        val component = when (mode) {
            20 -> {
                TransportRegistrar.c(componentContainer)
            }
            21 -> {
                TransportRegistrar.b(componentContainer)
            }
            else -> TransportRegistrar.a(componentContainer)
        }
        return component
    }

    override fun d(provider: Provider<Any>) {
        return
    }

    override fun e(message: String) {
        Logger.log(Utils.lazyLogger.value as Logger, message)
    }

    /**
     * When success is false, no mode does anything.
     */
    override fun f(success: Boolean) {
        when (mode) {
            1 -> {
                if (success) {
                    // The check and the install run under one lock, so concurrent calls cannot
                    // install two handlers. A second call only logs a warning.
                    synchronized(CrashHandler.b) {
                        if (UserSettingsManager.c()) {
                            CrashHandler.Companion.a()
                        }
                        if (CrashHandler.c != null) {
                            Log.w("com.facebook.internal.instrument.crashreport.CrashHandler", "Already enabled!")
                        } else {
                            // The current default handler is captured first and passed into the
                            // new one, so it is wrapped rather than lost.
                            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                            val handler = CrashHandler(defaultHandler)
                            CrashHandler.c = handler
                            Thread.setDefaultUncaughtExceptionHandler(handler)
                        }
                    }
                    if (FeatureManager.b(FeatureManager.Feature.CrashShield)) {
                        ExceptionAnalyzer.a = true
                        if (UserSettingsManager.c() && !Utility.y()) {
                            // Upload the stored crash shield reports in one batch.
                            val reportDir = InstrumentUtility.b()
                            // A missing directory, or a null result from listFiles, gives an empty
                            // array, so no requests are built.
                            val files: Array<File> = if (reportDir == null) {
                                emptyArray()
                            } else {
                                reportDir.listFiles(ReportFileFilter(7)) ?: emptyArray()
                            }
                            val requests = ArrayList<GraphRequest>()
                            for (file in files) {
                                val data = InstrumentData.Builder.c(file)
                                // Files whose data fails the a() check are skipped.
                                if (data.a()) {
                                    val params = JSONObject()
                                    // A JSONException drops only this file's request, and the loop
                                    // goes on with the next file.
                                    try {
                                        params.put("crash_shield", data.toString())
                                        val path = String.format("%s/instruments", FacebookSdk.b())
                                        requests.add(
                                            GraphRequest.Companion.h(null, path, params, ReportUploadCallback(data, 1))
                                        )
                                    } catch (e: JSONException) {
                                    }
                                }
                            }
                            // No batch is sent when nothing qualified.
                            if (requests.isNotEmpty()) {
                                val batch = GraphRequestBatch(requests)
                                Validate.e(batch)
                                GraphRequestAsyncTask(batch).executeOnExecutor(FacebookSdk.e())
                            }
                        }
                        CrashShieldHandler.b = true
                    }
                    FeatureManager.b(FeatureManager.Feature.ThreadCheck)
                }
            }
            2 -> {
                if (success) {
                    if (UserSettingsManager.c() && !Utility.y()) {
                        // Collect the stored error reports and send the newest ones.
                        val reportDir = InstrumentUtility.b()
                        val files: Array<File> = if (reportDir == null) {
                            emptyArray()
                        } else {
                            reportDir.listFiles(ReportFileFilter(4))
                        }
                        val reports = ArrayList<ErrorReportData>()
                        for (file in files) {
                            val data = ErrorReportData()
                            val name = file.name
                            data.a = name
                            val json = InstrumentUtility.e(name)
                            if (json != null) {
                                // optLong never yields null, so c is set whenever the JSON was
                                // read. b stays null when error_message is absent.
                                data.c = json.optLong("timestamp", 0L)
                                data.b = json.optString("error_message", null)
                            }
                            // A report is kept only if its file parsed and it carries an error
                            // message.
                            if (data.b != null && data.c != null) {
                                reports.add(data)
                            }
                        }
                        // Sorting happens before the cap, so the cap keeps the first entries in
                        // ReportComparator(5) order.
                        reports.sortWith(ReportComparator(5))
                        val array = JSONArray()
                        var i = 0
                        // At most 1000 reports are uploaded. For example, 1500 valid files give
                        // the first 1000 after sorting.
                        while (i < reports.size && i < 1000) {
                            array.put(reports[i])
                            i++
                        }
                        // The callback receives the whole sorted list, not only the entries placed
                        // in the array.
                        InstrumentUtility.f("error_reports", array, ReportUploadCallback(reports, 0))
                    }
                }
            }
            else -> {
                if (success) {
                    // The class lock plus getAndSet(true) make this setup run once per process.
                    // Later calls see the flag already set and skip it.
                    synchronized(ANRHandler::class.java) {
                        if (!CrashShieldHandler.b(ANRHandler::class.java)) {
                            try {
                                if (!ANRHandler.a.getAndSet(true)) {
                                    if (UserSettingsManager.c()) {
                                        ANRHandler.a()
                                    }
                                    if (!CrashShieldHandler.b(ANRDetector::class.java)) {
                                        try {
                                            // The first check runs with no delay. Each later run
                                            // starts 500 ms after the previous one ends, so slow
                                            // checks never overlap.
                                            ANRDetector.b.scheduleWithFixedDelay(
                                                ANRDetector.d, 0L, 500, TimeUnit.MILLISECONDS
                                            )
                                        } catch (e: Throwable) {
                                            CrashShieldHandler.a(ANRDetector::class.java, e)
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                // Throwables go to CrashShieldHandler instead of reaching the
                                // caller.
                                CrashShieldHandler.a(ANRHandler::class.java, e)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun g(value: Double): Double {
        return value
    }

    override fun invokeCallback(invocation: Invocation?) {
        SharedInstances.a(invocation)
    }

    /**
     * The failure path returns before reading result, because reading the result of a failed task
     * throws.
     */
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            SLog.log("Fetching FCM registration token failed: " + task.exception)
            return
        }
        val token = task.result
        SLog.log("token firebase: $token")
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Tabs need no configuration.
    }

    override fun onReady(token: String?) {
        InMemoryTokenStorage.a(token)
    }

    /**
     * For modes 26 to 28 and any unlisted mode, including 14 and 15, the input must be a
     * com.applovin.impl.v4, or the cast throws.
     */
    override fun apply(input: Any?): Any? {
        val result = when (mode) {
            7 -> {
                // Quotes the value unless it is a non-empty token.
                var s = input as String
                if (!MediaType.g.n(s) || s.isEmpty()) {
                    // The extra 16 leaves room for the two quotes and a few escapes. Longer output
                    // still works; the builder just grows.
                    val builder = StringBuilder(s.length + 16)
                    builder.append('"')
                    for (ch in s) {
                        // When quoting applies, a"b becomes "a\"b". Carriage returns and
                        // backslashes get the same escape, and every other character is copied as
                        // is.
                        if (ch == '\r' || ch == '\\' || ch == '"') {
                            builder.append('\\')
                        }
                        builder.append(ch)
                    }
                    s = builder.append('"').toString()
                }
                s
            }
            8 -> {
                ImmutableMultiset.h(input as Collection<*>)
            }
            9 -> {
                val extension = input as MessagingClientEventExtension
                val encoder: ProtobufEncoder = ProtoEncoderDoNotUse.a
                val stream = ByteArrayOutputStream()
                try {
                    // An IOException is swallowed. The method then returns whatever bytes were
                    // written before the failure, possibly none.
                    encoder.a(extension, stream)
                } catch (e: IOException) {
                }
                stream.toByteArray()
            }
            23 -> {
                (input as Map<*, *>).keys.iterator()
            }
            26 -> {
                com.applovin.impl.a3.h(input as com.applovin.impl.v4)
            }
            27 -> {
                com.applovin.impl.sdk.ad.b.H(input as com.applovin.impl.v4)
            }
            28 -> {
                com.applovin.impl.sdk.ad.b.I(input as com.applovin.impl.v4)
            }
            else -> {
                com.applovin.impl.sdk.ad.b.u(input as com.applovin.impl.v4)
            }
        }
        return result
    }
}
