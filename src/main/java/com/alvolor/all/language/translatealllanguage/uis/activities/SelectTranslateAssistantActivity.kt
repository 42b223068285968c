/*
 * Lets the user pick between the "online" and "offline" translation modes and restyles two option
 * cards to show the choice. The current choice lives in selectedMode, which starts from the stored
 * translationMode, is set to "online" in prepareBeforeInflate if missing, and then changes only
 * through updateModeSelection (called by the two option buttons or by selectTranslationMode). The
 * "data_intent_from_setting_app" extra, read before inflation, sets fromSettingApp. That flag
 * decides which bottom ad path runs, whether the interstitial is preloaded, and whether back and
 * the back button close the screen. Accept hands the activity to AssistantActionLambda, which
 * reads its state through typeTranslationMode and isFromSettings.
 */
package com.alvolor.all.language.translatealllanguage.uis.activities

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.FrameLayout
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
import com.sysara.basedevgoogle.commons.utils.setSafeClick
import com.sysara.basedevgoogle.commons.utils.show
import com.alvolor.all.language.translatealllanguage.base.BaseActivity
import com.alvolor.all.language.translatealllanguage.commons.firebase.remote.RemoteConfigValue
import com.alvolor.all.language.translatealllanguage.commons.firebase.tracking.FirebaseUtils
import com.alvolor.all.language.translatealllanguage.databinding.ActivitySelectTranslateAssistantBinding
import com.alvolor.all.language.translatealllanguage.uis.viewmodels.MainViewModel
import unnamed.AssistantActionLambda

