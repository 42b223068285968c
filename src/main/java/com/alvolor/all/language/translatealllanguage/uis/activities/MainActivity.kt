/*
 * Runs the home screen: it prepares a speech-recognition intent from the stored OCR language,
 * loads the banner and native ads, wires each button to a numbered MainActivityAction case, and
 * shows the selected source and target language codes by observing two preference keys. The
 * recognizer is created in prepareBeforeInflate and again in every onResume, stopped in onPause
 * and destroyed in onStop. Recognized speech travels from recognitionListener.onResults, through
 * the interstitial gate, into onSpeechRecognized, which hands it to TaggedAction case 5.
 * Notification permission results go to DelegatingListener through permissionLauncher.
 */
package com.alvolor.all.language.translatealllanguage.uis.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.messaging.FirebaseMessaging
import com.sysara.basedevgoogle.ads.utils.BannerCallBack
import com.sysara.basedevgoogle.ads.utils.BannerType
import com.sysara.basedevgoogle.ads.utils.LoadNativeCallback
import com.sysara.basedevgoogle.ads.utils.NativeType
import com.sysara.basedevgoogle.commons.preferences.StringLiveData
import com.sysara.basedevgoogle.commons.utils.SLog
import com.sysara.basedevgoogle.commons.utils.hide
import com.sysara.basedevgoogle.commons.utils.isNetworkAvailable
import com.sysara.basedevgoogle.commons.utils.setSafeClick
import com.sysara.basedevgoogle.commons.utils.showToast
import com.sysara.basedevgoogle.commons.utils.show
import com.alvolor.all.language.translatealllanguage.base.BaseActivity
import com.alvolor.all.language.translatealllanguage.commons.firebase.remote.RemoteConfigValue
import com.alvolor.all.language.translatealllanguage.commons.firebase.tracking.FirebaseUtils
import com.alvolor.all.language.translatealllanguage.databinding.ActivityMainBinding
import com.alvolor.all.language.translatealllanguage.uis.viewmodels.MainViewModel
import com.cscmobi.trasnlator.aitranslate.translator.R
import java.util.Locale
import kotlin.jvm.internal.Ref
import unnamed.DelegatingListener
import unnamed.MainActivityAction
import unnamed.TaggedAction

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>(
    MainViewModel::class
) {
    companion object {
        @JvmField
        val requestCode: Int = 0
    }

    /**
     * Replaced on every initSpeechRecognizer call, and destroyed in onStop without being set to
     * null.
     */
    var speechRecognizer: SpeechRecognizer? = null
    private var recognizerIntent: Intent? = null
    /**
     * Only ever cleared here, by recognitionListener when speech ends or an error is reported.
     */
    var isListening = false

    // The recognizer under the names the permission result handler uses.
    val mSpeechRecognizer get() = speechRecognizer
    val mSpeechRecognizerIntent get() = recognizerIntent
    /**
     * The stored code becomes both the preferred and the required language, so "en" gives
     * Locale("en") and the tag "en". The intent must exist before initSpeechRecognizer runs,
     * because the listener and click handlers may need it.
     */
    override fun prepareBeforeInflate() {
        SLog.log("diComponent.sharedPreferenceUtils.selectedOCRLang: ${diComponent.sharedPreferenceUtils.selectedOCRLang}")
        val locale = Locale(diComponent.sharedPreferenceUtils.selectedOCRLang)
        SLog.log("locale: $locale")
        // The recognizer expects the language as an IETF language tag string
        recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE,
                locale.toLanguageTag()
            )
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                locale.toLanguageTag()
            )
            // With one result at most, the joined text in onResults is normally the single best
            // match.
            putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
        }
        initSpeechRecognizer()
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityMainBinding.inflate(inflater)
    }

    override fun setupViews() {
        // The container is emptied and the old banner destroyed before loading, so a repeated
        // setupViews leaves only the new ad in layoutAdsBottom.
        binding.layoutAdsBottom.removeAllViews()

        diComponent.frameAds.destroyBanner()

        // Every ad callback here is empty, so a failed or clicked ad does not change the screen.
        diComponent.frameAds.loadAdsToFrame(
            RemoteConfigValue.bottomHomeAds,
            this,
            binding.layoutAdsBottom,
            BannerType.COLLAPSIBLE_BOTTOM,
            NativeType.SMALL,
            true,
            false,
            object : BannerCallBack {
                override fun onAdLoaded() {
                }

                override fun onAdFailedToLoad(adError: String) {

                }

                override fun onAdClicked() {

                }

                override fun onAdImpression() {

                }
            }
        )
        diComponent.showNativeAds.showNativeMain(
            this,
            binding.layoutAdsCenter,
            object : BannerCallBack {
                override fun onAdLoaded() {

                }

                override fun onAdFailedToLoad(adError: String) {

                }

                override fun onAdClicked() {

                }

                override fun onAdImpression() {

                }

            }
        )
        diComponent.newNativeForApp.addCallback(this, object : LoadNativeCallback {
            override fun onNativeAdReady(nativeAd: NativeAd) {

            }

            override fun onAdLoaded() {

            }

            override fun onAdFailedToLoad() {
            }

            override fun onAdClicked() {
            }

            override fun onAdImpression() {
            }

            override fun onAdClosed() {
            }
        })
    }

    /**
     * setSafeClick wraps each handler, and back presses go through the dispatcher to
     * handleActionBack instead of finishing the activity directly.
     */
    override fun loadData() {
        addOnBackPressedDispatcher {
            handleActionBack()
        }
        binding.btnSetup.setSafeClick {
            onSetupClick()
        }
        binding.btnPaste.setSafeClick {
            onPasteClick()
        }
        binding.btnCamera.setSafeClick {
            onCameraClick()
        }
        binding.btnTranslateFrom.setSafeClick {
            onTranslateFromClick()
        }
        binding.btnTranslateTo.setSafeClick {
            onTranslateToClick()
        }
        binding.btnFavorite.setSafeClick {
            onFavoriteClick()
        }
        binding.btnTvTranslate.setSafeClick {
            onTvTranslateClick()
        }

        binding.btnSwapLanguage.setSafeClick {
            onSwapLanguageClick()
        }

        binding.btnConversation.setSafeClick {
            onConversationClick()
        }

        binding.btnMicro.setSafeClick {
            onMicroClick()
        }
        binding.btnHistory.setSafeClick {
            onHistoryClick()
        }
    }

    override fun onSubscribeObserver() {
        super.onSubscribeObserver()
        // A local copy lets both observer lambdas use the same binding instance.
        val binding = binding
        // Each observer fires at once with the stored value or the default, then again whenever
        // the key changes. "KEY_selectedOCRLang" falls back to "en", and
        // "KEY_selectedTranslationLang" falls back to selectedLanguageCode.
        StringLiveData(
            diComponent.sharedPreferenceUtils.preferences,
            "KEY_selectedOCRLang",
            "en"
        ).observe(this) {
            binding.fromLangCode.text = it
        }
        val sharedPreferenceUtils = diComponent.sharedPreferenceUtils
        StringLiveData(
            sharedPreferenceUtils.preferences,
            "KEY_selectedTranslationLang",
            sharedPreferenceUtils.selectedLanguageCode
        ).observe(this) {
            binding.toLangCode.text = it
        }
    }

    // The home buttons' handlers are the cases of MainActivityAction.
    private fun handleActionBack() = MainActivityAction(this, 0).invoke()
    /**
     * Each click builds a new MainActivityAction for this activity and the given case number and
     * invokes it right away; no action object is kept between clicks.
     */
    private fun onSwapLanguageClick() = MainActivityAction(this, 1).invoke()
    private fun onConversationClick() = MainActivityAction(this, 2).invoke()
    private fun onMicroClick() = MainActivityAction(this, 5).invoke()
    private fun onHistoryClick() = MainActivityAction(this, 10).invoke()
    private fun onSetupClick() = MainActivityAction(this, 11).invoke()
    private fun onPasteClick() = MainActivityAction(this, 12).invoke()
    private fun onCameraClick() = MainActivityAction(this, 13).invoke()
    private fun onTranslateFromClick() = MainActivityAction(this, 14).invoke()
    private fun onTranslateToClick() = MainActivityAction(this, 15).invoke()
    private fun onFavoriteClick() = MainActivityAction(this, 16).invoke()
    private fun onTvTranslateClick() = MainActivityAction(this, 17).invoke()

    /** Opens the text translator with the spoken text. */
    private fun onSpeechRecognized(text: String) {
        // The text is boxed in a Ref.ObjectRef because TaggedAction takes the value in that form;
        // case 5 is the same number used by onMicroClick.
        val spoken = Ref.ObjectRef<String>()
        spoken.element = text
        TaggedAction(5, this, spoken).invoke()
    }

    override fun setupObservers() {
        // Logs the home_view event each time the base class calls setupObservers.
        FirebaseUtils.postFirebaseEvent("home_view")
    }

    // Function to initialize SpeechRecognizer
    private fun initSpeechRecognizer() {
        // The previous recognizer is destroyed first, so repeated calls from onResume do not pile
        // up instances. When recognition is unavailable, the new recognizer is still stored but
        // gets no listener, and only a toast is shown. Any exception is printed and swallowed.
        try {
            speechRecognizer?.destroy()
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
            SLog.log("isRecognitionAvailable: ${SpeechRecognizer.isRecognitionAvailable(this)}")
            if (SpeechRecognizer.isRecognitionAvailable(this)) {
                speechRecognizer!!.setRecognitionListener(recognitionListener)
            } else {
                showToast(getString(R.string.an_error_occurred_please_try_again_later))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val recognitionListener = object : RecognitionListener {
        override fun onReadyForSpeech(arg0: Bundle) {
            SLog.log("recordLog", "onReadyForSpeech: arg0: $arg0")
        }

        override fun onBeginningOfSpeech() {
            SLog.log("recordLog", "onBeginningOfSpeech")
        }

        override fun onRmsChanged(rmsdB: Float) {
        }

        override fun onBufferReceived(buffer: ByteArray) {
            SLog.log("recordLog", "onBufferReceived: buffer: $buffer")
        }

        // Restores the idle microphone icon and hides the animation; onError does the same, and
        // the error code is only logged.
        override fun onEndOfSpeech() {
            SLog.log("recordLog", "onEndOfSpeech")
            isListening = false
            binding.icMicro.show()
            binding.aniMicro.hide()
        }

        override fun onError(error: Int) {
            SLog.log("recordLog", "onError: errorCode: $error")
            isListening = false
            binding.icMicro.show()
            binding.aniMicro.hide()
        }

        override fun onResults(results: Bundle) {
            SLog.log("recordLog", "onResults: results: $results")
            // A missing list yields an empty string. For example, ["hello world"] becomes "hello
            // world", and ["a", "b"] becomes "a b".
            val matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            val recognizedText = matches?.joinToString(" ") ?: ""
            binding.icMicro.show()
            binding.aniMicro.hide()
            if (recognizedText.isNotEmpty()) {
                // The translator opens only after the interstitial step, which is gated by the
                // remote isInterMainEnabled flag and a capping time.
                showInterAdsWithActionCappingTime(RemoteConfigValue.isInterMainEnabled()) {
                    onSpeechRecognized(recognizedText)
                }

            } else {
                // An empty result is treated the same as no result: the user sees a toast and
                // nothing is forwarded.
                showToast(getString(R.string.no_data_available))
            }

        }

        override fun onPartialResults(arg0: Bundle) {
            SLog.log("recordLog", "onPartialResults: arg0: $arg0")
        }

        override fun onEvent(eventType: Int, arg1: Bundle) {
            SLog.log("recordLog", "onEvent: arg0: $eventType, arg1: $arg1")
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // If the recognizer is null, the !! throws, and the catch below absorbs the exception.
            speechRecognizer!!.stopListening()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        val recognizer = speechRecognizer
        if (recognizer != null) {
            try {
                // The destroyed instance stays referenced until onResume calls
                // initSpeechRecognizer, which destroys it again inside its try block and then
                // replaces it.
                recognizer.destroy()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Registered as a property initializer so registration happens before the activity reaches
     * STARTED, as AndroidX requires; DelegatingListener handles the grant result.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // The map of each permission to its grant flag is passed on unchanged to
            // DelegatingListener case 0.
            DelegatingListener(this, 0).onActivityResult(it)
        }

    override fun onResume() {
        super.onResume()
        // Recreating the recognizer here is needed because onStop destroyed the last one.
        initSpeechRecognizer()

        val isNotificationGranted =
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        if (isNotificationGranted) {
            if (isNetworkAvailable()) {
                // The token is fetched only when notifications are granted and a network is
                // present. A failure is only printed, and a successful token is not read here.
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        task.exception?.printStackTrace()
                    }
                }
            }
        }

    }

}
