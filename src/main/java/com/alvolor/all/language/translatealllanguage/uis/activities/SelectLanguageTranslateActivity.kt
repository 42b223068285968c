/*
 * An Android screen where the user picks a translation source or target language from a searchable
 * list, with a bottom ad slot and an offline-model download step. Intent extras read in
 * prepareBeforeInflate set the mode and whether the screen was opened from the assistant flow. The
 * preference observer fills allLanguages, and search narrows it into languages, the list the
 * adapter shows. A tap marks the pick in both lists, switches the Done tint and loads ads. Done
 * then leads to the model check or download, which sets RESULT_OK and closes behind an
 * interstitial. adapterLanguageFrom must be assigned in initialize before the observer, search or
 * delayed post touch it.
 */
package com.alvolor.all.language.translatealllanguage.uis.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.transition.Explode
import android.transition.TransitionSet
import android.view.LayoutInflater
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sysara.basedevgoogle.ads.utils.BannerCallBack
import com.sysara.basedevgoogle.ads.utils.BannerType
import com.sysara.basedevgoogle.ads.utils.NativeType
import com.sysara.basedevgoogle.commons.preferences.StringLiveData
import com.sysara.basedevgoogle.commons.utils.SLog
import com.sysara.basedevgoogle.commons.utils.hide
import com.sysara.basedevgoogle.commons.utils.setSafeClick
import com.sysara.basedevgoogle.commons.utils.show
import com.alvolor.all.language.translatealllanguage.base.BaseActivity
import com.alvolor.all.language.translatealllanguage.commons.firebase.remote.RemoteConfigValue
import com.alvolor.all.language.translatealllanguage.commons.firebase.tracking.FirebaseUtils
import com.alvolor.all.language.translatealllanguage.databinding.ActivitySelectLanguageTranslateBinding
import com.alvolor.all.language.translatealllanguage.datas.models.OCRLangItem
import com.alvolor.all.language.translatealllanguage.datas.repos.OnItemAdapter
import com.alvolor.all.language.translatealllanguage.uis.adapters.AdapterLanguageTranslateFrom
import com.alvolor.all.language.translatealllanguage.uis.dialogs.DialogLoadingDownloadModel
import com.alvolor.all.language.translatealllanguage.uis.viewmodels.MainViewModel
import com.alvolor.all.language.translatealllanguage.utils.translator.Translator
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.SelectLanguageActivityAction

