/*
 * Lets the user pick a source (OCR) or target (translation) language from a searchable list, with
 * a Done button that confirms the choice. The launching intent chooses which of two RecyclerViews
 * is shown, and whether back navigation is allowed. Both language lists come from JSON stored in
 * shared preferences, observed live. Each list has an "all" copy and a "displayed" copy: search
 * filters the second, and selection flags are written into both. Done makes sure the translator's
 * models are present, downloading them if needed, then sets RESULT_OK and leaves after an optional
 * interstitial.
 */
package com.alvolor.all.language.translatealllanguage.uis.activities

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.transition.Explode
import android.transition.TransitionSet
import android.view.LayoutInflater
import android.view.Window
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sysara.basedevgoogle.ads.utils.BannerCallBack
import com.sysara.basedevgoogle.ads.utils.BannerType
import com.sysara.basedevgoogle.ads.utils.NativeType
import com.sysara.basedevgoogle.commons.preferences.StringLiveData
import com.sysara.basedevgoogle.commons.utils.SLog
import com.sysara.basedevgoogle.commons.utils.hide
import com.sysara.basedevgoogle.commons.utils.invisible
import com.sysara.basedevgoogle.commons.utils.setSafeClick
import com.sysara.basedevgoogle.commons.utils.show
import com.alvolor.all.language.translatealllanguage.base.BaseActivity
import com.alvolor.all.language.translatealllanguage.commons.firebase.remote.RemoteConfigValue
import com.alvolor.all.language.translatealllanguage.databinding.ActivitySelectLanguageTranslationBinding
import com.alvolor.all.language.translatealllanguage.datas.models.OCRLangItem
import com.alvolor.all.language.translatealllanguage.datas.models.TranslateLangItem
import com.alvolor.all.language.translatealllanguage.datas.repos.OnItemAdapter
import com.alvolor.all.language.translatealllanguage.uis.adapters.AdapterLanguageTo
import com.alvolor.all.language.translatealllanguage.uis.adapters.AdapterLanguageTranslateFrom
import com.alvolor.all.language.translatealllanguage.uis.viewmodels.MainViewModel
import com.alvolor.all.language.translatealllanguage.utils.translator.Translator
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SelectLanguageTranslationActivity : BaseActivity<MainViewModel, ActivitySelectLanguageTranslationBinding>(MainViewModel::class) {

    /**
     * Read from the intent before inflation; when true the back button is invisible and system
     * back does nothing, so Done is the only way out.
     */
    var isFromSelectAssistant = false
    var hasSelectedLanguage = false
    /**
     * Last item tapped in the source list; stays null until the user taps one.
     */
    var selectedOcrLang: OCRLangItem? = null
    var selectedTranslateLang: TranslateLangItem? = null
    lateinit var adapterLanguageFrom: AdapterLanguageTranslateFrom
    /**
     * Defaults to 1, the same value as TYPE_SELECT_LANGUAGE_FROM, so the source list is shown
     * unless the intent carries another value.
     */
    var typeTranslate = 1
    lateinit var adapterLanguageTo: AdapterLanguageTo
    /**
     * Full list parsed from preferences; search results are filtered from it and never replace it.
     */
    var allOcrLangs: List<OCRLangItem> = emptyList()
    /**
     * Subset currently given to the adapter; equals allOcrLangs until a search query narrows it.
     */
    var displayedOcrLangs: List<OCRLangItem> = emptyList()

    var allTranslateLangs: List<TranslateLangItem> = emptyList()
    var displayedTranslateLangs: List<TranslateLangItem> = emptyList()
    override fun prepareBeforeInflate() {
        // Content transitions must be requested before the content view is set, which is why this
        // runs in the pre-inflate hook.
        delegate.requestWindowFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        // Any value other than 1 shows the target-language list instead.
        typeTranslate = intent.getIntExtra(DATA_INTENT_TYPE_TRANSLATE, TYPE_SELECT_LANGUAGE_FROM)
        isFromSelectAssistant = intent != null && intent.getBooleanExtra(
            DATA_INTENT_SELECT_TRANSLATION, false
        )
        SLog.log("isFromSelectAssistant: $isFromSelectAssistant")
        SLog.log(" diComponent.sharedPreferenceUtils.type_choose_translation_mode: ${diComponent.sharedPreferenceUtils.translationMode}")
        viewModel.load()

        val returnSlide = Explode()
        // Replaced a few lines below by exitSet, so only the tuned Explode takes effect as the
        // exit transition.
        window.exitTransition = returnSlide

        val exitSet = TransitionSet()
        val exitSlide = Explode().apply {
            duration = 300
            // Excluding the system bar backgrounds keeps the status and navigation bars still
            // while the content explodes.
            excludeTarget(android.R.id.statusBarBackground, true)
            excludeTarget(android.R.id.navigationBarBackground, true)
        }
        exitSet.addTransition(exitSlide)
        window.exitTransition = exitSet

        val enterSet = TransitionSet()
        val enterSlide = Explode().apply {
            duration = 300
            excludeTarget(android.R.id.statusBarBackground, true)
            excludeTarget(android.R.id.navigationBarBackground, true)
        }
        enterSet.addTransition(enterSlide)
        window.enterTransition = enterSet
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivitySelectLanguageTranslationBinding.inflate(inflater)
    }


    /**
     * Each RecyclerView gets its own manager because one LinearLayoutManager cannot be attached to
     * two RecyclerViews at once.
     */
    internal val layoutManagerFrom: LinearLayoutManager by lazy {
        LinearLayoutManager(
            this@SelectLanguageTranslationActivity,
            RecyclerView.VERTICAL,
            false
        )
    }
    internal val layoutManagerLanguageTo: LinearLayoutManager by lazy {
        LinearLayoutManager(
            this@SelectLanguageTranslationActivity,
            RecyclerView.VERTICAL,
            false
        )
    }

    override fun initialize() {
        binding.apply {
            // Done starts in the lighter tint and switches to #3C6BD7 only after a row is tapped.
            btnDone.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#D9E2F1"))
            if (typeTranslate == TYPE_SELECT_LANGUAGE_FROM) {
                rcvTranlationFromLanguage.show()
                rcvTranlationToLanguage.hide()
                tvTo.text = getString(R.string.translate_from)
            } else {
                rcvTranlationFromLanguage.hide()
                rcvTranlationToLanguage.show()
                tvTo.text = getString(R.string.translate_to)
            }
            if (isFromSelectAssistant) {
                btnBack.invisible()
            } else {
                btnBack.show()
            }
            // Both adapters are created even though one list stays hidden, because the search and
            // observers below update both lists.
            adapterLanguageFrom = AdapterLanguageTranslateFrom(object : OnItemAdapter {
                override fun onItemChosen(data: Any?) {
                    val chosenLang = data as OCRLangItem
                    selectedOcrLang = chosenLang

                    // Flags are set by code on both lists, so the choice stays marked when the
                    // search filter is cleared or changed; for example, tapping the item with code
                    // "fr" sets selected on every "fr" item and clears it on all others.
                    displayedOcrLangs.forEach {
                        it.selected = it.code == chosenLang.code
                    }
                    allOcrLangs.forEach {
                        it.selected = it.code == chosenLang.code
                    }

                    adapterLanguageFrom.submitList(displayedOcrLangs)
                    // Forces every row to rebind so the changed selected flags are drawn, even
                    // though the same list is resubmitted.
                    adapterLanguageFrom.notifyDataSetChanged()

                    binding.btnDone.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#3C6BD7"))
                    hasSelectedLanguage = true
                }
            })
            adapterLanguageTo = AdapterLanguageTo(object : OnItemAdapter {
                override fun onItemChosen(data: Any?) {
                    val chosenLang = data as TranslateLangItem
                    selectedTranslateLang = chosenLang

                    displayedTranslateLangs.forEach {
                        it.selected = it.code == chosenLang.code
                    }
                    allTranslateLangs.forEach {
                        it.selected = it.code == chosenLang.code
                    }

                    adapterLanguageTo.submitList(displayedTranslateLangs)
                    adapterLanguageTo.notifyDataSetChanged()

                    binding.btnDone.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#3C6BD7"))
                    hasSelectedLanguage = true
                }
            })
            SLog.log("typeTranslate: $typeTranslate")
            rcvTranlationFromLanguage.apply {
                layoutManager = layoutManagerFrom
                adapter = adapterLanguageFrom
            }
            rcvTranlationToLanguage.apply {
                layoutManager = layoutManagerLanguageTo
                adapter = adapterLanguageTo
            }
        }
    }

    override fun onSubscribeObserver() {
        super.onSubscribeObserver()
        viewModel.apply {
            // Emits the current preference value and each later change; adapterLanguageFrom is
            // lateinit, so initialize must have run before a value arrives.
            StringLiveData(diComponent.sharedPreferenceUtils.preferences, "key_ocr_lang_list", "")
                .observe(this@SelectLanguageTranslationActivity) { json ->
                    if (json.isNullOrEmpty()) return@observe
                    // Stored as a pair of the language list and a flag
                    val data = Gson().fromJson<Pair<List<OCRLangItem>, Boolean>>(
                        json,
                        object : TypeToken<Pair<List<OCRLangItem>, Boolean>>() {}.type
                    )
                    // Only the list half of the stored pair is used; resetting the displayed list
                    // also drops any active search filter.
                    allOcrLangs = data.first
                    displayedOcrLangs = data.first
                    adapterLanguageFrom.submitList(displayedOcrLangs)
                }
            StringLiveData(diComponent.sharedPreferenceUtils.preferences, "key_translation_lang_list", "")
                .observe(this@SelectLanguageTranslationActivity) { json ->
                    if (json.isNullOrEmpty()) return@observe
                    // Same Pair layout as the OCR list, with TranslateLangItem elements.
                    val data = Gson().fromJson<Pair<List<TranslateLangItem>, Boolean>>(
                        json,
                        object : TypeToken<Pair<List<TranslateLangItem>, Boolean>>() {}.type
                    )
                    allTranslateLangs = data.first
                    displayedTranslateLangs = data.first
                    adapterLanguageTo.submitList(displayedTranslateLangs)
                }
        }
    }

    override fun onSetClickView() {


        binding.btnBack.setSafeClick {
            finish()
        }


        binding.edtSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as an empty query, and an empty query matches every name,
                // so clearing the box restores the full lists.
                val query = s?.toString() ?: ""


                // Debounce the search: restart the shared timer on every change
                timer.cancel()
                // Cancelling and replacing the timer drops any pending search, so only the last
                // edit within delayMillis is applied.
                timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the timer's background thread, so list and adapter
                        // updates are posted to the UI thread.
                        runOnUiThread {
                            // Both lists are filtered whichever one is visible; for example, "eng"
                            // matches "English" because the match ignores case.
                            displayedOcrLangs = allOcrLangs.filter { it.displayName.contains(query, ignoreCase = true) }
                            displayedTranslateLangs = allTranslateLangs.filter { it.displayName.contains(query, ignoreCase = true) }
                            adapterLanguageFrom.submitList(displayedOcrLangs)
                            adapterLanguageTo.submitList(displayedTranslateLangs)
                        }
                    }
                }, delayMillis)
            }

        })




        binding.btnDone.setSafeClick {
            // The routine is picked by isFromSelectAssistant alone: the assistant flow uses
            // confirmTranslationSecond, otherwise confirmTranslationFirst, in either list mode.
            if (typeTranslate == TYPE_SELECT_LANGUAGE_FROM) {
                if (isFromSelectAssistant) {
                    lifecycleScope.launch { confirmTranslationSecond(scope = this) }
                } else {
                    lifecycleScope.launch { confirmTranslationFirst(scope = this) }
                }
            } else {
                if (isFromSelectAssistant) {
                    lifecycleScope.launch { confirmTranslationSecond(scope = this) }
                } else {
                    lifecycleScope.launch { confirmTranslationFirst(scope = this) }
                }
            }

        }


    }

    override fun finish() {
        super.finish()
        // Applied after super.finish() so the closing animation replaces the default one for this
        // exit.
        overridePendingTransition(R.anim.no_anim, R.anim.activity_top_to_bottom_exit)
    }

    override fun onBackPressed() {
        // From the assistant flow, back presses are swallowed and the screen stays open.
        if (!isFromSelectAssistant) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        overridePendingTransition(R.anim.no_anim, R.anim.activity_top_to_bottom_exit)
    }

    /**
     * The loading dialog is dismissed on every path: directly when models exist, in the download
     * callback otherwise, and in the catch block on an exception.
     */
    suspend fun confirmTranslationFirst(scope: CoroutineScope) {
        showLoadingDialog()
        try {
            viewModel.load()
            val translator =
                Translator.getInstance(Translator.defaultKey)
            // checkModels runs in the caller's lifecycleScope coroutine, so the work ends with the
            // activity's lifecycle.
            if (translator.checkModels(scope)) {
                dismissLoadingDialog()
                // The result is set before the ad so it is already in place when the back action
                // closes the screen.
                setResult(RESULT_OK, Intent())

                // The back action is passed as the callback, so it runs only after the capped
                // interstitial logic finishes.
                showInterAdsWithActionCappingTime(RemoteConfigValue.isInterSelectLanguageEnabled(),
                   {onBackPressedDispatcher.onBackPressed()}
                )

            } else {
                val translator =
                    Translator.getInstance(Translator.defaultKey)
                // When the download fails, only the dialog is dismissed: no result is set and the
                // screen stays open so the user can try again.
                translator.downloadModels { isDownloaded ->
                    dismissLoadingDialog()
                    if (isDownloaded) {
                        setResult(RESULT_OK, Intent())
                        showInterAdsWithActionCappingTime(RemoteConfigValue.isInterSelectLanguageEnabled(),
                            {onBackPressedDispatcher.onBackPressed()}
                        )
                    }
                }
            }
        } catch (e: Exception) {
            dismissLoadingDialog()
            e.printStackTrace()
        }
    }


    /**
     * Follows the same steps as confirmTranslationFirst: load, check models, download if missing,
     * then set RESULT_OK and go back after the interstitial.
     */
    suspend fun confirmTranslationSecond(scope: CoroutineScope) {
        showLoadingDialog()
        try {
            viewModel.load()
            val translator =
                Translator.getInstance(Translator.defaultKey)
            if (translator.checkModels(scope)) {
                dismissLoadingDialog()
                setResult(RESULT_OK, Intent())

                showInterAdsWithActionCappingTime(RemoteConfigValue.isInterSelectLanguageEnabled(),
                    {onBackPressedDispatcher.onBackPressed()}
                )

            } else {
                val translator =
                    Translator.getInstance(Translator.defaultKey)
                translator.downloadModels { isDownloaded ->
                    dismissLoadingDialog()
                    if (isDownloaded) {
                        setResult(RESULT_OK, Intent())
                        showInterAdsWithActionCappingTime(RemoteConfigValue.isInterSelectLanguageEnabled(),
                            {onBackPressedDispatcher.onBackPressed()}
                        )
                    }
                }
            }
        } catch (e: Exception) {
            dismissLoadingDialog()
            e.printStackTrace()
        }
    }

    override fun onLoadAds() {
        // Fills the bottom ad frame with the ad type named by remote config, as an adaptive banner
        // or fixed native layout; all callbacks are empty, so load results do not change this
        // screen.
        diComponent.frameAds.loadAdsToFrame(
            RemoteConfigValue.bottomSelectLanguageAds,
            this,
            binding.layoutAdsBottom,
            BannerType.ADAPTIVE_BANNER,
            NativeType.FIX,
            true,
            true,
            object : BannerCallBack {
                override fun onAdFailedToLoad(adError: String) {

                }

                override fun onAdClicked() {

                }

                override fun onAdImpression() {

                }

                override fun onAdLoaded() {

                }

            }
        )
    }

    companion object {

        /**
         * Intent extra keys are private, so only code in this class can name them when building or
         * reading the launch intent.
         */
        private const val DATA_INTENT_TYPE_TRANSLATE = "data_intent_type_translate"
        private const val DATA_INTENT_SELECT_TRANSLATION = "data_intent_select_translation"
        /**
         * Marks the source-language mode; it is also the default when the intent has no type
         * extra.
         */
        private const val TYPE_SELECT_LANGUAGE_FROM = 1
    }
}
