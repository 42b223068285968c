/*
 * Shows OCR or typed text beside its translation, and lets the user change languages, copy, share,
 * speak, dictate and translate again. Text arrives in the "data_intent_result_ocr" extra during
 * initData and is held in ocrText. initialize then fills the input and starts translation, either
 * through Translator directly in offline mode or through ResultTranslateActions. Results come back
 * through the view model's aiTranslationResultLiveData observer. Source and target codes live in
 * shared preferences, and each path that changes them re-runs CustomTTS.setup,
 * createRecognizerIntent and initSpeechRecognizer so speech follows the new source language.
 */
package com.alvolor.all.language.translatealllanguage.uis.activities

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.sysara.basedevgoogle.ads.FrameAds
import com.sysara.basedevgoogle.ads.utils.BannerCallBack
import com.sysara.basedevgoogle.ads.utils.BannerType
import com.sysara.basedevgoogle.ads.utils.NativeType
import com.sysara.basedevgoogle.commons.preferences.SharedPreferenceIntLiveData
import com.sysara.basedevgoogle.commons.preferences.StringLiveData
import com.sysara.basedevgoogle.commons.utils.SLog
import com.sysara.basedevgoogle.commons.utils.hide
import com.sysara.basedevgoogle.commons.utils.hideKeyboard
import com.sysara.basedevgoogle.commons.utils.setSafeClick
import com.sysara.basedevgoogle.commons.utils.show
import com.sysara.basedevgoogle.commons.utils.showToast
import com.alvolor.all.language.translatealllanguage.base.BaseActivity
import com.alvolor.all.language.translatealllanguage.commons.firebase.remote.RemoteConfigValue
import com.alvolor.all.language.translatealllanguage.commons.firebase.tracking.FirebaseUtils
import com.alvolor.all.language.translatealllanguage.databinding.ActivityResultTranslateBinding
import com.alvolor.all.language.translatealllanguage.uis.dialogs.DialogChangeToAITranslate
import com.alvolor.all.language.translatealllanguage.uis.viewmodels.MainViewModel
import com.alvolor.all.language.translatealllanguage.utils.texttospeak.tts.CustomTTS
import com.alvolor.all.language.translatealllanguage.utils.translator.TranslationResult
import com.alvolor.all.language.translatealllanguage.utils.translator.Translator
import com.alvolor.all.language.translatealllanguage.utils.translator.azure.MicrosoftAzureTranslator
import java.io.IOException
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity
import smartdevelop.ir.eram.showcaseviewlib.config.PointerType
import unnamed.ResultBindingCallback
import unnamed.ResultTranslateAction
import unnamed.ResultTranslateActions
import unnamed.ResultTranslateCallback