class SelectLanguageTranslateActivity :
    BaseActivity<MainViewModel, ActivitySelectLanguageTranslateBinding>(MainViewModel::class) {

    /**
     * Lateinit adapter. It is assigned in initialize, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapterLanguageFrom: AdapterLanguageTranslateFrom

    /**
     * Set from the intent extra. When true, the back button is shown and the onBackPressed
     * override leaves the screen open.
     */
    var fromSelectAssistant = false

    override fun prepareBeforeInflate() {
        delegate.requestWindowFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        // Defaults to 1 when the extra is absent. 1 gives the "from" title and any other value
        // gives the "to" title.
        typeTranslate = intent.getIntExtra("data_intent_type_translate", 1)
        fromSelectAssistant = intent?.getBooleanExtra("data_intent_select_translation", false) ?: false
        SLog.log("isFromSelectAssistant: $fromSelectAssistant")
        SLog.log(" diComponent.sharedPreferenceUtils.type_choose_translation_mode: " + diComponent.sharedPreferenceUtils.translationMode)
        // Starts the view model load before the layout is inflated.
        viewModel.load()
        window.apply {
            exitTransition = Explode()
            // A 300 ms explode that excludes the status and navigation bar backgrounds, so those
            // bars stay still during the animation.
            exitTransition = TransitionSet().apply {
                addTransition(
                    Explode().apply {
                        duration = 300L
                        excludeTarget(android.R.id.statusBarBackground, true)
                        excludeTarget(android.R.id.navigationBarBackground, true)
                    }
                )
            }
            enterTransition = TransitionSet().apply {
                addTransition(
                    Explode().apply {
                        duration = 300L
                        excludeTarget(android.R.id.statusBarBackground, true)
                        excludeTarget(android.R.id.navigationBarBackground, true)
                    }
                )
            }
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivitySelectLanguageTranslateBinding {
        return ActivitySelectLanguageTranslateBinding.inflate(layoutInflater)
    }

    val layoutManager by lazy { LinearLayoutManager(this) }

    @SuppressLint("NotifyDataSetChanged")
    override fun initialize() {
        // System back is routed to showInterBack through the dispatcher rather than closing
        // directly.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showInterBack()
                }
            },
        )

        binding.apply {
            dialogDownloading = DialogLoadingDownloadModel()
            // Starting tint while nothing is picked; onItemChosen replaces it after the first
            // pick.
            btnDone.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#D9E2F1"))

            // After 3 s, the current list is resubmitted unless a language was already picked. The
            // adapter is assigned further down, synchronously, so it exists before this runs.
            handler.postDelayed({
                if (!hasSelectedLanguage) {
                    adapterLanguageFrom.submitList(languages)
                }
            }, 3000L)

            if (typeTranslate == 1) {

                headerTitle.text = getString(R.string.translate_from)
            } else {
                headerTitle.text = getString(R.string.translate_to)
            }

            if (fromSelectAssistant) {

                btnBack.show()
            } else {
                btnBack.hide()
            }

            adapterLanguageFrom =
                AdapterLanguageTranslateFrom(
                    object : OnItemAdapter {
                        override fun onItemChosen(data: Any?) {
                            // Expects the adapter to pass an OCRLangItem.
                            val item = data as OCRLangItem

                            selectedLang = item

                            // Flags are matched by code in both lists. For example, if the filter
                            // "fr" hides an earlier pick, the allLanguages loop still clears that
                            // hidden flag.
                            for (lang in languages) {
                                lang.selected = (lang.code == item.code)
                            }
                            for (lang1 in allLanguages) {
                                lang1.selected = (lang1.code == item.code)
                            }

                            adapterLanguageFrom.submitList(languages)
                            // The flags are mutated in place on the same item objects, so a full
                            // rebind is forced to redraw them.
                            adapterLanguageFrom.notifyDataSetChanged()
                            binding.btnDone.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#3C6BD7"))
                            hasSelectedLanguage = true
                            // Every pick, not just the first, triggers an ad load into the bottom
                            // frame.
                            this@SelectLanguageTranslateActivity.onLoadAds()
                        }
                    },
                )
            SLog.log("typeTranslate: $typeTranslate")

            languageList.layoutManager = layoutManager
            languageList.adapter = adapterLanguageFrom

        }
    }

    override fun finish() {
        super.finish()
        // Each time the screen closes, isSecondOpenApp is written as true; apply saves
        // asynchronously.
        val editor = diComponent.sharedPreferenceUtils.preferences.edit()
        editor.putBoolean("isSecondOpenApp", true)
        editor.apply()
        // The slide-down exit animation replaces the default close animation.
        overridePendingTransition(R.anim.no_anim, R.anim.activity_top_to_bottom_exit)
    }

    override fun onBackPressed() {

        // super hands back to the dispatcher's callback (showInterBack). When opened from the
        // assistant flow, this override leaves the screen open.
        if (!fromSelectAssistant) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        overridePendingTransition(R.anim.no_anim, R.anim.activity_top_to_bottom_exit)
    }

    override fun onLoadAds() {
        // Remote config picks which bottom ad this screen shows, placed in layoutAdsBottom as an
        // adaptive banner or fixed native.
        diComponent.frameAds.loadAdsToFrame(
            RemoteConfigValue.bottomSelectLanguageAds,
            this,
            binding.layoutAdsBottom,
            BannerType.ADAPTIVE_BANNER,
            NativeType.FIX,
            true,
            true,
            object : BannerCallBack {
                override fun onAdClicked() {}

                override fun onAdFailedToLoad(adError: String) {}

                override fun onAdImpression() {
                    // Only an impression is reported to Firebase; the other callbacks do nothing.
                    FirebaseUtils.postFirebaseEvent("native_language_translate_view")
                }

                override fun onAdLoaded() {}
            },
        )
    }

    /**
     * The last item tapped, or null until a pick.
     */
    var selectedLang: OCRLangItem? = null
    /**
     * 1 means the source language; any other value means the target.
     */
    var typeTranslate = 1

    /**
     * The full parsed list. languages holds the subset currently shown after search.
     */
    var allLanguages = listOf<OCRLangItem>()
    var languages = listOf<OCRLangItem>()

    /**
     * Becomes true on the first pick and stops the delayed 3 s resubmit.
     */
    var hasSelectedLanguage = false

    lateinit var dialogDownloading: DialogLoadingDownloadModel

    override fun onSetClickView() {
        binding.apply {
            btnBack.setSafeClick {
                finish()
                overridePendingTransition(R.anim.no_anim, R.anim.activity_top_to_bottom_exit)
            }

            searchEdit.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) = Unit

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) = Unit

                    override fun afterTextChanged(s: Editable?) {
                        // A null Editable counts as blank input, which restores the full list.
                        val input = s?.toString() ?: ""

                        // Debounce the search: restart the timer on every change
                        timer.cancel()
                        // A cancelled java.util.Timer cannot schedule again, so each keystroke
                        // needs a fresh one. Only the last input, after delayMillis of quiet, is
                        // searched.
                        timer = Timer()
                        timer.schedule(
                            object : TimerTask() {
                                override fun run() {
                                    // TimerTask runs on the timer thread, but adapter updates must
                                    // happen on the main thread.
                                    runOnUiThread { searchQueryChanged(input) }
                                }
                            },
                            delayMillis,
                        )
                    }
                },
            )

            // Stores the pick (nothing without one or without network); offline mode then
            // downloads the models behind the download dialog (downloadTranslationModels).
            btnDone.setSafeClick {
                SelectLanguageClickAction(this@SelectLanguageTranslateActivity, 1).invoke()
            }
        }
    }

    override fun onSubscribeObserver() {
        super.onSubscribeObserver()
        val data: LiveData<String?> =
            StringLiveData(diComponent.sharedPreferenceUtils.preferences, "key_ocr_lang_list", "")
        // Fires on every change to the stored list, not only once.
        data.observe(this) { json ->
            val parsed: Pair<List<OCRLangItem>, Boolean>? =
                Gson().fromJson(json, object : TypeToken<Pair<List<OCRLangItem>, Boolean>>() {}.type)
            // A null parse result yields an empty list, so the adapter is never given null.
            allLanguages = parsed?.first ?: emptyList()
            // A refreshed list resets any active search filter to show everything.
            languages = allLanguages
            adapterLanguageFrom.submitList(languages)
        }
    }

    private fun searchQueryChanged(input: String) {
        // Case-insensitive substring match on display name or code. For example, input "EN" keeps
        // an item with code "en" and also one named "French".
        val filter =
            if (input.isBlank()) {
                allLanguages
            } else {
                allLanguages.filter {
                    it.displayName.lowercase().contains(input.lowercase()) || it.code.lowercase().contains(
                            input.lowercase()
                        )
                }
            }
        // Both the shown list and the next selection loop now cover only the matching items.
        languages = filter
        adapterLanguageFrom.submitList(languages)
    }

    /**
     * Shows the download dialog unless the activity is finishing. If the translator reports the
     * models ready, it returns RESULT_OK and, after an interstitial shown within capping time,
     * runs the assistant-aware close action; otherwise it starts a download.
     */
    suspend fun downloadTranslationModels(scope: CoroutineScope) {
        if (!isFinishing) {
            dialogDownloading.show(supportFragmentManager, dialogDownloading.tag)
        }
        try {
            if (Translator.getInstance().checkModels(scope)) {
                dialogDownloading.downloadFinished = true
                // An empty result Intent; the caller receives only RESULT_OK.
                Intent().also { setResult(RESULT_OK, it) }

                showInterAdsWithActionCappingTime(
                    RemoteConfigValue.isInterSelectLanguageEnabled(),
                    {
                        // Closes, or opens Main on the first-run path from the assistant screen.
                        SelectLanguageActivityAction(this@SelectLanguageTranslateActivity, 3).invoke()
                        overridePendingTransition(
                            R.anim.no_anim,
                            R.anim.activity_top_to_bottom_exit,
                        )
                    },
                )
            } else {
                // Models are not ready, so a download starts and the callback only marks the
                // dialog finished. The screen stays open and no result is set.
                Translator.getInstance().downloadModels {
                    dialogDownloading.downloadFinished = true
                }
            }
        } catch (e: Exception) {
            // Any failure still marks the dialog finished before logging the stack trace.
            dialogDownloading.downloadFinished = true
            e.printStackTrace()
        }
    }

    /**
     * Same flow as downloadTranslationModels, but it reloads the view model first and, once models
     * are ready, simply finishes instead of running the assistant-aware action.
     */
    private suspend fun downloadTranslationModelsAndLoad(scope: CoroutineScope) {
        if (!isFinishing) {
            dialogDownloading.show(supportFragmentManager, dialogDownloading.tag)
        }
        try {
            viewModel.load()
            if (Translator.getInstance().checkModels(scope)) {
                dialogDownloading.downloadFinished = true
                Intent().also { setResult(RESULT_OK, it) }

                showInterAdsWithActionCappingTime(
                    RemoteConfigValue.isInterSelectLanguageEnabled(),
                    {
                        finish()
                        overridePendingTransition(
                            R.anim.no_anim,
                            R.anim.activity_top_to_bottom_exit,
                        )
                    },
                )
            } else {
                Translator.getInstance().downloadModels {
                    dialogDownloading.downloadFinished = true
                }
            }
        } catch (e: Exception) {
            dialogDownloading.downloadFinished = true
            e.printStackTrace()
        }
    }
}
