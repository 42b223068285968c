/*
 * Lets the user pick one language from a list that is stored as JSON in shared preferences, then
 * confirms the choice through the translator's models. The preferences observer parses the list
 * and a saved "selected" flag, and preselects the item whose code matches the translator's last
 * favourite. The adapter callback then keeps one selected item across both the full and the
 * displayed list. Typing in the search box is debounced through a Timer whose task hands the
 * keyword back to the UI thread. The Done button runs the model check in a lifecycle coroutine and
 * finishes with RESULT_OK only when the models are ready.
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
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sysara.basedevgoogle.ads.utils.BannerCallBack
import com.sysara.basedevgoogle.ads.utils.BannerType
import com.sysara.basedevgoogle.ads.utils.NativeType
import com.sysara.basedevgoogle.commons.preferences.StringLiveData
import com.sysara.basedevgoogle.commons.utils.setOnClick
import com.sysara.basedevgoogle.commons.utils.hide
import com.sysara.basedevgoogle.commons.utils.setEnableEdge
import com.alvolor.all.language.translatealllanguage.base.BaseActivity
import com.alvolor.all.language.translatealllanguage.commons.firebase.remote.RemoteConfigValue
import com.alvolor.all.language.translatealllanguage.databinding.ActivitySelectLanguageFirstBinding
import com.alvolor.all.language.translatealllanguage.datas.models.OCRLangItem
import com.alvolor.all.language.translatealllanguage.datas.repos.OnItemAdapter
import com.alvolor.all.language.translatealllanguage.uis.adapters.AdapterLanguageTranslateFrom
import com.alvolor.all.language.translatealllanguage.uis.viewmodels.MainViewModel
import com.alvolor.all.language.translatealllanguage.utils.translator.Translator
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.SwitchRunnable

class SelectLanguageFirstActivity : BaseActivity<MainViewModel, ActivitySelectLanguageFirstBinding>(MainViewModel::class) {
    /**
     * The chosen language, set either by a tap in the list or by matching the translator's last
     * favourite code when the list loads.
     */
    var selectedItem: OCRLangItem? = null
    lateinit var adapterLanguageFrom: AdapterLanguageTranslateFrom
    /**
     * Drives the Done button tint; it starts from the flag stored beside the list and turns true
     * once any item is chosen.
     */
    var languageSelected: Boolean = false

    var allLanguages: List<OCRLangItem> = emptyList()
    /**
     * Starts as the same list instance as allLanguages, and both are reassigned together whenever
     * the stored list changes.
     */
    var displayedLanguages: List<OCRLangItem> = allLanguages
    /**
     * A getter rather than a stored value, so delayMillis is read again on each keystroke.
     */
    private val searchDelay get() = delayMillis
    /**
     * Lazy because the manager needs the activity as its Context, which only makes sense after
     * construction.
     */
    val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this)
    }
    override fun loadData() {
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val query = s?.toString() ?: ""
                // Restart the timer on every change so the search runs only after typing pauses
                val myTimerTask = SearchTimerTask()
                myTimerTask.keyWord = query
                // A cancelled Timer cannot schedule again, so a fresh one is made each time; only
                // the last keystroke within the delay fires a search.
                timer.cancel()
                timer = Timer()
                timer.schedule(myTimerTask, searchDelay)
            }
        })

        binding.btnDone.setOnClick {
            lifecycleScope.launch {
                // Passes the launched coroutine's own scope, so the model check is cancelled with
                // the activity's lifecycle.
                translateAndFinish(this)
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        StringLiveData(appComponent().sharedPreferenceUtils.preferences, "key_ocr_lang_list", "").observe(this) { lang ->
            // Nothing stored yet (the empty default): the list comes with the next emission.
            if (isDestroyed || lang.isNullOrEmpty()) return@observe
            // The anonymous TypeToken subclass keeps the generic Pair and List types, so Gson
            // builds OCRLangItem objects rather than untyped maps; the JSON holds fields first
            // (the list) and second (the flag).
            val languages = Gson().fromJson<Pair<List<OCRLangItem>, Boolean>>(
                lang,
                object : TypeToken<Pair<List<OCRLangItem>, Boolean>>() {}.type
            )
            val listLanguageAfter = languages.first
            languageSelected = languages.second
            // Preselects the item whose code equals the translator's last favourite code; with no
            // match, selectedItem keeps its earlier value.
            listLanguageAfter.find {
                it.code == Translator.getInstance().codeLanguageFavoriteLast
            }?.let {
                this@SelectLanguageFirstActivity.selectedItem = it
                it.selected = true
            }

            val flagButton = languageSelected || selectedItem != null

            if (languageSelected && flagButton){
                binding.btnDone.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#3C6BD7"))
            } else {
                binding.btnDone.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#D9E2F1"))
            }

            // A matched favourite overrides the stored flag, turning the button to the active tint
            // and marking a selection as made.
            if (selectedItem != null){
                binding.btnDone.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#3C6BD7"))
                languageSelected = true
            }
            allLanguages = listLanguageAfter
            displayedLanguages = allLanguages

            // The stored list can arrive before setupObservers has created the adapter, and
            // touching the lateinit field then would throw, so the list is only kept.
            if (::adapterLanguageFrom.isInitialized) {
                adapterLanguageFrom.submitList(displayedLanguages)
                // Items are changed in place, so a full refresh redraws rows whose selected flag
                // flipped.
                adapterLanguageFrom.notifyDataSetChanged()
            }
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.activity_top_to_bottom_exit)
    }

    override fun onDestroy() {
        super.onDestroy()
        overridePendingTransition(R.anim.no_anim, R.anim.activity_top_to_bottom_exit)
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivitySelectLanguageFirstBinding.inflate(inflater, null, false)
    }

    override fun setupObservers() {
        binding.apply {
            // Starts in the inactive tint until a language is chosen or preselected.
            btnDone.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#D9E2F1"))

            rcvTranlationToLanguage.setEnableEdge()
            headerTitle.text = getString(R.string.translate_to)

            viewModel.load()
            btnBack.hide()

            // Each tap casts the payload to OCRLangItem, which is the only payload this callback
            // handles.
            adapterLanguageFrom = AdapterLanguageTranslateFrom(object : OnItemAdapter {
                override fun onItemChosen(data: Any?) {
                    data as OCRLangItem
                    selectedItem = data

                    // Flags are set in both lists so that, whichever list is shown next, exactly
                    // the chosen code stays marked; items sharing that code are all marked.
                    displayedLanguages.forEach {
                        it.selected = (it.code == data.code)
                    }

                    allLanguages.forEach {
                        it.selected = (it.code == data.code)
                    }

                    adapterLanguageFrom.submitList(displayedLanguages)
                    adapterLanguageFrom.notifyDataSetChanged()

                    btnDone.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#3C6BD7"))
                    languageSelected = true
                }
            })
            rcvTranlationToLanguage.layoutManager = layoutManager
            rcvTranlationToLanguage.adapter = adapterLanguageFrom
        }
    }

    override fun setupViews() {
        // Loads the bottom ad into layoutAdsBottom according to the remote config value; the
        // callbacks take no action.
        appComponent().frameAds.loadAdsToFrame(
            RemoteConfigValue.bottomSelectLanguageAds,
            this,
            binding.layoutAdsBottom,
            BannerType.ADAPTIVE_BANNER,
            NativeType.FIX, true, true,
            object : BannerCallBack {
                override fun onAdLoaded() {
                }

                override fun onAdFailedToLoad(adError: String) {
                }

                override fun onAdImpression() {
                }

                override fun onAdClicked() {
                }
            }
        )
    }

    override fun prepareBeforeInflate() {
        delegate.requestWindowFeature(13)
        window.apply {
            exitTransition = Explode()

            val transition = TransitionSet()
            val explode = Explode().apply {
                duration = 300
                // The status and navigation bar backgrounds are left out, so only the content
                // explodes over the 300 ms.
                excludeTarget(android.R.id.statusBarBackground, true)
                excludeTarget(android.R.id.navigationBarBackground, true)
            }
            transition.addTransition(explode)

            exitTransition = transition

            val transition2 = TransitionSet()
            val explode2 = Explode().apply {
                duration = 300
                excludeTarget(android.R.id.statusBarBackground, true)
                excludeTarget(android.R.id.navigationBarBackground, true)
            }

            transition2.addTransition(explode2)

            enterTransition = transition2
        }
    }

    /**
     * Back is ignored, so in this class the screen closes only through translateAndFinish.
     */
    override fun onBackPressed() {}

    private inner class SearchTimerTask : TimerTask() {
        var keyWord: String? = null
        /**
         * TimerTask.run executes on the Timer's background thread, so the keyword is posted to the
         * UI thread before anything touches views or lists.
         */
        override fun run() {
            runOnUiThread(
                SwitchRunnable(
                    14,
                    keyWord,
                    this@SelectLanguageFirstActivity
                )
            )

        }
    }

    /**
     * Shows a loader and asks the translator whether its models are ready. If they are, the loader
     * closes, RESULT_OK is set and an interstitial may show before finish. If they are not, the
     * models are downloaded and the loader closes in the download callback while the screen stays
     * open. Any exception closes the loader and is only logged.
     */
    suspend fun translateAndFinish(scope: CoroutineScope) {
        showLoadingDialog()
        viewModel.load()

        try {
            val result = Translator.getInstance()
                .checkModels(scope)

            if (result) {
                dismissLoadingDialog()
                setResult(RESULT_OK, Intent())
                showInterAdsWithActionCappingTime(RemoteConfigValue.isInterSelectLanguageEnabled(), {
                    finish()
                })
            } else {
                Translator.getInstance().downloadModels {
                    dismissLoadingDialog()
                }
            }
        } catch (e: Exception) {
            dismissLoadingDialog()
            e.printStackTrace()
        }
    }
}
