/*
 * Runs a two-person spoken conversation in which each side records speech that Android's
 * SpeechRecognizer turns into text, and the shared Translator converts it between sourceLang and
 * targetLang. Each translated pair is appended to conversationList and shown in the RecyclerView.
 * currentSender is set when a recording starts and is read when results arrive, so it decides both
 * the translation direction and which side's mic views are reset. Language choices live in shared
 * preferences, and StringLiveData observers copy every change back into the two fields and their
 * labels. Tapping a message rebuilds CustomTTS in that message's translation language and speaks
 * the message once the engine reports ready.
 */
package com.alvolor.all.language.translatealllanguage.uis.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.sysara.basedevgoogle.ads.FrameAds
import com.sysara.basedevgoogle.ads.utils.BannerCallBack
import com.sysara.basedevgoogle.ads.utils.BannerType
import com.sysara.basedevgoogle.ads.utils.NativeType
import com.sysara.basedevgoogle.commons.preferences.StringLiveData
import com.sysara.basedevgoogle.commons.utils.SLog
import com.sysara.basedevgoogle.commons.utils.hide
import com.sysara.basedevgoogle.commons.utils.setSafeClick
import com.sysara.basedevgoogle.commons.utils.show
import com.sysara.basedevgoogle.commons.utils.showToast
import com.alvolor.all.language.translatealllanguage.base.BaseActivity
import com.alvolor.all.language.translatealllanguage.commons.firebase.remote.RemoteConfigValue
import com.alvolor.all.language.translatealllanguage.databinding.ActivityChatConversationBinding
import com.alvolor.all.language.translatealllanguage.datas.enums.LangType
import com.alvolor.all.language.translatealllanguage.datas.enums.TypeSender
import com.alvolor.all.language.translatealllanguage.datas.models.ConversationModel
import com.alvolor.all.language.translatealllanguage.uis.adapters.AdapterConversation
import com.alvolor.all.language.translatealllanguage.uis.viewmodels.MainViewModel
import com.alvolor.all.language.translatealllanguage.utils.texttospeak.tts.CustomTTS
import com.alvolor.all.language.translatealllanguage.utils.translator.TranslationResult
import com.alvolor.all.language.translatealllanguage.utils.translator.Translator
import com.alvolor.all.language.translatealllanguage.utils.translator.azure.MicrosoftAzureTranslator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.IOException
import java.util.Locale
import unnamed.ChatConversationAction
import unnamed.ChatResultCallback

/**
 * Implements CustomTTS.Listener, so the engine created in prepareBeforeInflate, or rebuilt on a
 * message tap, reports back through onEngineReady, onSpeakStart, onSpeakDone and
 * onLanguageUnavailable below.
 */