class SelectTranslateAssistantActivity :
    BaseActivity<MainViewModel, ActivitySelectTranslateAssistantBinding>(MainViewModel::class) {
    /**
     * Each branch paints one card as selected (the selected background and blue #3C6BD7) and the
     * other as unselected (grey #666666), so for these two values the cards end in opposite
     * states. Any other string, null included, leaves the views as they were but is still stored
     * in selectedMode. For example, a null mode sets selectedMode to null, and typeTranslationMode
     * then reads "". The choice is not written back to shared preferences here.
     */
    private fun updateModeSelection(mode: String?) {
        if (mode == "online") {
            binding.apply {
                btnOnline.setBackgroundResource(R.drawable.bg_selected_choose_assistant)

                tvOnlineTitle.setTextColor(Color.parseColor("#3C6BD7"))
                tvOnlineDesc.setTextColor(Color.parseColor("#3C6BD7"))
                tvOnlineNote.setTextColor(Color.parseColor("#3C6BD7"))

                cardOnlineIcon.setCardBackgroundColor(Color.parseColor("#3C6BD7"))
                cardOnlineCheck.setCardBackgroundColor(Color.parseColor("#3C6BD7"))

                btnOffline.setBackgroundResource(R.drawable.bg_no_choose_assistant)

                tvOfflineTitle.setTextColor(Color.parseColor("#666666"))
                tvOfflineDesc.setTextColor(Color.parseColor("#666666"))
                tvOfflineNote.setTextColor(Color.parseColor("#666666"))

                cardOfflineIcon.setCardBackgroundColor(Color.parseColor("#666666"))
                cardOfflineCheck.setCardBackgroundColor(Color.parseColor("#666666"))
            }
        } else if (mode == "offline") {
            binding.apply {
                btnOnline.setBackgroundResource(R.drawable.bg_no_choose_assistant)

                tvOnlineTitle.setTextColor(Color.parseColor("#666666"))
                tvOnlineDesc.setTextColor(Color.parseColor("#666666"))
                tvOnlineNote.setTextColor(Color.parseColor("#666666"))

                cardOnlineIcon.setCardBackgroundColor(Color.parseColor("#666666"))
                cardOnlineCheck.setCardBackgroundColor(Color.parseColor("#666666"))

                btnOffline.setBackgroundResource(R.drawable.bg_selected_choose_assistant)

                tvOfflineTitle.setTextColor(Color.parseColor("#3C6BD7"))
                tvOfflineDesc.setTextColor(Color.parseColor("#3C6BD7"))
                tvOfflineNote.setTextColor(Color.parseColor("#3C6BD7"))

                cardOfflineIcon.setCardBackgroundColor(Color.parseColor("#3C6BD7"))
                cardOfflineCheck.setCardBackgroundColor(Color.parseColor("#3C6BD7"))
            }
        }
        selectedMode = mode

    }

    /**
     * Read once when the activity is constructed; a null or empty stored value is replaced by
     * "online" in prepareBeforeInflate.
     */
    var selectedMode: String? = diComponent.sharedPreferenceUtils.translationMode
    /**
     * Stays false until prepareBeforeInflate reads the launch intent, so anything reading it
     * earlier sees the first-run path.
     */
    var fromSettingApp: Boolean = false

    // The members above under the names AssistantActionLambda uses.
    val typeTranslationMode get() = selectedMode.orEmpty()
    val isFromSettings get() = fromSettingApp
    /**
     * Routes through updateModeSelection so the card styling and selectedMode change together.
     */
    fun selectTranslationMode(mode: String?) = updateModeSelection(mode)

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivitySelectTranslateAssistantBinding.inflate(
            inflater
        )
    }

    /**
     * First-run launches (fromSettingApp false) show the pooled assistant native ad only when the
     * nativeAssistant remote flag is on and the user is not premium. Launches from settings
     * instead load whatever bottomSelectAssistant configures into the same layoutAdsBottom frame.
     */
    override fun onLoadAds() {
        if (!fromSettingApp) {
            if (RemoteConfigValue.nativeAssistant) {
                val nativeAds = diComponent.showNativeAds
                val adsPlaceHolder = binding.layoutAdsBottom
                val bannerCallBack = object : BannerCallBack {
                    override fun onAdLoaded() {

                    }

                    override fun onAdFailedToLoad(adError: String) {

                    }

                    override fun onAdImpression() {
                        FirebaseUtils.postFirebaseEvent("native_assistant_view")
                    }

                    override fun onAdClicked() {

                    }

                }
                if (!nativeAds.adsHelper.preferences.isPremium) {
                    // Show a shimmer placeholder, then the preloaded native ad if there is one
                    adsPlaceHolder.removeAllViews()
                    adsPlaceHolder.show()
                    // The shimmer fills the width and is 186 dp tall, holding the space while the
                    // pooled ad is checked.
                    val shimmerView = LayoutInflater.from(this)
                        .inflate(R.layout.layout_shimmer_load_ads_native_small, null)
                    shimmerView.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        dpToPx(186f)
                    )
                    adsPlaceHolder.addView(shimmerView)
                    try {
                        // Premium is checked again alongside network availability; with no network
                        // or no pooled assistantAd, the whole frame is hidden, shimmer included.
                        if (isNetworkAvailable() && !nativeAds.adsHelper.preferences.isPremium) {
                            adsPlaceHolder.show()
                            val nativeAd = nativeAds.adsHelper.adsPool.assistantAd
                            if (nativeAd == null) {
                                adsPlaceHolder.hide()
                            } else {
                                // The native_assistant_view event is posted directly here just
                                // before binding, not from an ad SDK callback, so it fires once
                                // each time a pooled ad is bound.
                                bannerCallBack.onAdImpression()
                                ShowNativeAds.bindNativeAd(this, nativeAd, adsPlaceHolder)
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
        } else {
            diComponent.frameAds.loadAdsToFrame(
                RemoteConfigValue.bottomSelectAssistant,
                this@SelectTranslateAssistantActivity,
                binding.layoutAdsBottom,
                BannerType.ADAPTIVE_BANNER,
                NativeType.SMALL,
                true,
                true,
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
    }

    /**
     * Runs before the layout is inflated, so selectedMode and fromSettingApp are settled before
     * initialize styles the cards and sets the back button's visibility. An empty or missing mode
     * becomes "online" both in the field and in shared preferences. A null intent or a missing
     * extra counts as not coming from settings.
     */
    override fun prepareBeforeInflate() {
        if (selectedMode.isNullOrEmpty()) {
            selectedMode = "online"
            diComponent.sharedPreferenceUtils.translationMode = "online"
        }
        fromSettingApp = intent?.getBooleanExtra("data_intent_from_setting_app", false) ?: false
        SLog.log("isFromSettingApp: ${fromSettingApp}")
    }

    override fun initialize() {
        // Reports RESULT_OK with an empty Intent as soon as the screen starts, so a caller waiting
        // for a result gets OK whatever the user picks afterwards.
        setResult(RESULT_OK, Intent())
        updateModeSelection(selectedMode)

        if (fromSettingApp) {
            binding.btnBack.show()
        } else {
            binding.btnBack.hide()
        }

        // The interstitial is preloaded only on the first-run path, while showInter below is
        // called on both paths.
        if (!fromSettingApp)
            diComponent.interAds.loadInter(
                this, object : BannerCallBack {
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

        diComponent.interAds.showInter(
            this, object : BannerCallBack {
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


    override fun onSetClickView() {
        binding.apply {
            // Acts only when opened from settings, matching onBackPressed; on the first-run path
            // the button is also hidden.
            btnBack.setSafeClick {
                if (fromSettingApp) {
                    finish()
                }
            }
            btnOnline.setSafeClick {
                updateModeSelection("online")
            }
            btnOffline.setSafeClick {
                updateModeSelection("offline")
            }
            btnAccept.setSafeClick {
                AssistantActionLambda(this@SelectTranslateAssistantActivity, 3).invoke()
            }
        }
    }

    companion object {
        const val requestCode = 0
    }

    /**
     * super is not called, so on the first-run path system back does nothing and the screen stays
     * open; when opened from settings it just finishes.
     */
    override fun onBackPressed() {
        if (fromSettingApp) {
            finish()
        }
    }

}
