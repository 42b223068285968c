/*
 * Shows the app settings screen: a bottom ad frame configured by bottomMenuAppAds, a fixed version
 * label and a row of buttons. System back and the back button both go through showInterBack. The
 * language and assistant rows start their screens with a flag marking the launch as coming from
 * settings. For the assistant screen, that extra ("data_intent_from_setting_app") makes it show
 * its back button and lets back close it. Rate, share, feedback and privacy each call
 * SettingActivityActions with a code of their own.
 */
package com.alvolor.all.language.translatealllanguage.uis.activities

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.viewbinding.ViewBinding
import com.sysara.basedevgoogle.ads.utils.BannerCallBack
import com.sysara.basedevgoogle.ads.utils.BannerType
import com.sysara.basedevgoogle.ads.utils.NativeType
import com.sysara.basedevgoogle.commons.utils.SLog
import com.sysara.basedevgoogle.commons.utils.setSafeClick
import com.alvolor.all.language.translatealllanguage.base.BaseActivity
import com.alvolor.all.language.translatealllanguage.commons.firebase.remote.RemoteConfigValue
import com.alvolor.all.language.translatealllanguage.databinding.ActivitySettingBinding
import com.alvolor.all.language.translatealllanguage.uis.viewmodels.MainViewModel
import unnamed.SettingActivityActions

class SettingActivity : BaseActivity<MainViewModel, ActivitySettingBinding>(MainViewModel::class) {
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivitySettingBinding.inflate(inflater)
    }

    override fun onLoadAds() {
        diComponent.frameAds.loadAdsToFrame(RemoteConfigValue.bottomMenuAppAds, this, binding.layoutAdsBottom, BannerType.ADAPTIVE_BANNER, NativeType.SMALL, true, true, object : BannerCallBack {
            override fun onAdLoaded() {

            }

            override fun onAdFailedToLoad(adError: String) {

            }

            override fun onAdImpression() {

            }

            override fun onAdClicked() {

            }
        })
    }

    override fun initialize() {
        binding.run {
            // A fixed string, not read from the installed package, so it has to be edited by hand
            // to match a new release.
            tvVersion.text = "Version: 0.1.6"
        }
    }

    override fun onSetClickView() {
        // Registered with this activity as lifecycle owner and enabled from the start, so it takes
        // over system back while the activity lives, and the back button's click runs the same
        // showInterBack path.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                SLog.log("onBackPressedDispatcher onBackPressedDispatcher onBackPressedDispatcher")
                showInterBack()
            }
        })

        binding.btnBack.setSafeClick {
            showInterBack()
        }

        binding.btnLanguage.setSafeClick {
            // Tells SettingLanguageAppActivity it was opened from settings.
            startActivity(Intent(this, SettingLanguageAppActivity::class.java).putExtra(IS_FROM_SETTING_INTENT, true))
        }

        binding.btnRate.setSafeClick {
            gotoGooglePlay()
        }

        binding.btnShareApp.setSafeClick {
            shareApp()
        }

        binding.btnFeedback.setSafeClick {
            sendEmail()
        }

        binding.btnPrivacy.setSafeClick {
            gotoPrivacy()
        }

        binding.btnTypeModeTranslate.setSafeClick {
            // The key has to match the one SelectTranslateAssistantActivity reads in
            // prepareBeforeInflate, or that screen treats the launch as first-run.
            startActivity(Intent(this, SelectTranslateAssistantActivity::class.java).putExtra("data_intent_from_setting_app", true))
        }
    }

    // Rate dialog, share link, feedback mail and privacy page.
    private fun gotoGooglePlay() = SettingActivityActions(this, 2).invoke()
    private fun shareApp() = SettingActivityActions(this, 3).invoke()
    private fun sendEmail() = SettingActivityActions(this, 4).invoke()
    private fun gotoPrivacy() = SettingActivityActions(this, 5).invoke()

    companion object {
        const val requestCode = 0
    }
}