class ChatConversationActivity :
    BaseActivity<MainViewModel, ActivityChatConversationBinding>(MainViewModel::class),
    CustomTTS.Listener {
    /**
     * Assigned in initialize, so it must not be touched before then. It opens
     * SelectLanguageTranslateActivity, and its result only clears isShowRvSelectSourceLang on
     * RESULT_OK. A newly chosen language reaches this screen through the preference observers, not
     * through this result.
     */
    lateinit var speechResultLauncher: ActivityResultLauncher<Intent>

    /** The language picker's launcher, as ChatConversationAction names it. */
    val selectLanguage: ActivityResultLauncher<Intent> get() = speechResultLauncher
    /**
     * Created in prepareBeforeInflate with targetLang, replaced on every message tap, and shut
     * down in onDestroy.
     */
    lateinit var customTTS: CustomTTS

    /**
     * Null until restartRecognizer first runs. onPause and onStop act on whatever instance it
     * holds at that moment.
     */
    var speechRecognizer: SpeechRecognizer? = null
    /**
     * Built by configureRecognizerIntent from the recognition language stored at that moment.
     * Swapping languages on this screen does not rebuild it.
     */
    var recognizerIntent: Intent? = null
    lateinit var adapterMessage: AdapterConversation
    var isRecording: Boolean = false
    /**
     * Created with the activity as context and shared between the RecyclerView and the
     * smoothScrollToPosition call after each new message.
     */
    val layoutManager: LinearLayoutManager = LinearLayoutManager(this)
    /**
     * The same list instance is appended to and resubmitted after every successful translation.
     * notifyDataSetChanged then follows so the adapter redraws.
     */
    val conversationList: ArrayList<ConversationModel> = arrayListOf()
    /**
     * Both languages are read from preferences when the activity is constructed; the swap and the
     * preference observers in onSubscribeObserver keep them current afterwards.
     */
    var sourceLang: String = diComponent.sharedPreferenceUtils.selectedOCRLang
    var targetLang: String = diComponent.sharedPreferenceUtils.selectedTranslationLang
    /**
     * Text waiting to be spoken. It is set on a message tap, spoken in onEngineReady and cleared
     * in onSpeakDone, so an empty string means nothing is pending.
     */
    var textToSpeak: String = ""
    /**
     * Defaults to ME. onResults copies it before launching the translation coroutine, so a new
     * press during translation cannot change the direction of a result already in flight.
     */
    var currentSender: TypeSender = TypeSender.ME

    private fun onGuessRecordOnDownClicked() {
        isRecording = true
        currentSender = TypeSender.GUESS
        // Blink the mic icon and the recording animation while recording
        scope.launch(Dispatchers.Main) {
            while (isRecording) {
                if (currentSender == TypeSender.GUESS) {
                    binding.imvMicGuess.show()
                    binding.aniStartRecordGuess.hide()
                }
                delay(500)
                if (currentSender == TypeSender.GUESS) {
                    binding.imvMicGuess.hide()
                    binding.aniStartRecordGuess.show()
                }
                delay(500)
            }
            binding.imvMicGuess.show()
            binding.aniStartRecordGuess.hide()
        }

        if (speechRecognizer != null) {
            try {
                speechRecognizer?.startListening(recognizerIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            restartRecognizer()
        }
    }

    private fun onMeRecordOnDownClicked() {
        isRecording = true
        currentSender = TypeSender.ME
        // Blink the mic icon and the recording animation while recording
        scope.launch(Dispatchers.Main) {
            while (isRecording) {
                if (currentSender == TypeSender.ME) {
                    binding.imvMicMe.show()
                    binding.aniStartRecordMe.hide()
                }
                delay(500)

                if (currentSender == TypeSender.ME) {
                    binding.imvMicMe.hide()
                    binding.aniStartRecordMe.show()
                }
                delay(500)
            }

            binding.imvMicMe.show()
            binding.aniStartRecordMe.hide()
        }

        if (speechRecognizer != null) {
            try {
                speechRecognizer?.startListening(recognizerIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            restartRecognizer()
        }
    }

    /**
     * Writes "0" to currentOCRCode and opens the picker with no extra. onClickMe writes "1" and
     * adds data_intent_type_translate = 2, so the two labels open the same activity and differ
     * only in these values.
     */
    private fun onClickGuest() {
        diComponent.sharedPreferenceUtils.currentOCRCode = "0"
        speechResultLauncher.launch(Intent(this, SelectLanguageTranslateActivity::class.java))
    }

    private fun onClickMe() {
        diComponent.sharedPreferenceUtils.currentOCRCode = "1"
        speechResultLauncher.launch(Intent(this, SelectLanguageTranslateActivity::class.java).putExtra("data_intent_type_translate", 2))
    }

    /**
     * The loading dialog is shown first and dismissed on each of the three exit paths. A swap is
     * refused while either side holds its automatic value: "detect" for recognition or "auto" for
     * translation.
     */
    private fun onClickSwapLang() {
        showLoadingDialog()
        if (sourceLang == "detect") {
            showToast(this@ChatConversationActivity, "Please choose Recognition language!")
            dismissLoadingDialog()
            return
        }

        if (targetLang == "auto") {
            showToast(this@ChatConversationActivity, "Please choose Translation language!")
            dismissLoadingDialog()
            return
        }

        // Example: with sourceLang "en" and targetLang "fr", after the swap selectedOCRLang and
        // selectedLanguageCode hold "fr", while selectedTranslationLang and currentTranslationCode
        // hold "en". The two label texts are then recomputed from the new values.
        scope.launch(Dispatchers.IO) {
            val tempLang = sourceLang
            sourceLang = targetLang
            targetLang = tempLang

            diComponent.sharedPreferenceUtils.selectedOCRLang = sourceLang
            diComponent.sharedPreferenceUtils.selectedLanguageCode = sourceLang

            diComponent.sharedPreferenceUtils.selectedTranslationLang = targetLang
            diComponent.sharedPreferenceUtils.currentTranslationCode = targetLang

            // The labels and the dialog are views, so they are updated back on the main thread
            // after the preference writes made on IO.
            withContext(Dispatchers.Main) {
                binding.tvSelectedGuess.text =
                    viewModel.getLanguageNameByTypeAndLang(sourceLang, LangType.OCR)
                binding.tvSelectedMe.text =
                    viewModel.getLanguageNameByTypeAndLang(targetLang, LangType.TRANSLATION)
                dismissLoadingDialog()
            }

        }
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * constructed, before it is started, as the result API requires.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val permissionsGranted = permissions.all { it.value }
        // Granted: listen in the pressed side's language.
        if (permissionsGranted) ChatResultCallback(this, 0).onActivityResult(permissions)
        var permissionsDenied = 0
        var permissionsDeniedForever = 0

        // A denied permission for which the system no longer offers a rationale is counted as
        // denied forever; otherwise it counts as an ordinary denial. Example: RECORD_AUDIO denied
        // once with a rationale still available gives permissionsDenied = 1, which triggers the
        // toast below.
        if (!permissionsGranted) {
            permissions.forEach {
                if (!it.value) {
                    val permission = it.key

                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            permission
                        )
                    ) {
                        Timber.tag("PermissionCheck")
                            .d("$permission denied forever (never ask gain)")
                        permissionsDeniedForever += 1
                    } else {
                        Timber.tag("PermissionCheck").d("$permission denied")
                        permissionsDenied += 1
                    }
                }
            }
        }


        // Both kinds of denial lead to the same toast, which names audio recording whatever
        // permission was actually refused.
        if (permissionsDenied > 0 || permissionsDeniedForever > 0) {
            val permissionNotGranted =
                getString(R.string.is_not_granted, getString(R.string.record_audio))
            showToast(this, permissionNotGranted)
        }
    }

    /**
     * The back button and the system back gesture registered in initialize both go through
     * showInterBack. Tapping either language label opens the picker for that side.
     */
    override fun loadData() {
        binding.apply {
            btnBack.setSafeClick {
                showInterBack()
            }
            tvTitle.text = getString(R.string.conversation)
            btnRecordGuess.setSafeClick { ChatConversationAction(this@ChatConversationActivity, 1).invoke() }
            btnRecordMe.setSafeClick { ChatConversationAction(this@ChatConversationActivity, 2).invoke() }
            tvSelectedGuess.setSafeClick { onClickGuest() }
            tvSelectedMe.setSafeClick { onClickMe() }
            btnSwapLanguage.setSafeClick { onClickSwapLang() }
        }
    }

    /**
     * Each observer watches one preference key and mirrors its value into the matching field and
     * label. Because of this, a language chosen in the picker, or written by a swap, updates this
     * screen without reading the picker's result.
     */
    override fun onSubscribeObserver() {
        super.onSubscribeObserver()
        val lifecycleOwner: LifecycleOwner = this
        val binding: ActivityChatConversationBinding = binding
        // "en" is the value used while the recognition-language key has never been written.
        StringLiveData(
            diComponent.sharedPreferenceUtils.preferences,
            "KEY_selectedOCRLang",
            "en"
        ).observe(
            lifecycleOwner,
            Observer { selectedOCRLang: String ->
                sourceLang = selectedOCRLang
                binding.tvSelectedGuess.text =
                    viewModel.getLanguageNameByTypeAndLang(
                        selectedOCRLang ?: diComponent.sharedPreferenceUtils.selectedLanguageCode,
                        LangType.OCR
                    )
            }
        )
        val sharedPreferenceUtils = diComponent.sharedPreferenceUtils
        // While the translation-language key is unset, its default is the stored
        // selectedLanguageCode, read once when the observer is created.
        StringLiveData(
            sharedPreferenceUtils.preferences,
            "KEY_selectedTranslationLang",
            sharedPreferenceUtils.selectedLanguageCode
        ).observe(
            lifecycleOwner,
            Observer { selectedTranslationLang: String ->
                targetLang = selectedTranslationLang
                binding.tvSelectedMe.text =
                    viewModel.getLanguageNameByTypeAndLang(
                        selectedTranslationLang,
                        LangType.TRANSLATION
                    )
            }
        )
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityChatConversationBinding.inflate(inflater)
    }

    override fun initialize() {
        // The callback is enabled from the start and stays enabled, so the system back action
        // always goes to showInterBack rather than finishing the activity directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showInterBack()
            }
        })

        speechResultLauncher = this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            Timber.tag("ocrSelectLauncher").d("result resultCode: ${result.resultCode}")
            Timber.tag("ocrSelectLauncher").d("result: $result")
            if (result.resultCode == RESULT_OK) {
                diComponent.sharedPreferenceUtils.isShowRvSelectSourceLang = false
            }
        }

        // The click data is cast to ConversationModel, so any other item type throws a
        // ClassCastException here.
        adapterMessage = AdapterConversation(object : ChatConversationItemClickAdapter {
            override fun <T> onItemClick(data: T) {
                val dataMessage = data as ConversationModel
                SLog.log("dataMessage: $dataMessage")
                val langTranslationSelected = dataMessage.langTranslationSelected
                // A new engine is created for each tapped message so it speaks in that message's
                // translation language; the previous one is shut down first. The text is stored so
                // onEngineReady can speak it once the engine is up.
                customTTS.shutdown()
                customTTS = CustomTTS(this@ChatConversationActivity)
                customTTS.setup(langTranslationSelected, this@ChatConversationActivity)
                textToSpeak = dataMessage.messageTranslation.orEmpty()
            }
        })
        binding.rvConversation.apply {
            this.layoutManager = this@ChatConversationActivity.layoutManager.apply {
                // stackFromEnd keeps the newest messages anchored at the bottom of the list.
                stackFromEnd = true
            }
            this.adapter = adapterMessage
        }

    }

    /**
     * Loads the bottom ad into layoutAdsBottom, using the placement value from remote config. All
     * four callbacks are empty, so ad events leave the screen unchanged.
     */
    override fun onLoadAds() {
        diComponent.frameAds.loadAdsToFrame(
            RemoteConfigValue.bottomConversationAds,
            this,
            binding.layoutAdsBottom,
            BannerType.ADAPTIVE_BANNER,
            nativeType = NativeType.SMALL,
            inCollapsible = true,
            adView = true,
            object : BannerCallBack {
                override fun onAdFailedToLoad(adError: String) {
                }

                override fun onAdClicked() {
                }

                override fun onAdImpression() {
                }

                override fun onAdLoaded() {

                }
            })


    }

    /**
     * Runs before the layout is inflated. The recognizer intent and the TTS engine are ready
     * before any button can be pressed, and the engine starts in targetLang until a message tap
     * replaces it.
     */
    override fun prepareBeforeInflate() {
        configureRecognizerIntent()

        customTTS = CustomTTS(this)
        customTTS.setup(targetLang, this)

        restartRecognizer()
    }


    /**
     * The previous recognizer is destroyed before a new one is created, so only one instance is
     * held. When recognition is unavailable, the new instance keeps no listener and a toast is
     * shown. Any exception is printed, not rethrown.
     */
    fun restartRecognizer() {
        try {
            speechRecognizer?.destroy()
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
            SLog.log("isRecognitionAvailable: " + SpeechRecognizer.isRecognitionAvailable(this))
            if (SpeechRecognizer.isRecognitionAvailable(this)) {
                speechRecognizer!!.setRecognitionListener(recognitionListener)
            } else {
                showToast(
                    this,
                    getString(R.string.an_error_occurred_please_try_again_later)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The stored code becomes a Locale whose language tag fills both language extras. Example:
     * "fr" produces the tag "fr". At most one result is requested, and the partial results asked
     * for here are only logged by onPartialResults.
     */
    fun configureRecognizerIntent() {
        SLog.log("diComponent.sharedPreferenceUtils.selectedOCRLang: ${diComponent.sharedPreferenceUtils.selectedOCRLang}")
        val locale = Locale(diComponent.sharedPreferenceUtils.selectedOCRLang)
        SLog.log("locale: $locale")
        recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        recognizerIntent!!.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        recognizerIntent!!.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, locale.toLanguageTag())
        recognizerIntent!!.putExtra(RecognizerIntent.EXTRA_LANGUAGE, locale.toLanguageTag())
        recognizerIntent!!.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
        recognizerIntent!!.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
    }

    private val recognitionListener: RecognitionListener = object : RecognitionListener {
        override fun onReadyForSpeech(arg0: Bundle) {
            SLog.log("recordLog", "onReadyForSpeech: arg0: $arg0")
        }

        override fun onBeginningOfSpeech() {
            SLog.log("recordLog", "onBeginningOfSpeech")
        }

        override fun onRmsChanged(arg0: Float) {
        }

        override fun onBufferReceived(buffer: ByteArray) {
            SLog.log("recordLog", "onBufferReceived: buffer: $buffer")
        }

        // Clears isRecording and restores the mic icon of the side that recorded last. onError
        // does the same, so either way of ending a recording resets the views.
        override fun onEndOfSpeech() {
            SLog.log("recordLog", "onEndOfSpeech")
            isRecording = false
            if (currentSender == TypeSender.ME) {
                binding.imvMicMe.show()
                binding.aniStartRecordMe.hide()
            } else {
                binding.imvMicGuess.show()
                binding.aniStartRecordGuess.hide()
            }
        }

        override fun onError(error: Int) {
            SLog.log("recordLog", "onError: errorCode: $error")
            // The numbers match the SpeechRecognizer ERROR_* constants, from 1 for a network
            // timeout to 13 for an unavailable language. Any code not listed here, such as 10 or
            // 11, falls to the generic message.
            val errorMessage = when (error) {
                1 -> "Network timeout"
                2 -> "Network error"
                3 -> "Audio recording error"
                4 -> "error from server"
                5 -> "Client side error"
                6 -> "No speech input"
                7 -> "No match"
                8 -> "RecognitionService busy"
                9 -> "Insufficient permissions"
                12 -> "Language Not supported"
                13 -> "Language Unavailable"
                else -> "Didn't understand, please try again."
            }
            showToast(this@ChatConversationActivity, errorMessage)

            isRecording = false
            if (currentSender == TypeSender.ME) {
                binding.imvMicMe.show()
                binding.aniStartRecordMe.hide()
            } else {
                binding.imvMicGuess.show()
                binding.aniStartRecordGuess.hide()
            }
        }

        override fun onResults(results: Bundle) {
            SLog.log("recordLog", "onResults: results: $results")
            val strFullList = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)

            // All returned strings are joined with spaces. A null or empty list yields "", which
            // is still passed to the translator.
            var sourceText =
                if (strFullList.isNullOrEmpty()) "" else strFullList.joinToString(" ")

            val typeTranslationPair = this@ChatConversationActivity
            val typeTranslationPairCurrentSender = currentSender

            typeTranslationPair.binding.btnSwapLanguage.hide()
            typeTranslationPair.binding.aniStartTranslate.show()


            try {
                // Runs on the activity's scope, so the translation suspends without blocking the
                // recognizer callback. The swap button stays hidden and the translate animation
                // stays shown until the result is handled.
                typeTranslationPair.scope.launch {
                    typeTranslationPair.binding.btnSwapLanguage.hide()
                    typeTranslationPair.binding.aniStartTranslate.show()

                    val translator = Translator.getInstance()

                    // ME speaks targetLang and gets sourceLang back, while the guest speaks
                    // sourceLang and gets targetLang, which matches the langOCRSelected and
                    // langTranslationSelected values stored in the model. Example: with sourceLang
                    // "en" and targetLang "vi", a ME message is stored as "vi" text with an "en"
                    // translation.
                    val translationResult: TranslationResult =
                        when (typeTranslationPairCurrentSender) {
                            TypeSender.ME -> translator.translate(
                                sourceText,
                                typeTranslationPair.targetLang,
                                typeTranslationPair.sourceLang
                            )

                            else -> translator.translate(
                                sourceText,
                                typeTranslationPair.sourceLang,
                                typeTranslationPair.targetLang
                            )
                        }

                    SLog.log("translationResult: $translationResult")

                    // Only a TranslatedResult changes the conversation. The outer-translator,
                    // unsupported-source and OCR-only results are merely logged, after which the
                    // controls below are restored.
                    if (translationResult == TranslationResult.OuterTranslatorLaunched) {
                        SLog.log("TranslationResult.OuterTranslatorLaunched")

                    } else if (translationResult is TranslationResult.SourceLangNotSupport) {
                        SLog.log("TranslationResult.SourceLangNotSupport")

                    } else if (translationResult == TranslationResult.OCROnlyResult) {
                        SLog.log("TranslationResult.OCROnlyResult")

                    } else if (translationResult is TranslationResult.TranslatedResult) {
                        SLog.log("TranslationResult.TranslatedResult")

                        val translatedText = translationResult.text

                        val model = ConversationModel(
                            messageOCR = sourceText,
                            langOCRSelected = if (typeTranslationPairCurrentSender == TypeSender.ME) typeTranslationPair.targetLang else typeTranslationPair.sourceLang,
                            messageTranslation = translatedText,
                            langTranslationSelected = if (typeTranslationPairCurrentSender == TypeSender.ME) typeTranslationPair.sourceLang else typeTranslationPair.targetLang,
                            sender = typeTranslationPairCurrentSender
                        )

                        // The list grows before being resubmitted, and the scroll target is the
                        // last index. Example: after the third message, size − 1 = 2.
                        typeTranslationPair.conversationList.add(model)

                        typeTranslationPair.adapterMessage.submitList(
                            typeTranslationPair.conversationList
                        )
                        typeTranslationPair.adapterMessage.notifyDataSetChanged()

                        typeTranslationPair.layoutManager.smoothScrollToPosition(
                            typeTranslationPair.binding.rvConversation,
                            null,
                            typeTranslationPair.conversationList.size - 1
                        )
                    } else if (translationResult is TranslationResult.TranslationFailed) {
                        SLog.log("TranslationResult.TranslationFailed")

                        val error = translationResult.error
                        val isLanguageNotSupport =
                            error is MicrosoftAzureTranslator.Error
                        // An IOException is reported as a failed connection to the translation
                        // server. Every other error, including a MicrosoftAzureTranslator.Error,
                        // gets the message about an unsupported language.
                        if (error is IOException) {
                            showToast(
                                typeTranslationPair,
                                typeTranslationPair.getString(
                                    R.string.error_can_not_connect_to_translation_server
                                )
                            )
                        } else {
                            showToast(
                                typeTranslationPair,
                                typeTranslationPair.getString(
                                    R.string.language_not_supported_please_update_to_the_latest_version
                                )
                            )

                        }
                    } else {
                        throw NoWhenBranchMatchedException()
                    }

                    // Restores the swap button, hides the animation and dismisses any loading
                    // dialog after every handled result kind.
                    typeTranslationPair.binding.btnSwapLanguage.show()
                    typeTranslationPair.binding.aniStartTranslate.hide()
                    typeTranslationPair.dismissLoadingDialog()
                }
            } catch (e: Exception) {
                val message = e.message ?: getString(R.string.unknown_error_found_while_translating)
                showToast(this@ChatConversationActivity, message)

            }

        }

        override fun onPartialResults(arg0: Bundle) {
            SLog.log("recordLog", "onPartialResults: arg0: $arg0")
        }

        override fun onEvent(arg0: Int, arg1: Bundle) {
            SLog.log("recordLog", "onEvent: arg0: $arg0, arg1: $arg1")
        }
    }

    /**
     * When the text to speech engine is ready; speaks the pending text, if any.
     */
    override fun onEngineReady() {
        SLog.log("onEngineReady")
        // The engine is rebuilt on each tap, so this callback follows each setup. For the engine
        // created in prepareBeforeInflate, textToSpeak is still empty and nothing is spoken.
        if (textToSpeak.isNotEmpty()) {
            if (textToSpeak.length > 0) {
                customTTS.speak(
                    textToSpeak,
                    this
                )
            } else {
                showToast(this, getString(R.string.not_data))
            }
        }
    }

    /**
     * When text to speech has finished speaking.
     */
    override fun onSpeakDone() {
        SLog.log("onSpeakDone")
        // Clearing the text stops a later onEngineReady from repeating a message that was already
        // spoken.
        textToSpeak = ""
    }

    /**
     * When text to speech starts speaking.
     */
    override fun onSpeakStart() {
        SLog.log("onSpeakStart")
    }

    /**
     * Shows a toast when the engine cannot use the requested language.
     */
    override fun onLanguageUnavailable() {
        SLog.log("onLanguageUnavailable")
        showToast(this, getString(R.string.language_not_available))
    }

    override fun onDestroy() {
        super.onDestroy()
        // customTTS is assigned in prepareBeforeInflate, so an engine exists here to release.
        customTTS.shutdown()
    }

    override fun onPause() {
        super.onPause()
        try {
            // Stops any recording in progress when the screen leaves the foreground. A null
            // recognizer makes the non-null assertion throw, and that exception is caught and
            // printed like any other.
            speechRecognizer!!.stopListening()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()

        // onStop destroys the recognizer, so a fresh one is created each time the screen returns
        // to the foreground.
        restartRecognizer()
    }

    override fun onStop() {
        super.onStop()

        // The field still references the destroyed instance afterwards, and the restartRecognizer
        // call in onResume replaces it.
        if (speechRecognizer != null) {
            try {
                speechRecognizer?.destroy()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

// The frame-ads call with the argument names this screen uses.
private fun FrameAds.loadAdsToFrame(
    typeOfAds: String,
    activity: Activity,
    adsPlaceHolder: FrameLayout,
    bannerType: BannerType,
    nativeType: NativeType,
    inCollapsible: Boolean,
    adView: Boolean,
    bannerCallBack: BannerCallBack
) = loadAdsToFrame(typeOfAds, activity, adsPlaceHolder, bannerType, nativeType, inCollapsible, adView, bannerCallBack)
