/*
 * Splash screen that, once consent allows, initializes the mobile ads SDK, starts loading up to
 * two splash interstitials plus an app-open ad, a banner and native ads, then shows one
 * interstitial or moves on. A 45 s CountDownTimer sets timedOut and calls showInterAOA, which acts
 * only while the activity is resumed, so onResume calls it again on every resume after the first,
 * and adFlowStarted keeps one show step scheduled at a time. The two interstitial loads share one
 * Ref.IntRef counter and one SplashCallback through their SplashCounterCallback wrappers.
 * Connectivity is watched between onStart and onStop through SplashNetworkCallback, and initialize
 * shows a Wi-Fi request dialog when the app starts offline.
 */
package com.alvolor.all.language.translatealllanguage.uis.activities

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.CountDownTimer
import android.view.LayoutInflater
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.sysara.basedevgoogle.ads.inter.InterSplashAllPriceCallback
import com.sysara.basedevgoogle.ads.inter.InterSplashHighCallback
import com.sysara.basedevgoogle.ads.inter.ShowInterAdAoaHighCallback
import com.sysara.basedevgoogle.ads.inter.ShowInterAdAoaAllPriceCallback
import com.sysara.basedevgoogle.ads.open.AppOpen
import com.sysara.basedevgoogle.ads.utils.AdsConstants
import com.sysara.basedevgoogle.ads.utils.BannerCallBack
import com.sysara.basedevgoogle.ads.utils.BannerType
import com.sysara.basedevgoogle.ads.utils.NativeType
import com.sysara.basedevgoogle.commons.utils.SLog
import com.sysara.basedevgoogle.commons.utils.isNetworkAvailable
import com.alvolor.all.language.translatealllanguage.TranslateLanguageApp
import com.alvolor.all.language.translatealllanguage.base.BaseActivity
import com.alvolor.all.language.translatealllanguage.commons.firebase.remote.RemoteConfigValue
import com.alvolor.all.language.translatealllanguage.commons.firebase.tracking.FirebaseUtils
import com.alvolor.all.language.translatealllanguage.databinding.ActivitySplashBinding
import com.alvolor.all.language.translatealllanguage.uis.dialogs.DialogRequestWifi
import com.alvolor.all.language.translatealllanguage.uis.viewmodels.MainViewModel
import com.alvolor.all.language.translatealllanguage.utils.translator.Translator
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.SplashCallback
import unnamed.SplashCounterCallback
import unnamed.UtilHelpers

/**
 * All state below is read and written on the main thread: CountDownTimer callbacks and lifecycle
 * methods both run there.
 */
class SplashScreen2Activity : BaseActivity<MainViewModel, ActivitySplashBinding>(MainViewModel::class) {
    /**
     * Set when ad loading begins; showInterAOA measures its 15 s minimum wait from it. It stays 0
     * if initializeMobileAdsSdk returns early, so elapsed time is then huge and no extra wait is
     * added.
     */
    private var startTime: Long = 0
    var timeoutTimer: CountDownTimer? = null
    private var resumed = false
    /**
     * Counts onResume calls so that only resumes after the first one retry showInterAOA.
     */
    private var resumeCount = 0
    private lateinit var connectivityManager: ConnectivityManager
    private lateinit var networkCallback: SplashNetworkCallback
    var isLoadingActivity = false
    lateinit var dialogRequestWifi: DialogRequestWifi
    private lateinit var appOpen: AppOpen
    /**
     * Until this is true showInterAOA does nothing, so a resume before the timeout cannot start
     * the show step early.
     */
    var timedOut = false
    /**
     * Cleared only when the delayed show step is skipped because the activity was finishing or
     * stopped, which lets a later resume schedule it again.
     */
    private var adFlowStarted = false
    /**
     * getAndSet lets only the first call of initializeMobileAdsSdk on this instance get past the
     * guard.
     */
    private val mobileAdsInitStarted = AtomicBoolean(false)
    /**
     * Purchased users return before the 45 s timer is created, so this method schedules nothing
     * for them.
     */
    fun initializeMobileAdsSdk() {
        if (getDiComponent().getSharedPreferenceUtils().isPurchased()) {
            return
        }
        if (mobileAdsInitStarted.getAndSet(true)) {
            return
        }
        // SDK initialization runs on an IO coroutine with an empty completion listener, so the ad
        // loads below do not wait for it to finish.
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(applicationContext) { }
        }
        // --- Control để tắt hoàn toàn logic quảng cáo ---
        val adsEnabled = true // Đổi thành false để tắt quảng cáo

