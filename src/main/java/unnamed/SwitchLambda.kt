/*
 * Gathers many unrelated one-argument callbacks in one class. kind picks the branch, target holds
 * the captured object and value is the argument, each cast to the type that branch expects. A
 * wrong type throws ClassCastException. The branches cover Koin startup, the splash screen's
 * consent flow, writing OCR results into a Bundle, toggling a loading dialog, and toString helpers
 * for collections, maps and match groups. A kind outside 0 to 12 matches no branch and does
 * nothing.
 */
package unnamed

import android.os.Bundle
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.sysara.basedevgoogle.commons.consents.GoogleMobileAdsConsentManager
import com.sysara.basedevgoogle.commons.koin.modules
import com.sysara.basedevgoogle.commons.utils.SLog
import com.sysara.basedevgoogle.commons.utils.hide
import com.alvolor.all.language.translatealllanguage.TranslateLanguageApp
import com.alvolor.all.language.translatealllanguage.base.BaseActivity
import com.alvolor.all.language.translatealllanguage.base.fragment.BaseFragment
import com.alvolor.all.language.translatealllanguage.uis.activities.ResultTranslateActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.SplashScreen2Activity
import com.alvolor.all.language.translatealllanguage.uis.activities.CreateTimerCountDown
import com.alvolor.all.language.translatealllanguage.utils.recognition.RecognitionResult
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.collections.AbstractCollection
import kotlin.collections.AbstractMap
import kotlin.reflect.KTypeProjection
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.logger.Level
import org.koin.core.logger.Logger

class SwitchLambda(val target: Any?, val kind: Int) : Function1<Any?, Unit> {

    /**
     * Fixes kind 8, so the callback just runs the given Function0 and ignores its argument.
     */
    constructor(function: Function0<*>) : this(function, 8)

