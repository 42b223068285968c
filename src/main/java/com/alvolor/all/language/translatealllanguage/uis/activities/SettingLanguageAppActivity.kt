/*
 * Shows a list with one row per Language entry and marks the row whose code matches the stored
 * language code. The GO_TO_MENU launch extra picks one of two modes. From the menu, the screen
 * shows a back button and loads an ad into the bottom frame. Otherwise it hides the back button,
 * preloads onboarding native ads if no language has been saved yet, and shows an already-loaded
 * native ad. Picking a row updates the shared languageItems list and selectedLanguage, enables
 * Done, swaps in a second native ad, and hides Done behind a loading indicator for a while.
 */
package com.alvolor.all.language.translatealllanguage.uis.activities

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.os.HandlerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.sysara.basedevgoogle.ads.natives.ShowNativeAds
import com.sysara.basedevgoogle.ads.utils.BannerCallBack
import com.sysara.basedevgoogle.ads.utils.BannerType
import com.sysara.basedevgoogle.ads.utils.NativeType
import com.sysara.basedevgoogle.commons.utils.SLog
import com.sysara.basedevgoogle.commons.utils.dpToPx
import com.sysara.basedevgoogle.commons.utils.hide
import com.sysara.basedevgoogle.commons.utils.isNetworkAvailable
import com.sysara.basedevgoogle.commons.utils.show
import com.alvolor.all.language.translatealllanguage.base.BaseActivity
import com.alvolor.all.language.translatealllanguage.commons.firebase.tracking.FirebaseUtils
import com.alvolor.all.language.translatealllanguage.databinding.ActivitySettingLanguageAppBinding
import com.alvolor.all.language.translatealllanguage.datas.enums.Language
import com.alvolor.all.language.translatealllanguage.datas.models.ModelSelectLanguage
import com.alvolor.all.language.translatealllanguage.datas.repos.OnItemAdapter
import com.alvolor.all.language.translatealllanguage.uis.adapters.AdapterSettingLanguage
import com.alvolor.all.language.translatealllanguage.uis.viewmodels.MainViewModel
import unnamed.SettingLanguageClickListener