        println("appdev hhhhhhhhhhhhhhhhhhhhhhh llllllllllllllll $adsEnabled")
        // Hủy timer cũ (nếu còn) để tránh trùng
        timeoutTimer?.cancel()

        // ⏱️ Tạo CountDownTimer 45 giây, tick mỗi 10 giây
        timeoutTimer = object : CountDownTimer(45000, 10000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                println("appdev gggggggggggggggggggggggggggggggggggggg nexx")
                timedOut = true
                showInterAOA()
            }
        }.apply { start() }

        // adsEnabled is a local constant; with it false the timer above still runs, nothing loads
        // and startTime stays 0.
        if (!adsEnabled) return
        // Load quảng cáo theo Remote Config
        startTime = System.currentTimeMillis()
        val interSplashUtils = getDiComponent().interSplashUtil.value
        val isAdSplashHighRemote = RemoteConfigValue.interSplashHigh
        val isAdSplashAllPriceRemote = RemoteConfigValue.interSplash

        // Code 0 SplashCallback is handed to both counter callbacks, and is also invoked directly
        // when no interstitial is requested.
        val superCallback = SplashCallback(this@SplashScreen2Activity, 0)

        // Requested interstitial loads: both remote flags true gives 2, exactly one true gives 1;
        // with both false it stays 2, but no load starts.
        var totalAds = 2
        if (isAdSplashHighRemote != isAdSplashAllPriceRemote) {
            totalAds = 1
        }
        if (!isAdSplashHighRemote && !isAdSplashAllPriceRemote) {
            superCallback.invoke()
        }
        // A Ref.IntRef lets both SplashCounterCallback instances read and change one shared
        // counter, starting at totalAds.
        val splashCounterCallback = Ref.IntRef()
        splashCounterCallback.element = totalAds
        if (isAdSplashHighRemote) {
            // The last argument tells the two counter callbacks apart: 0 for the high-price load,
            // 1 for the all-price load.
            SplashCounterCallback(
                interSplashUtils,
                splashCounterCallback,
                superCallback,
                SplashScreen2Activity.Companion.DEFAULT_FLAG
            ).let {
                InterstitialAd.load(
                    this,
                    getString(R.string.admod_new_inter_splash_high),
                    AdRequest.Builder().build(),
                    InterSplashHighCallback(interSplashUtils, it)
                )
            }
        }
        if (isAdSplashAllPriceRemote) {
            SplashCounterCallback(
                interSplashUtils,
                splashCounterCallback,
                superCallback,
                SplashScreen2Activity.Companion.DEFAULT_FLAG + 1
            ).let {
                InterstitialAd.load(
                    this,
                    getString(R.string.admod_new_inter_splash_allprice),
                    AdRequest.Builder().build(),
                    InterSplashAllPriceCallback(interSplashUtils, it)
                )
            }
        }
        // The app-open ad, banner and native preloads start whatever the interstitial flags are;
        // of the banner callbacks only impressions are logged.
        appOpen.fetchAd()
        getDiComponent().frameAds
            .loadAdsToFrame(
                "banner",
                this@SplashScreen2Activity,
                getBinding().layoutAdsBottom,
                BannerType.ADAPTIVE_BANNER,
                NativeType.BANNER,
                true,
                false,
                object : BannerCallBack {
                    override fun onAdLoaded() {

                    }

                    override fun onAdFailedToLoad(adError: String) {

                    }

                    override fun onAdImpression() {
                        FirebaseUtils.postFirebaseEvent("banner_splash_view")
                    }

                    override fun onAdClicked() {

                    }
                }
            )
        // Both language native preloads are started in sequence inside one IO coroutine, each
        // given the high and normal remote-config native settings.
        CoroutineScope(Dispatchers.IO).launch {
            getDiComponent().newNativeForApp.preloadNativeFirstLanguage(
                this@SplashScreen2Activity,
                RemoteConfigValue.nativeLanguageHigh,
                RemoteConfigValue.nativeLanguage,
                object: BannerCallBack {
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

            getDiComponent().newNativeForApp.preloadNativeAltLanguage(
                this@SplashScreen2Activity,
                RemoteConfigValue.nativeLanguageHigh,
                RemoteConfigValue.nativeLanguage,
                object: BannerCallBack {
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
        // The main-screen native is preloaded only when the stored preference asks for it.
        if(getDiComponent().sharedPreferenceUtils.isShowNativeMain()) {
            CoroutineScope(Dispatchers.IO).launch {
                getDiComponent().newNativeForApp.preloadNativeMain(
                    this@SplashScreen2Activity,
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
    }

    override fun loadData() {

    }

    /** The consent manager under the name the consent flow uses. */
    val googleMobileAdsConsentManager get() = consentManager

    /** Consent allows ads: the splash ad flow starts, and it leads on to the next screen. */
    fun moveToNextScreen() {
        // After the first call, repeat calls stop at the mobileAdsInitStarted guard.
        initializeMobileAdsSdk()
    }

    /**
     * Shows whichever splash interstitial loaded, or moves on if none did. Runs only while
     * resumed, only after the 45 s timer finished, and only once, because adFlowStarted blocks
     * repeat calls from onResume (until a delayed step skipped while stopped clears it).
     */
    fun showInterAOA() {
        println("appdev jjjjjjjjjjjjjjjjjjj")
        if (!resumed || !timedOut || adFlowStarted) return
        adFlowStarted = true

        // Default wait before the show step is 1 s.
        var delayShowAd = 1000L

        val interSplashUtils = getDiComponent().interSplashUtil.value
        // With neither slot filled, the wait is stretched so at least 15 s pass from startTime:
        // called 5000 ms after it, remaining is 10000 and the wait is 10 s; after the 45 s timer
        // remaining is negative and the 1 s default stays. Remainders of 500 ms or less also keep
        // 1 s.
        if (interSplashUtils.getComponent().adsPool.interstitialAd1 == null &&
            interSplashUtils.getComponent().adsPool.interstitialAd2 == null) {
            val elapsed = System.currentTimeMillis() - startTime
            val totalTime = 15000
            val remaining = totalTime - elapsed
            if (remaining > 500) {
                delayShowAd = remaining
            }
        }

        // The fallback timer is cancelled now that the show step is scheduled, so it cannot call
        // in again.
        timeoutTimer?.cancel()

        object : CountDownTimer(delayShowAd, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                println(UtilHelpers.concatLong(delayShowAd, "appdev jjjjjjjjjjjjjjjjjjj ggggg finish"))
                // The activity may have finished or stopped during the delay. adFlowStarted is
                // cleared on a skip, so the next resume runs the show step again.
                if (isFinishing || !resumed) {
                    adFlowStarted = false
                    return
                }
                val interSplashUtils = getDiComponent().interSplashUtil.value
                // Codes 1 and 2 are given to the full-screen callbacks as the go-next and on-shown
                // actions; code 1 is also invoked directly when no ad is available.
                val goNextSuccessCallBack = SplashCallback(this@SplashScreen2Activity, 1)
                val onShownCallBack = SplashCallback(this@SplashScreen2Activity, 2)

                println("appdev showInterAdAOA ===========")
                // interstitialAd1 is preferred whenever it is filled; interstitialAd2 is used only
                // if the first slot is empty.
                if (interSplashUtils.getComponent().adsPool.interstitialAd1 != null) {
                    // The content callback is set on this slot only while the fragment manager
                    // state is not saved.
                    if (!isFinishing && !supportFragmentManager.isStateSaved) {
                        interSplashUtils.getComponent().adsPool.interstitialAd1?.setFullScreenContentCallback(
                            ShowInterAdAoaHighCallback(
                                interSplashUtils,
                                goNextSuccessCallBack,
                                onShownCallBack,
                            )
                        )
                    }
                    if (!isFinishing)
                        interSplashUtils.getComponent().adsPool.interstitialAd1?.show(
                            this@SplashScreen2Activity
                        )
                } else if (interSplashUtils.getComponent().adsPool.interstitialAd2 != null) {
                    // The second slot gets its callback with no fragment-state check.
                    interSplashUtils.getComponent().adsPool.interstitialAd2?.setFullScreenContentCallback(
                        ShowInterAdAoaAllPriceCallback(
                            interSplashUtils,
                            goNextSuccessCallBack,
                            onShownCallBack,
                        )
                    )
                    if (!isFinishing) interSplashUtils.getComponent().adsPool.interstitialAd2?.show(
                        this@SplashScreen2Activity
                    )
                } else {
                    println("appdev showInterAdAOA ======null=====")
                    // With neither slot filled when the delay ends, the screen moves on through
                    // goNextSuccessCallBack at once.
                    goNextSuccessCallBack.invoke()
                }
            }
        }.start()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Later resumes, such as returning after the timer fired while the app was stopped, rerun
        // showInterAOA, which still checks timedOut and adFlowStarted itself.
        if (resumeCount > 0) {
            println("appdev jjjjjjjjjjjjjjjjjjj 5555")
            showInterAOA()
        }
        resumeCount++
    }

    override fun onStart() {
        super.onStart()
        // Registers for any network with internet capability while started; a failure here is
        // swallowed and leaves the callback unregistered.
        try {
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            connectivityManager.registerNetworkCallback(request, networkCallback)
        } catch (_: Exception) {
        }
    }

    override fun onStop() {
        super.onStop()
        // resumed is cleared in onStop rather than onPause, so a paused but still visible activity
        // still counts as resumed.
        resumed = false
        try {
            // Unregistering a callback that was never registered throws, for example after a
            // failed registration in onStart; the exception is only printed.
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (_: Exception) {
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(inflater)
    }

    override fun initialize() {
        dialogRequestWifi = DialogRequestWifi()
        dialogRequestWifi.confirmCallback = SplashNetworkLostConfirmCallback()
        // View-model loading and then the translator model check run in one coroutine on the
        // activity's scope, apart from the ad flow.
        scope.launch {
            getViewModel().load()
            Translator.getInstance(Translator.defaultKey).checkModels(this)
        }
        // The !! makes a missing connectivity service crash here instead of at first use.
        connectivityManager = getSystemService<ConnectivityManager>(ConnectivityManager::class.java)!!
        networkCallback = SplashNetworkCallback(this@SplashScreen2Activity) // Truyền Activity
        // Only an offline start shows the Wi-Fi dialog; later changes reach SplashNetworkCallback
        // while the activity is started.
        if (isNetworkAvailable()) {
            SLog.log("Internet đã kết nối 22222222")
        } else {
            SLog.log("Mất kết nối Internet 2222222222")
            dialogRequestWifi.show(supportFragmentManager, dialogRequestWifi.tag)
        }
    }



    override fun initData() {
        // Empties both interstitial slots of the DI ad pool, the same slot names showInterAOA
        // checks.
        getDiComponent().adsPool.interstitialAd1 = null
        getDiComponent().adsPool.interstitialAd2 = null
        // appOpen is lateinit, so it has to be set before initializeMobileAdsSdk calls fetchAd; a
        // null app-open instance in the application fails here at once.
        appOpen = (application as TranslateLanguageApp).appOpen!!
    }

    companion object {
        /**
         * Base code for SplashCounterCallback: 0 and 1 tell the high-price and all-price loads
         * apart.
         */
        private const val DEFAULT_FLAG = 0
    }

    /**
     * Clears the global app-open ad and any pending interstitial before the layout is inflated.
     */
    override fun prepareBeforeInflate() {
        AdsConstants.appOpenAd = null
        val newInterstitialAds = AdsConstants.diComponent.newInterstitialAds.value
        if (newInterstitialAds.pendingInterstitialAd != null) {
            newInterstitialAds.pendingInterstitialAd = null
        }
    }
}