class ResultTranslateActivity : BaseActivity<MainViewModel, ActivityResultTranslateBinding>(MainViewModel::class),
    CustomTTS.Listener {

    /**
     * Launches the language picker; its result handler in initialize re-reads both language codes
     * and translates again. Being lateinit, reading it (or selectLanguage) before initialize
     * assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var startActivityLauncher: ActivityResultLauncher<Intent>

    /**
     * Launches the translation-mode screen; on return the count layout's visibility is recomputed
     * from the saved mode and the text is translated again.
     */
    lateinit var secondActivityLauncher: ActivityResultLauncher<Intent>

    // The launchers' names in ResultTranslateActions: language picker, translation-mode screen.
    val selectLanguage: ActivityResultLauncher<Intent> get() = startActivityLauncher
    val selectTypeModeTranslate: ActivityResultLauncher<Intent> get() = secondActivityLauncher

    /** The text being translated (as saved to history). */
    val sourceText: String get() = ocrText

    /**
     * Created and first set up in initData, set up again for the new source language after a swap
     * or a language pick, and shut down in onDestroy.
     */
    private lateinit var textToSpeech: CustomTTS

    /**
     * Rebuilt by initSpeechRecognizer and destroyed in onStop; it is null until the first build,
     * hence the safe calls elsewhere.
     */
    var speechRecognizer: SpeechRecognizer? = null
    /**
     * Built by createRecognizerIntent for the current source language and passed to startListening
     * when the mic toggle starts.
     */
    var recognizerIntent: Intent? = null

    /**
     * The text handed to Translator.translateText. It is set from the intent extra, from the input
     * on the translate button or a swap, and from the input watcher after its debounce delay.
     */
    var ocrText: String = ""
    /**
     * Hard character limit for the input; the watcher truncates longer text and the counter shows
     * the length against it, e.g. "37/1000".
     */
    private val maxTextLength = 1000
    private var centerAdsJob: Job? = null
    private var bottomAdsJob: Job? = null

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding =
        ActivityResultTranslateBinding.inflate(layoutInflater)

    /**
     * Sets up TTS and the recognizer for the saved source language, then reads the intent. A
     * missing extra leaves ocrText empty, and initialize then skips the automatic translation.
     */
    override fun initData() {
        textToSpeech = CustomTTS(this)
        textToSpeech.setup(diComponent.sharedPreferenceUtils.selectedOCRLang, this)
        createRecognizerIntent()
        initSpeechRecognizer()

        val recognitionResult = intent.getStringExtra("data_intent_result_ocr") ?: ""
        ocrText = recognitionResult
        SLog.log("recognitionResult: $recognitionResult")
        SLog.log("OCR lang: ${diComponent.sharedPreferenceUtils.selectedOCRLang}, translateion lang: ${diComponent.sharedPreferenceUtils.selectedTranslationLang}")
    }

    override fun loadData() {
        val titleText = getString(R.string.text_translator)
        binding.tvTitle.text = titleText

        binding.btnBack.setSafeClick {
            showInterBack()
        }

        // Opens the picker without a type extra, unlike the target button below, which passes
        // "data_intent_type_translate" with 2; both are skipped while the activity is finishing.
        binding.btnTranslateFrom.setSafeClick {
            if (isFinishing.not()) {
                startActivityLauncher.launch(
                    Intent(
                        this,
                        SelectLanguageTranslateActivity::class.java
                    )
                )
            }
        }

        binding.btnTranslateTo.setSafeClick {
            if (isFinishing.not()) {
                startActivityLauncher.launch(
                    Intent(
                        this,
                        SelectLanguageTranslateActivity::class.java).putExtra("data_intent_type_translate", 2
                    )
                )
            }
        }

        // Swaps the two saved codes, e.g. source "en" and target "fr" become "fr" and "en", and
        // the current translation becomes the new input to translate at once. ocrText is set
        // directly rather than waiting for the watcher's debounce, so startTranslation sees the
        // new text. TTS and the recognizer are then rebuilt for the new source language.
        binding.btnSwapLanguage.setSafeClick {
            val fromLangCode = diComponent.sharedPreferenceUtils.selectedOCRLang
            val toLangCode = diComponent.sharedPreferenceUtils.selectedTranslationLang
            diComponent.sharedPreferenceUtils.selectedTranslationLang = fromLangCode
            diComponent.sharedPreferenceUtils.selectedOCRLang = toLangCode
            binding.edtInput.setText(binding.tvTranslation.text.toString())
            ocrText = binding.edtInput.text.toString()
            startTranslation()
            textToSpeech.setup(diComponent.sharedPreferenceUtils.selectedOCRLang, this)
            createRecognizerIntent()
            initSpeechRecognizer()
        }

        // Copies the translation under the clip label "translation"; unlike share, empty text is
        // copied too and the toast still appears.
        binding.btnCopy.setSafeClick {
            val toCopy = binding.tvTranslation.text.toString()
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("translation", toCopy))
            val toastMsg = getString(R.string.copied)
            showToast(this, toastMsg)
        }

        // An empty translation gives a toast instead of an empty share sheet; the chooser has no
        // title.
        binding.btnShareText.setSafeClick {
            val textToShare = binding.tvTranslation.text.toString()
            if (textToShare.isNotEmpty()) {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, textToShare)
                }
                startActivity(Intent.createChooser(shareIntent, null))
            } else {
                val message = getString(R.string.not_data)
                showToast(this, message)
            }
        }

        binding.btnTextToSpeechFrom.setSafeClick {
            speakText(binding.edtInput.text.toString())
        }

        // Speaks the translation in the target language; the input button above relies on the
        // source-language default of speakText.
        binding.btnTextToSpeechTo.setSafeClick {
            speakText(binding.tvTranslation.text.toString(), diComponent.sharedPreferenceUtils.selectedTranslationLang)
        }

        // Asks for the microphone permission on each tap; the permissionLauncher callback both
        // starts and stops listening, so this button acts as a toggle.
        binding.btnSpeakToText.setSafeClick {
            permissionLauncher.launch(arrayOf(Manifest.permission.RECORD_AUDIO))
        }

        // Takes the input as it stands now, bypassing the watcher's delay, before handing off to
        // ResultTranslateActions.
        binding.btnTranslate.setSafeClick {
            ocrText = binding.edtInput.text.toString()
            ResultTranslateActions(this, 5).invoke()
            hideKeyboard()
        }

        binding.layoutCount.setSafeClick {
            val translateAi = getString(R.string.translate_with_ai)
            showToast(this, translateAi)
        }

        binding.btnFavorite.setSafeClick {
            ResultTranslateAction(0, binding, this).invoke()
        }

        binding.btnSetting.setSafeClick {
            if (isFinishing.not()) {
                ResultTranslateActions(this, 0).invoke()
            }
        }
    }

    override fun onSubscribeObserver() {
        super.onSubscribeObserver()

        with(viewModel) {
            // Null or empty results stop at a toast and leave the loading animation as it is. Any
            // exception while updating the views becomes the translation-error toast through
            // runCatching.
            aiTranslationResultLiveData.observe(this@ResultTranslateActivity) { translateResult ->
                runCatching {
                    if (translateResult.isNullOrEmpty()) {
                        showToast(this@ResultTranslateActivity, getString(R.string.no_translation_data))
                        return@runCatching
                    }

                    binding.apply {
                        tvTranslation.text = translateResult
                        tvTranslation.setTextIsSelectable(true)
                        tvStatus.text = getString(R.string.translation_content)
                        aniLoading.hide()
                    }
                    // Each translation (not the refusal message) is kept in the history, newest first.
                    if (translateResult != getString(R.string.language_not_support)) {
                        ResultTranslateCallback(0, binding, this@ResultTranslateActivity).invoke(translateResult)
                    }
                }.onFailure {
                    showToast(this@ResultTranslateActivity, getString(R.string.translation_error))
                }
            }

            loadingLiveData.observe(this@ResultTranslateActivity) {
                ResultBindingCallback(binding, 0).invoke(it)
            }

            liveData.observe(this@ResultTranslateActivity) {
                // A null value clears the translation view rather than showing "null".
                binding.tvTranslation.text = it?.toString().orEmpty()
            }

            // Tracks the saved source code under its preference key, with "en" when unset; Locale
            // gives its name in the device language, e.g. "fr" shows as "French" on an English
            // device.
            StringLiveData(
                diComponent.sharedPreferenceUtils.preferences, "KEY_selectedOCRLang", "en"
            ).observe(this@ResultTranslateActivity) {
                binding.tvTranslateFrom.text = Locale(it).displayLanguage
            }
            // The same for the target code, falling back to selectedLanguageCode when unset.
            StringLiveData(
                diComponent.sharedPreferenceUtils.preferences,
                "KEY_selectedTranslationLang",
                diComponent.sharedPreferenceUtils.selectedLanguageCode
            ).observe(this@ResultTranslateActivity) {
                binding.tvTranslateTo.text = Locale(it).displayLanguage
            }
            SharedPreferenceIntLiveData(diComponent.sharedPreferenceUtils.preferences)
                .observe(this@ResultTranslateActivity) {
                    // The AI uses left, shown beside the mode button.
                    ResultBindingCallback(binding, 1).invoke(it)
                    // A value of 0 shows the bottom ad layout; any other value hides it.
                    if (it == 0) {
                        binding.layoutAdsBottom.show()
                    } else {
                        binding.layoutAdsBottom.hide()
                    }
                }
        }
    }

    /**
     * Empty text is never sent to the speech engine; a toast is shown instead. The text is spoken
     * in lang, the source language unless another is given.
     */
    fun speakText(text: String, lang: String = diComponent.sharedPreferenceUtils.selectedOCRLang) {
        // The default lang is evaluated on each call, so it follows the source code after a swap
        // or a picker change.
        if (text.isNotEmpty()) {
            textToSpeech.speak(text, this, lang)
        } else {
            val textNotData = getString(R.string.not_data)
            showToast(this, textNotData)
        }
    }

    override fun onEngineReady() {
        SLog.log("onEngineReady")
    }

    /**
     * Only a toast is shown here; no other language is tried.
     */
    override fun onLanguageUnavailable() {
        SLog.log("onLanguageUnavailable")

        showToast(this, getString(R.string.language_not_available))
    }

    override fun onSpeakStart() {
        SLog.log("onSpeakStart")
    }

    override fun onSpeakDone() {
        SLog.log("onSpeakDone")
    }

    /**
     * True between a start in permissionLauncher and the next stop, end of speech or error; it
     * decides whether the next mic tap starts or stops.
     */
    var isListening = false
    /**
     * Destroys any previous recognizer before creating one, so repeated calls from onResume, a
     * swap or a language pick keep a single instance. The listener is attached only when
     * recognition is available; otherwise a toast is shown and the recognizer gets no listener.
     * Errors are only printed.
     */
    fun initSpeechRecognizer() {
        try {
            speechRecognizer?.destroy()
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
            SLog.log("isRecognitionAvailable: ${SpeechRecognizer.isRecognitionAvailable(this)}")
            if (SpeechRecognizer.isRecognitionAvailable(this)) {
                speechRecognizer!!.setRecognitionListener(mRecognitionListener)
            } else {
                showToast(this, getString(R.string.an_error_occurred_please_try_again_later))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Rebuilds the intent from the saved source code, e.g. "fr" gives the tag "fr" for both
     * language extras. One result is requested, and the silence and minimum-length extras are 100
     * ms.
     */
    fun createRecognizerIntent() {
        SLog.log("diComponent.sharedPreferenceUtils.selectedOCRLang: ${diComponent.sharedPreferenceUtils.selectedOCRLang}")
        val locale = Locale(diComponent.sharedPreferenceUtils.selectedOCRLang)
        SLog.log("locale: $locale")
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
            putExtra(
                RecognizerIntent.EXTRA_MAX_RESULTS,
                1
            )
            putExtra("android.speech.extras.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS", 100)
            putExtra("android.speech.extras.SPEECH_INPUT_MINIMUM_LENGTH_MILLIS", 100)
            putExtra("android.speech.extras.SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS", 100)
        }
    }

    /**
     * Each end of speech or error returns the mic button to its idle look and clears isListening,
     * so the next tap starts a new session.
     */
    private val mRecognitionListener = object : RecognitionListener {
        override fun onReadyForSpeech(arg0: Bundle) {
            SLog.log("recordLog", "onReadyForSpeech: arg0: $arg0")
        }

        override fun onBeginningOfSpeech() {
            SLog.log("recordLog", "onBeginningOfSpeech")
        }

        override fun onRmsChanged(arg0: Float) {}

        override fun onBufferReceived(buffer: ByteArray) {
            SLog.log("recordLog", "onBufferReceived: buffer: $buffer")
        }

        override fun onEndOfSpeech() {
            SLog.log("recordLog", "onEndOfSpeech")
            isListening = false
            binding.imvMicro.show()
            binding.aniStartRecord.hide()
        }

        override fun onError(errorCode: Int) {
            SLog.log("recordLog", "onError: errorCode: $errorCode")
            isListening = false
            binding.imvMicro.show()
            binding.aniStartRecord.hide()
        }

        override fun onResults(results: Bundle) {
            SLog.log("recordLog", "onResults: results: $results")
            // Result phrases are joined with spaces, and null gives empty text. The input is
            // replaced rather than appended to, with the cursor moved to its end, and the text
            // reaches ocrText through the input watcher after its delay.
            val response =
                results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.joinToString(" ")
                    ?: ""
            binding.edtInput.apply {
                setText(response)
                setSelection(binding.edtInput.text.length)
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
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts. Nothing happens unless every requested permission is granted. Otherwise
     * the tap toggles: when listening it stops and restores the mic icon, and when idle it shows
     * the recording animation and starts with recognizerIntent.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.values.all { it }) {
                if (isListening) {
                    isListening = false
                    binding.imvMicro.show()
                    binding.aniStartRecord.hide()
                    speechRecognizer?.stopListening()
                } else {
                    isListening = true
                    binding.imvMicro.hide()
                    binding.aniStartRecord.show()
                    speechRecognizer?.startListening(recognizerIntent)
                }
            }
        }

    override fun initialize() {
        // Back gestures go through the same showInterBack as the back button.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showInterBack()
            }
        })

        // The showcase appears until the guide listener writes "KEY_is_show_showcase_result". If
        // the activity is finishing it is not shown and the flag stays false, so it appears next
        // time.
        if (diComponent.sharedPreferenceUtils.preferences.getBoolean(
                "KEY_is_show_showcase_result", false
            ).not()
        ) {
            val guideView = GuideView.Builder(this)
                .setContentText(getString(R.string.tap_here_to_switch_to_another_translation_mode_when_the_results_don_t_satisfy_you))
                .setTargetView(binding.btnSetting)
                .setContentTypeFace(Typeface.SANS_SERIF)
                .setTitleTypeFace(Typeface.DEFAULT_BOLD)
                .setDismissType(DismissType.anywhere)
                .setContentTextSize(16)
                .setGravity(Gravity.center)
                .setPointerType(PointerType.circle)
                .setGuideListener { view ->
                    diComponent.sharedPreferenceUtils.preferences.edit().putBoolean(
                        "KEY_is_show_showcase_result", true
                    ).apply()
                }
                .build()
            if (isFinishing.not()) {
                guideView.show()
            }
        }

        // Runs on every return from the picker, whatever the result code. It re-reads the saved
        // source code for TTS and the recognizer, then translates again.
        startActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            textToSpeech.setup(diComponent.sharedPreferenceUtils.selectedOCRLang, this)
            createRecognizerIntent()
            initSpeechRecognizer()
            startTranslation()
        }

        // Also runs on any result; only the "online" mode shows the count layout.
        secondActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val currentMode = diComponent.sharedPreferenceUtils.translationMode
            val isOnline = currentMode == "online"
            if (isOnline) {
                binding.layoutCount.show()
            } else {
                binding.layoutCount.hide()
            }
            startTranslation()
        }

        // Sets the initial visibility of the count layout by the same rule as the mode screen's
        // result handler.
        val currentMode = diComponent.sharedPreferenceUtils.translationMode
        val isOnline = currentMode == "online"
        if (isOnline) {
            binding.layoutCount.show()
        } else {
            binding.layoutCount.hide()
        }

        binding.edtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            // Removing the watcher around setText keeps the truncating write from re-entering this
            // method. With 1005 characters the input becomes the first 1000, the cursor goes to
            // the end and the count reads "1000/1000".
            override fun afterTextChanged(text: Editable?) {
                var string = text?.toString() ?: ""
                if (string.length > maxTextLength) {
                    val editText = binding.edtInput
                    editText.removeTextChangedListener(this)
                    val limitedText = string.substring(0, maxTextLength)
                    editText.setText(limitedText)
                    editText.setSelection(limitedText.length)
                    editText.addTextChangedListener(this)
                    // The count and the text to translate are those of the truncated input.
                    string = limitedText
                }
                val result = "${string.length}/$maxTextLength"
                binding.tvCount.text = result

                // Debounce: only the last edit within the delay is applied
                timer.cancel()
                // A cancelled java.util.Timer cannot schedule again, hence the new Timer. The task
                // runs on the timer's thread, so ocrText is assigned through runOnUiThread.
                timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        runOnUiThread {
                            ocrText = string
                        }
                    }
                }, delayMillis)
            }
        })

        // Filling the input triggers the watcher, which sets the counter and schedules the same
        // ocrText. Non-empty text is translated at once: in "offline" mode through
        // startTranslation, in any other mode through ResultTranslateActions.
        binding.edtInput.setText(ocrText)
        if (ocrText.isNotEmpty()) {
            val inTranslationMode = diComponent.sharedPreferenceUtils.translationMode
            if (inTranslationMode == "offline") startTranslation() else {
                ResultTranslateActions(this, 5).invoke()
            }
        }
    }

    /**
     * Shows the loading animation, then in a coroutine on scope asks Translator to translate
     * ocrText and branches on the result. Only TranslatedResult reaches the view, by posting to
     * aiTranslationResultLiveData, whose observer fills the output. The try block covers only
     * starting the work; exceptions inside the coroutine are not caught by it.
     */
    fun startTranslation() {
        try {
            hideKeyboard()

            binding.aniLoading.show()

            val job = scope.launch {
                val translator = Translator.getInstance()
                SLog.log("textTranslate: $ocrText")
                binding.tvStatus.text = getString(R.string.translating_language_please_wait)
                val translationResult = translator.translateText(ocrText)

                SLog.log("translationResult: $translationResult")
                when (translationResult) {
                    TranslationResult.OuterTranslatorLaunched -> {
                        SLog.log("TranslationResult.OuterTranslatorLaunched")
                    }

                    is TranslationResult.SourceLangNotSupport -> {
                        // Only the status line changes; the previous translation text stays in
                        // place.
                        SLog.log("TranslationResult.SourceLangNotSupport")
                        binding.tvStatus.text = getString(R.string.language_not_support)
                    }

                    TranslationResult.OCROnlyResult -> {
                        SLog.log("TranslationResult.OCROnlyResult")
                    }

                    is TranslationResult.TranslatedResult -> {
                        viewModel.aiTranslationResultLiveData.value = translationResult.text
                    }

                    is TranslationResult.TranslationFailed -> {
                        SLog.log("TranslationResult.TranslationFailed")

                        val error = translationResult.error
                        val isAzureError = error is MicrosoftAzureTranslator.Error

                        binding.tvStatus.text =
                            getString(R.string.language_not_supported_please_switch_to_online_ai_translation_mode_to_use)
                        // Only when AI translation is enabled does accepting the dialog switch to
                        // "online", stamp the access time, add one to countPerDay, set keyType to
                        // -1 and retry through ResultTranslateActions; otherwise accepting does
                        // nothing here.
                        val listener = {
                            if (diComponent.sharedPreferenceUtils.isEnableTranslateAI) {
                                diComponent.sharedPreferenceUtils.translationMode = "online"
                                diComponent.sharedPreferenceUtils.accessTime = Date().time
                                diComponent.sharedPreferenceUtils.countPerDay =
                                    diComponent.sharedPreferenceUtils.countPerDay + 1
                                diComponent.sharedPreferenceUtils.keyType = -1
                                ResultTranslateActions(this@ResultTranslateActivity, 5).invoke()
                            }
                        }
                        val dialog = DialogChangeToAITranslate().apply {
                            setListener(listener)
                        }
                        if (isFinishing.not()) {
                            dialog.show(supportFragmentManager, dialog.tag)
                        }

                        // Connection failures get a toast on top of the dialog; other errors get
                        // only the dialog.
                        if (error is IOException) {
                            val textError =
                                getString(R.string.error_can_not_connect_to_translation_server)
                            showToast(
                                this@ResultTranslateActivity,
                                textError,
                            )
                        }
                    }
                }
            }
            // Completion handlers may run on whichever thread finished the job, so hiding the
            // animation is launched again on scope. It runs after success, failure or cancellation
            // alike.
            job.invokeOnCompletion {
                scope.launch {
                    binding.aniLoading.hide()
                }
            }
        } catch (exception: Exception) {
            val errorMessage = exception.message ?: getString(R.string.unknown_error_found_while_translating)
            showToast(
                this,
                errorMessage
            )
        }
    }

    // Waits out the remote-config refresh intervals for as long as each coroutine is active
    private fun startReloadingAds() {
        lifecycleScope.launch {
            while (isActive) {
                delay(RemoteConfigValue.timeRefreshCollapsible.toLong() * 1000)
            }
        }
        lifecycleScope.launch {
            while (isActive) {
                delay(RemoteConfigValue.timeRefreshNative.toLong() * 1000)
            }
        }
    }

    override fun onLoadAds() {
        // Two separate coroutines load the center banner and the bottom slot; only the center one
        // posts an impression event.
        centerAdsJob = lifecycleScope.launch {
            diComponent.frameAds.loadAdsToFrame(
                remoteKey = RemoteConfigValue.centerTranslateAds,
                activity = this@ResultTranslateActivity,
                adsLayout = binding.layoutAdsCenter,
                bannerType = BannerType.ADAPTIVE_BANNER,
                shimmerType = NativeType.BANNER,
                hasAction = false,
                isRefresh = true,
                onBannerCallBack = object : BannerCallBack {
                    override fun onAdLoaded() {
                    }

                    override fun onAdFailedToLoad(adError: String) {
                    }

                    override fun onAdClicked() {
                    }

                    override fun onAdImpression() {
                        FirebaseUtils.postFirebaseEvent("native_language_translate_view")
                    }
                }
            )
        }

        bottomAdsJob = lifecycleScope.launch {
            // Empties the bottom frame and calls destroyBanner before loading, so each call starts
            // from an empty slot.
            binding.layoutAdsBottom.removeAllViews()
            diComponent.frameAds.destroyBanner()
            diComponent.frameAds.loadAdsToFrame(
                remoteKey = RemoteConfigValue.bottomTranslateAds,
                activity = this@ResultTranslateActivity,
                adsLayout = binding.layoutAdsBottom,
                bannerType = BannerType.ADAPTIVE_BANNER,
                shimmerType = NativeType.SMALL,
                hasAction = true,
                isRefresh = true,
                onBannerCallBack = object : BannerCallBack {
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
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the TTS engine created in initData.
        textToSpeech.shutdown()
    }

    override fun onPause() {
        super.onPause()
        try {
            // Stops any listening session; a null recognizer makes !! throw, and the catch absorbs
            // that along with other errors.
            speechRecognizer!!.stopListening()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Pairs with onStop: the recognizer destroyed there is replaced here.
        initSpeechRecognizer()
    }

    override fun onStop() {
        super.onStop()
        // Destroys the recognizer, but the field keeps the destroyed instance until onResume
        // builds a new one.
        speechRecognizer?.let {
            try {
                it.destroy()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }
}

// The frame-ads call with the argument names this screen uses.
private fun FrameAds.loadAdsToFrame(
    remoteKey: String,
    activity: Activity,
    adsLayout: FrameLayout,
    bannerType: BannerType,
    shimmerType: NativeType,
    hasAction: Boolean,
    isRefresh: Boolean,
    onBannerCallBack: BannerCallBack
) = loadAdsToFrame(remoteKey, activity, adsLayout, bannerType, shimmerType, hasAction, isRefresh, onBannerCallBack)