class SettingLanguageAppActivity :
    BaseActivity<MainViewModel, ActivitySettingLanguageAppBinding>(MainViewModel::class) {

    companion object {
        /**
         * Scroll target used when no row is selected, so the list opens at its first row.
         */
        private const val defaultPosition = 0
    }

    lateinit var adapterSelectLanguage: AdapterSettingLanguage
    var goToMenu: Boolean = false
    /**
     * The single list that both this activity and the adapter work from; rows are changed in place
     * through their isSelect flag rather than replaced.
     */
    private val languageItems = arrayListOf<ModelSelectLanguage>()
    /**
     * Starts as an empty model, so loadData sees no code and disables Done until initData finds a
     * match or the user picks a row.
     */
    var selectedLanguage = ModelSelectLanguage()

    private val layoutManager by lazy {
        LinearLayoutManager(
            this@SettingLanguageAppActivity,
            RecyclerView.VERTICAL,
            false
        )
    }

    override fun prepareBeforeInflate() {
        // Read before initData and setupViews pick their branch from it.
        goToMenu = intent.getBooleanExtra("GO_TO_MENU", false)
    }

    /**
     * Builds one row per Language entry, all unselected at first, then marks the row that matches
     * the stored code. When no language has been saved, it also preloads the onboarding native
     * ads.
     */
    override fun initData() {
        Language.entries.forEach { language ->
            languageItems.add(
                ModelSelectLanguage(
                    nameLanguage = language.languageName,
                    code = language.shortLanguageName,
                    flag = language.iconFlag,
                    lSResources = language.locale,
                    isSelect = false
                )
            )
        }

        // In menu mode the stored code is used as is; otherwise it is used only if
        // isLanguageSelected reports a saved choice. For example, on a first run with nothing
        // saved, code becomes "" and only a row whose code is also empty could match.
        val code =
            if (goToMenu) {
                diComponent.sharedPreferenceUtils.selectedLanguageCode
            } else {
                if (diComponent.sharedPreferenceUtils.isLanguageSelected()) {
                    diComponent.sharedPreferenceUtils.selectedLanguageCode
                } else {
                    ""
                }
            }
        SLog.log("LanguageCode", "Mã ngôn ngữ của ứng dụng: $code")
        // Stops at the first match, so at most one row starts out selected.
        for (languageItem in languageItems) {
            if (languageItem.code == code) {
                languageItem.isSelect = true
                selectedLanguage = languageItem
                break
            }
        }

        goToMenu = intent.getBooleanExtra("GO_TO_MENU", false)

        // The four preload calls run only before a language has been saved; their callbacks do
        // nothing, so load results are not handled here.
        if (!diComponent.sharedPreferenceUtils.isLanguageSelected()) {
            SLog.log("onPreloadNative onPreloadNative onPreloadNative 222222222222222222")
            val preloadCallback: BannerCallBack = object : BannerCallBack {
                override fun onAdLoaded() {

                }

                override fun onAdFailedToLoad(adError: String) {

                }

                override fun onAdClicked() {

                }

                override fun onAdImpression() {

                }
            }
            diComponent.newNativeForApp.apply {
                preloadNativeOnboardingFirst(this@SettingLanguageAppActivity, preloadCallback)
                preloadNativeOnboardingSecond(this@SettingLanguageAppActivity, preloadCallback)
                preloadNativeOnboardingFullFirst(this@SettingLanguageAppActivity, preloadCallback)
                preloadNativeOnboardingFullSecond(this@SettingLanguageAppActivity, preloadCallback)
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivitySettingLanguageAppBinding.inflate(inflater)
    }

    /**
     * Fills the bottom ad area: menu mode hands it to frameAds, while the other mode uses a native
     * ad from the adsPool.
     */
    override fun setupViews() {
        if (goToMenu) {
            val typeBanner =
                BannerType.ADAPTIVE_BANNER
            // Loads into layoutAdsBottom with an adaptive banner type and a small native type;
            // every callback is empty, so load results have no effect on the screen.
            diComponent.frameAds.loadAdsToFrame(
                "native",
                this@SettingLanguageAppActivity,
                binding.layoutAdsBottom,
                typeBanner,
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

                })
        } else {
            SLog.log("loadAds() loadAds()")
            val showNativeAds = diComponent.showNativeAds
            val adsPlaceHolder = binding.layoutAdsBottom
            val bannerCallBack = object : BannerCallBack {
                override fun onAdLoaded() {
                }

                override fun onAdFailedToLoad(adError: String) {
                    SLog.log("onAdFailedToLoad: $adError")
                }

                override fun onAdClicked() {
                }

                // Fired by hand below, just before the pooled ad is attached, rather than by an ad
                // load.
                override fun onAdImpression() {
                    FirebaseUtils.logEvent("native_language_view")
                }

            }
            // Shows a shimmer placeholder, then the preloaded native ad if one is available
            if (!showNativeAds.adsComponent().preferences().isPremium()) {
                // Clears the frame and shows a shimmer placeholder, MATCH_PARENT wide and 186 dp
                // high, before deciding whether an ad can be shown.
                adsPlaceHolder.removeAllViews()
                adsPlaceHolder.show()
                val shimmerView = LayoutInflater.from(this@SettingLanguageAppActivity)
                    .inflate(R.layout.layout_shimmer_load_ads_native_small, null)
                shimmerView.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    this@SettingLanguageAppActivity.dpToPx(186f)
                )
                adsPlaceHolder.addView(shimmerView)
                try {
                    // With no network, or with no languageNativeAd in the pool, the whole frame is
                    // hidden, placeholder included.
                    if (this@SettingLanguageAppActivity.isNetworkAvailable() &&
                        !showNativeAds.adsComponent().preferences().isPremium()
                    ) {
                        adsPlaceHolder.show()
                        if (showNativeAds.adsComponent().adsPool.languageNativeAd == null) {
                            adsPlaceHolder.hide()
                        } else {
                            val nativeAd = showNativeAds.adsComponent().adsPool.languageNativeAd
                            if (nativeAd != null) {
                                bannerCallBack.onAdImpression()
                                ShowNativeAds.showNativeAd(this@SettingLanguageAppActivity, nativeAd, adsPlaceHolder)
                            }
                        }
                    } else {
                        adsPlaceHolder.hide()
                    }
                } catch (e: Exception) {
                    adsPlaceHolder.hide()
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Sets the back button and Done tint for the current mode, wires the adapter to languageItems,
     * and scrolls to the selected row when needed.
     */
    override fun setupObservers() {
        if (goToMenu) {
            binding.btnBack.show()
        } else {
            binding.btnBack.hide()
            // Outside menu mode, Done gets the first tint if a language was saved before and the
            // second tint if not.
            if (diComponent.sharedPreferenceUtils.isLanguageSelected()) {
                binding.btnDone.setBackgroundTintList(
                    ColorStateList.valueOf(
                        Color.parseColor("#3C6BD7")
                    )
                )
            } else {
                binding.btnDone.setBackgroundTintList(
                    ColorStateList.valueOf(
                        Color.parseColor("#D9E2F1")
                    )
                )
            }
        }
        // Runs on each row pick; data must be a ModelSelectLanguage, or the cast throws.
        adapterSelectLanguage = AdapterSettingLanguage(object : OnItemAdapter {
            override fun onItemChosen(data: Any?) {
                val selectedLanguage = data as ModelSelectLanguage
                SLog.log("SelectLanguageAdapter: $selectedLanguage")
                // Selects every row whose code equals the picked code and clears the rest, so the
                // marks follow codes, not object identity.
                languageItems.forEach { languageItem ->
                    languageItem.isSelect = languageItem.code == selectedLanguage.code
                }
                this@SettingLanguageAppActivity.selectedLanguage =
                    selectedLanguage
                // Rows were changed in place, so the whole adapter is redrawn to show the new
                // marks.
                adapterSelectLanguage.notifyDataSetChanged()
                binding.btnDone.setBackgroundTintList(
                    ColorStateList.valueOf(
                        Color.parseColor("#3C6BD7")
                    )
                )
                binding.btnDone.setEnabled(true)

                // Each pick rebuilds the bottom frame with languageAltNativeAd, following the same
                // steps as the first ad. It logs native_language_alt_view each time the ad is
                // attached.
                val showNativeAds = diComponent.showNativeAds
                val adsPlaceHolder = binding.layoutAdsBottom
                val bannerCallBack = object : BannerCallBack {
                    override fun onAdLoaded() {
                    }

                    override fun onAdFailedToLoad(adError: String) {
                    }

                    override fun onAdClicked() {
                    }

                    override fun onAdImpression() {
                        FirebaseUtils.logEvent("native_language_alt_view")
                    }
                }
                // Shows a shimmer placeholder, then the preloaded alternative native ad if one is available
                if (!showNativeAds.adsComponent().preferences().isPremium()) {
                    adsPlaceHolder.removeAllViews()
                    adsPlaceHolder.show()
                    val shimmerView = LayoutInflater.from(this@SettingLanguageAppActivity)
                        .inflate(R.layout.layout_shimmer_load_ads_native_small, null)
                    shimmerView.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        this@SettingLanguageAppActivity.dpToPx(186f)
                    )
                    adsPlaceHolder.addView(shimmerView)
                    try {
                        if (this@SettingLanguageAppActivity.isNetworkAvailable() &&
                            !showNativeAds.adsComponent().preferences().isPremium()
                        ) {
                            adsPlaceHolder.show()
                            if (showNativeAds.adsComponent().adsPool.languageAltNativeAd == null) {
                                adsPlaceHolder.hide()
                            } else {
                                val nativeAd = showNativeAds.adsComponent().adsPool.languageAltNativeAd
                                if (nativeAd != null) {
                                    bannerCallBack.onAdImpression()
                                    ShowNativeAds.showNativeAd(this@SettingLanguageAppActivity, nativeAd, adsPlaceHolder)
                                }
                            }
                        } else {
                            adsPlaceHolder.hide()
                        }
                    } catch (e: Exception) {
                        adsPlaceHolder.hide()
                        e.printStackTrace()
                    }
                }
                // Hides Done and its tap animation and shows the loading indicator; the delayed
                // callback below reverses all three.
                binding.btnDone.hide()
                binding.loadingIndicator.show()
                binding.aniTap.hide()
                // Each pick cancels the previous pick's pending callback, so Done comes back 3000
                // ms after the latest pick.
                handler.removeCallbacksAndMessages(languageItems)
                HandlerCompat.postDelayed(handler, {
                    binding.loadingIndicator.hide()
                    binding.btnDone.show()
                    binding.aniTap.show()
                }, languageItems, 3000)
            }
        })
        with(binding.languageList) {
            layoutManager = this@SettingLanguageAppActivity.layoutManager
            adapter = adapterSelectLanguage
        }

        adapterSelectLanguage.submitList(languageItems)
        // Collects the indices of selected rows: one after initData finds a match, none when
        // nothing matched.
        val currentCompletelyVisibleItems = arrayListOf<Int>()
        languageItems.forEachIndexed { index, languageItem ->
            if (languageItem.isSelect) {
                currentCompletelyVisibleItems.add(index)
            }
        }
        // These return RecyclerView.NO_POSITION, which is -1, when no row is fully laid out. The
        // range is then -1..-1, so no index falls in it and the code goes on to scroll.
        val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        // No scrolling needed while a selected item is already fully visible
        if (currentCompletelyVisibleItems.isNotEmpty()) {
            if (currentCompletelyVisibleItems.any { it in firstVisibleItemPosition..lastVisibleItemPosition }) return
        }
        // If no row is selected, indexOfFirst gives -1 and the list scrolls to defaultPosition
        // instead.
        val currentPosition = languageItems.indexOfFirst { it.isSelect }
        binding.languageList.scrollToPosition(if (currentPosition >= 0) currentPosition else defaultPosition)
    }

    /**
     * Enables and tints Done from selectedLanguage as it stands, then wires the back button, the
     * header title and Done.
     */
    override fun loadData() {
        // A null or empty code means no row matched the stored code, so Done stays disabled with
        // the second tint until a row is picked.
        if (selectedLanguage.code.isNullOrEmpty()) {
            binding.btnDone.setEnabled(false)
            binding.btnDone.setBackgroundTintList(
                ColorStateList.valueOf(
                    Color.parseColor("#D9E2F1")
                )
            )
        } else {
            binding.btnDone.setEnabled(true)
            binding.btnDone.setBackgroundTintList(
                ColorStateList.valueOf(
                    Color.parseColor("#3C6BD7")
                )
            )
        }
        // Closes the screen without saving anything; the button is only visible in menu mode.
        binding.btnBack.setOnClickListener {
            finish()
        }
        with(binding) {
            headerTitle.setText(R.string.title_language)
        }

        binding.btnDone.setOnClickListener {
            // Saves the picked code, then goes on to the next screen.
            SettingLanguageClickListener(this, 1).onClick(it)
        }
    }

}