    @OptIn(KoinInternalApi::class)
    override fun invoke(value: Any?) {
        when (kind) {
            // Kind 11 binds the app as Koin's Android context and then loads the modules. The load
            // is timed only when the logger accepts INFO.
            11 -> {
                val koinApplication = value as KoinApplication
                val app = target as TranslateLanguageApp
                koinApplication.androidContext(app)

                val koin = koinApplication.koin
                val logger: Logger = koin.logger
                val level = Level.INFO

                if (logger.isAt(level)) {
                    val start = System.nanoTime()
                    koin.loadModules(modules)
                    val end = System.nanoTime()
                    // Nanoseconds divided by 1e6 give milliseconds as a Double, e.g. 2,500,000 ns
                    // becomes 2.5 ms.
                    val timeInMillis = (end - start) / 1e6
                    // Read after loading, so the logged count includes the new definitions.
                    val size = koin.instanceRegistry.size()
                    koin.logger.log(level, "loaded " + size + " definitions in " + timeInMillis + " ms")
                } else {
                    koin.loadModules(modules)
                }
                Unit
            }

            12 -> {
                // Kind 12 always yields the star-projection text "*", whatever the projection
                // holds.
                val projection = value as KTypeProjection
                val typeReference: TypeReference = target as TypeReference
                typeReference.javaClass
                projection.javaClass
                "*"
            }

            10 -> {
                val splashScreen2Activity = target as SplashScreen2Activity
                SLog.log("onLoadRemoteConfig completed")
                // The timeout timer and consent request are set up only while the activity is
                // still loading. Otherwise the remote-config callback only logs.
                if (splashScreen2Activity.isLoadingActivity) {
                    val timeoutTimer = CreateTimerCountDown(splashScreen2Activity)
                    splashScreen2Activity.timeoutTimer = timeoutTimer
                    timeoutTimer.start()

                    val getConsentManager: GoogleMobileAdsConsentManager =
                        GoogleMobileAdsConsentManager.getInstance(splashScreen2Activity.applicationContext)
                    splashScreen2Activity.consentManager = getConsentManager

                    // The same listener object is handed to both the update callback and the error
                    // callback below.
                    val onConsentGatheringCompleteListener = DelegatingListener(splashScreen2Activity, 29)

                    // The debug settings are built but not passed to the request parameters
                    ConsentDebugSettings.Builder(splashScreen2Activity)
                        .setDebugGeography(1)
                        .addTestDeviceHashedId("24E7F36850C400310D5BA78350EA69DB")
                        .build()

                    val requestConsentParameters = ConsentRequestParameters.Builder().build()
                    val requestConsentInfoUpdate = CallbackAdapter2(8, splashScreen2Activity, onConsentGatheringCompleteListener)
                    val requestConsentError = DelegatingListener(onConsentGatheringCompleteListener, 15)

                    getConsentManager.consentInformation.requestConsentInfoUpdate(
                        splashScreen2Activity,
                        requestConsentParameters,
                        requestConsentInfoUpdate,
                        requestConsentError
                    )
                    // Checked right after the asynchronous update is issued, so it uses the
                    // consent state known at this moment rather than waiting for the update's
                    // result.
                    val canRequestAds = splashScreen2Activity.consentManager.consentInformation.canRequestAds()
                    if (canRequestAds) {
                        splashScreen2Activity.initializeMobileAdsSdk()
                    }
                }
                Unit
            }

            9 -> {
                val predicate: Ref.BooleanRef = target as Ref.BooleanRef
                // Kind 9 returns false only for the first null value and sets the shared flag;
                // every other value returns true. E.g. inputs null, null, x give false, true,
                // true.
                if (!predicate.element && value == null) {
                    predicate.element = true
                    false
                } else {
                    true
                }
            }

            // Kind 8 ignores value and runs the wrapped function.
            8 -> {
                (target as Function0<*>).invoke()
            }

            7 -> {
                val resultTranslateActivity = target as ResultTranslateActivity
                // Kind 7 ends the result screen's loading state by dismissing the dialog and
                // hiding the loading animation.
                resultTranslateActivity.dismissLoadingDialog()
                resultTranslateActivity.binding.aniLoading.hide()
                Unit
            }

            6 -> {
                val index = value as Int
                val matcherGroups = target as MatchGroupCollection
                // Kind 6 looks up a regex match group by index. get returns null for a group that
                // took no part in the match.
                matcherGroups[index]
            }

            5 -> {
                val bundle = value as Bundle
                val ref: Ref.ObjectRef<String> = target as Ref.ObjectRef<String>
                // Kinds 5, 4 and 3 write OCR output under data_intent_result_ocr. Kind 5 reads the
                // ref when the callback runs, so it sees the ref's latest value.
                bundle.putString("data_intent_result_ocr", ref.element)
                Unit
            }

            4 -> {
                val bundle = value as Bundle
                val string: String = target as String
                bundle.putString("data_intent_result_ocr", string)
                Unit
            }

            3 -> {
                val bundle = value as Bundle
                val recognitionResult = target as RecognitionResult
                // Kind 3 also stores the detected language code under its own key.
                bundle.putString("data_intent_result_ocr", recognitionResult.result)
                bundle.putString("data_intent_langcode_ocr", recognitionResult.langCode)
                Unit
            }

            2 -> {
                val isLoading = value as Boolean
                val baseFragment = target as BaseFragment<*, *>
                // If the fragment's activity is null or not a BaseActivity, the safe cast gives
                // null and no dialog call is made.
                if (isLoading) {
                    (baseFragment.activity as? BaseActivity<*, *>)?.showLoadingDialog()
                } else {
                    (baseFragment.activity as? BaseActivity<*, *>)?.dismissLoadingDialog()
                }
                Unit
            }

            1 -> {
                val entry = value as Map.Entry<*, *>
                val map = target as AbstractMap<*, *>

                val key = entry.key
                val entryValue = entry.value

                map.javaClass
                buildString {
                    // A key or value that is the map itself prints as "(this Map)" instead of
                    // recursing into the map's own toString. E.g. key a whose value is the map
                    // becomes a=(this Map).
                    append(if (key === map) "(this Map)" else key)
                    append('=')
                    append(if (entryValue === map) "(this Map)" else entryValue)
                }
            }

            0 -> {
                val collection = target as AbstractCollection<*>
                // Kind 0 applies the same guard to collections. A null element prints as "null".
                if (value === collection) "(this Collection)" else value.toString()
            }
        }
    }
}
