/*
 * Requests AdMob native ads through AdLoader and keeps them in slots of diComponent.adsPool.
 * preloadNative is the common path: it checks the network, the ad-free state and a non-empty unit
 * id, then launches a main-dispatcher coroutine that builds the loader and forwards its events,
 * reporting every failure through the callback's onAdClicked. The per-screen methods take a unit
 * id from string resources and pass a callback that fills one slot and tracks revenue on
 * impression. For the main and holder slots, an impression also clears the slot and starts a new
 * load. The fields retryCount and the two language flags carry retry and fallback state across
 * calls.
 */
package com.sysara.basedevgoogle.ads.natives

import android.app.Activity
import android.content.Context
import android.util.Log
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.sysara.basedevgoogle.ads.utils.BannerCallBack
import com.sysara.basedevgoogle.ads.utils.LoadNativeCallback
import com.sysara.basedevgoogle.commons.adjust.trackNativeAdRevenue
import com.sysara.basedevgoogle.commons.koin.DIComponent
import com.sysara.basedevgoogle.commons.utils.SLog
import com.sysara.basedevgoogle.commons.utils.isNetworkAvailable
import com.alvolor.all.language.translatealllanguage.base.BaseActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewNativeForApp {
    /**
     * Created on first access and shared by every method here and by the separate callback
     * classes, which reach adsPool through it.
     */
    val diComponent: DIComponent by lazy { DIComponent() }
    /**
     * Log tag, also read by the separate callback classes so that their log lines use it too.
     */
    val tag = "NewNativeForApp"
    /**
     * Counts failed loads in a row for preloadNativeAll. A success sets it to 0, and a failure
     * while it is 2 sets it to 0 without retrying. Every chain started on this instance shares it.
     */
    private var retryCount = 0
    /**
     * While true, preloadNativeFirstLanguage may pick the high-price id. Its fallback turns the
     * flag off for the retry and turns it back on when the retry fails too.
     */
    private var firstLanguageEnabled = true
    /**
     * Plays the same role as firstLanguageEnabled, for preloadNativeAltLanguage and its alt ids.
     */
    private var altLanguageEnabled = true

    /**
     * Returns at once; results reach loadNativeCallBack later. The loaded ad goes to
     * onNativeAdReady, and load and impression events go to onAdLoaded and onAdImpression. Every
     * failure goes to onAdClicked: an unmet guard, a load error or a thrown exception. That is why
     * the callers treat onAdClicked as their failure hook. Real clicks are recorded with
     * setNativeCollapClicked and are not forwarded.
     */
    fun preloadNative(
        context: Context,
        idNative: String,
        loadNativeCallBack: LoadNativeCallback,
    ) {
        SLog.log(tag, "preloadNative")
        // Exceptions thrown inside the launched block never reach the try below, because launch
        // does not rethrow them to its caller. This handler reports them through onAdClicked, like
        // any other failure.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            SLog.log("adStatus", exception.message.toString())
            loadNativeCallBack.onAdClicked()
        }

        SLog.log("NativeAdsTag", "preloadNative admobNativeIds: $idNative")
        try {
            // All three conditions must hold. An empty id, which preloadNativeFirstLanguage passes
            // when neither price switch applies, falls into the else branch.
            if (context.isNetworkAvailable() && !diComponent.sharedPreferenceUtils.isAdFree() && idNative.isNotEmpty()) {
                // Creates a new scope for each call, on the main dispatcher, with the handler
                // above attached.
                CoroutineScope(Dispatchers.Main + exceptionHandler).launch {
                    val adLoader =
                        AdLoader.Builder(context, idNative)
                            .forNativeAd { ad ->
                                loadNativeCallBack.onNativeAdReady(ad)
                            }
                            .withAdListener(object : AdListener() {
                                // A click only calls setNativeCollapClicked. The callback's
                                // onAdClicked is kept for failures.
                                override fun onAdClicked() {
                                    super.onAdClicked()
                                    SLog.log(tag, "onAdClicked onAdClicked onAdClicked")
                                    diComponent.sharedPreferenceUtils.setNativeCollapClicked()
                                }

                                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                    super.onAdFailedToLoad(loadAdError)
                                    SLog.log(tag, "preloadNative onAdFailedToLoad: ${loadAdError.message}")

                                    // Failures reach the callback as onAdClicked and never as
                                    // onAdFailedToLoad.
                                    loadNativeCallBack.onAdClicked()

                                }

                                override fun onAdImpression() {
                                    SLog.log(tag, "preloadNative onAdImpression")
                                    loadNativeCallBack.onAdImpression()
                                    super.onAdImpression()
                                }

                                override fun onAdLoaded() {
                                    super.onAdLoaded()
                                    SLog.log(tag, "preloadNative onAdLoaded")
                                    loadNativeCallBack.onAdLoaded()
                                }

                            }).withNativeAdOptions(
                                NativeAdOptions.Builder().setAdChoicesPlacement(
                                    NativeAdOptions.ADCHOICES_TOP_RIGHT
                                ).build()
                            ).build()
                    // Sends one request with a default AdRequest. Each call builds its own loader.
                    adLoader.loadAd(AdRequest.Builder().build())

                }.apply {
                    invokeOnCompletion {
                    }
                }
            } else {
                // Reached when offline, when isAdFree is true, or when the id is empty. The
                // callback hears onAdClicked before this method returns, so any retry it starts
                // runs inside this call.
                SLog.log(tag, "No internet connection or ad already loaded")
                loadNativeCallBack.onAdClicked()
            }
        } catch (e: Exception) {
            // Catches only what is thrown before the coroutine body runs, such as from
            // isNetworkAvailable or the isAdFree read.
            SLog.log(tag, "Error preloading native ads: ${e.message}")
            loadNativeCallBack.onAdClicked()
        }
    }

    /**
     * Keeps one ready ad in adsPool.holder, using the shared all-screens id. When holder is
     * already filled, it makes no request and tells the callback onAdClosed. An impression uses up
     * the ad: revenue is tracked, holder is cleared and a new load starts at once. Failures retry
     * through retryCount. Unlike preloadNative, it does not pass the ad to the callback; readers
     * take it from holder.
     */
    fun preloadNativeAll(
        context: Activity,
        loadNativeCallBack: LoadNativeCallback,
    ) {
        SLog.log(tag, "preloadNativeAllEverywhere")
        val admobNativeIds = context.getString(
            R.string.admod_new_native_all
        )
        SLog.log("NativeAdsTag", "preloadNativeAll admobNativeIds: $admobNativeIds")
        // Has the same role as in preloadNative: exceptions inside the launched block become
        // onAdClicked.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            SLog.log("adStatus", exception.message.toString())
            loadNativeCallBack.onAdClicked()
        }
        try {
            if (context.isNetworkAvailable() && !diComponent.sharedPreferenceUtils.isAdFree() && admobNativeIds.isNotEmpty()) {
                // A non-null holder means an unused ad is waiting. A new load would overwrite it
                // in forNativeAd.
                if (diComponent.adsPool.holder == null) {
                    CoroutineScope(Dispatchers.Main + exceptionHandler).launch {
                        // The loaded ad is written straight into holder, and the callback is not
                        // told which ad arrived.
                        val adLoader =
                            AdLoader.Builder(context, admobNativeIds)
                                .forNativeAd { ad ->
                                    diComponent.adsPool.holder = ad
                                }
                                .withAdListener(object : AdListener() {
                                    // A click is reported to the callback as onAdFailedToLoad and
                                    // then recorded with setNativeCollapClicked.
                                    override fun onAdClicked() {
                                        super.onAdClicked()
                                        SLog.log(
                                            tag,
                                            "preloadNativeAllEverywhere onAdClicked onAdClicked onAdClicked"
                                        )
                                        loadNativeCallBack.onAdFailedToLoad()
                                        SLog.log(tag, "onAdClicked onAdClicked onAdClicked")
                                        diComponent.sharedPreferenceUtils.setNativeCollapClicked()
                                    }

                                    // Trace from retryCount 0: the first failure retries with 1,
                                    // the second retries with 2, and the third resets to 0 and
                                    // stops. A chain therefore makes at most three requests, and
                                    // the callback gets onAdClicked after each failure.
                                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                        super.onAdFailedToLoad(loadAdError)
                                        SLog.log(
                                            tag,
                                            "preloadNativeAllEverywhere onAdFailedToLoad: ${loadAdError.message}"
                                        )
                                        loadNativeCallBack.onAdClicked()
                                        // Cleared before the retry so that the holder == null
                                        // check lets the new request through.
                                        diComponent.adsPool.holder = null
                                        // Retry at most twice before resetting the counter
                                        if (retryCount < 2) {
                                            retryCount++
                                            preloadNativeAll(context, loadNativeCallBack)
                                        } else {
                                            retryCount = 0
                                        }
                                    }

                                    // Revenue is tracked on the holder ad before it is cleared.
                                    // The clearing must come before the reload, because
                                    // preloadNativeAll skips loading while holder is non-null. The
                                    // reload reuses the same callback, so that callback also hears
                                    // the next load's events.
                                    override fun onAdImpression() {
                                        SLog.log(tag, "preloadNativeAllEverywhere onAdImpression")
                                        loadNativeCallBack.onAdImpression()
                                        diComponent.adsPool.holder?.let { trackNativeAdRevenue(it) }
                                        diComponent.adsPool.holder = null
                                        preloadNativeAll(context, loadNativeCallBack)
                                        super.onAdImpression()
                                    }

                                    // A success ends the failure chain, so the next failure counts
                                    // from 0 again.
                                    override fun onAdLoaded() {
                                        super.onAdLoaded()
                                        SLog.log(tag, "preloadNativeAllEverywhere onAdLoaded")
                                        retryCount = 0
                                    }

                                }).withNativeAdOptions(
                                    NativeAdOptions.Builder().setAdChoicesPlacement(
                                        NativeAdOptions.ADCHOICES_TOP_RIGHT
                                    ).build()
                                ).build()
                        adLoader.loadAd(AdRequest.Builder().build())
                    }.apply {
                        invokeOnCompletion {
                        }
                    }
                } else {
                    // The slot is already filled, so no request is made, and the callback hears
                    // onAdClosed instead of onAdClicked.
                    Log.d(
                        tag,
                        "Native ad already loaded"
                    )
                    loadNativeCallBack.onAdClosed()
                }
            } else {
                Log.d(
                    tag,
                    "No internet connection or ad already loaded"
                )
                // Offline, ad-free or an empty id is reported as onAdClicked before this method
                // returns.
                loadNativeCallBack.onAdClicked()

            }
        } catch (e: Exception) {
            Log.e(tag, "Error preloading native ads: ${e.message}")
            loadNativeCallBack.onAdClicked()
        }
    }

    /**
     * Chooses the unit id from firstLanguageEnabled and the two price switches, and stores the
     * loaded ad in adsPool.firstLanguageAd. A failure falls back once. With both switches true, a
     * failed high-price request turns the flag off and calls again for the all-price id; if that
     * also fails, the flag turns back on and the chain stops. With only highPriceEnabled true, the
     * second call gets an empty id, which preloadNative rejects at once. With only allPriceEnabled
     * true, the all-price id is requested twice.
     */
    fun preloadNativeFirstLanguage(
        context: Context,
        highPriceEnabled: Boolean,
        allPriceEnabled: Boolean,
        bannerCallBack: BannerCallBack
    ) {
        SLog.log(tag, "preloadNativeFirstLanguage")

        // The high-price id needs both the flag and highPriceEnabled. Otherwise allPriceEnabled
        // decides between the all-price id and an empty string.
        val admobNativeIds =
            if (firstLanguageEnabled && highPriceEnabled) context.getString(R.string.admod_new_native_language_high) else if (allPriceEnabled) context.getString(
                R.string.admod_new_native_language_allprice
            ) else ""

        SLog.log("NativeAdsTag", "preloadNativeFirstLanguage admobNativeIds: $admobNativeIds")
        preloadNative(context, admobNativeIds, object : LoadNativeCallback {
            override fun onAdLoaded() {
                SLog.log(tag, "preloadNativeFirstLanguage onAdLoaded")
            }

            // This is preloadNative's failure hook, and the flag bounds the recursion. The first
            // failure sets the flag false and retries; the second sets it back to true and stops.
            // If the retry succeeds, the flag stays false, so the next call on this instance
            // starts from the all-price id.
            override fun onAdClicked() {
                if (firstLanguageEnabled) {
                    firstLanguageEnabled = false
                    preloadNativeFirstLanguage(
                        context,
                        highPriceEnabled,
                        allPriceEnabled,
                        bannerCallBack
                    )
                } else {
                    firstLanguageEnabled = true
                    SLog.log(tag, "No more ads to load for first language")
                }
            }

            override fun onAdClosed() {
                SLog.log(tag, "preloadNativeFirstLanguage onPreloaded")
            }

            override fun onNativeAdReady(ad: NativeAd) {
                SLog.log(tag, "preloadNativeFirstLanguage onReturnNativeAds: ${ad.headline}")
                // Overwrites any earlier first-language ad; the slot is not checked before
                // loading.
                diComponent.adsPool.firstLanguageAd = ad
            }

            override fun onAdImpression() {
                SLog.log(tag, "preloadNativeFirstLanguage onAdImpression")
                // Revenue is tracked, but the slot is neither cleared nor reloaded, unlike
                // preloadNativeMain.
                diComponent.adsPool.firstLanguageAd?.let { trackNativeAdRevenue(it) }
            }

            override fun onAdFailedToLoad() {
            }
        })
    }

    /**
     * Mirrors preloadNativeFirstLanguage, using altLanguageEnabled, the alt-language ids and
     * adsPool.altLanguageAd. The same fallback trace applies, including the empty-id case that
     * preloadNative rejects at once.
     */
    fun preloadNativeAltLanguage(
        context: Context,
        highPriceEnabled: Boolean,
        allPriceEnabled: Boolean,
        bannerCallBack: BannerCallBack
    ) {
        SLog.log(tag, "preloadNativeAltLanguage")

        val admobNativeIds =
            if (altLanguageEnabled && highPriceEnabled) context.getString(R.string.admod_new_native_language_alt_high) else if (allPriceEnabled) context.getString(
                R.string.admod_new_native_language_alt_allprice
            ) else ""

        SLog.log("NativeAdsTag", "preloadNativeAltLanguage admobNativeIds: $admobNativeIds")
        preloadNative(context, admobNativeIds, object : LoadNativeCallback {
            override fun onAdLoaded() {
                SLog.log(tag, "preloadNativeAltLanguage onAdLoaded")
            }

            // Uses the same bounded fallback as the first-language flow: false for the one retry,
            // then back to true when that retry also fails.
            override fun onAdClicked() {
                if (altLanguageEnabled) {
                    altLanguageEnabled = false
                    preloadNativeAltLanguage(
                        context,
                        highPriceEnabled,
                        allPriceEnabled,
                        bannerCallBack
                    )

                } else {
                    altLanguageEnabled = true
                    SLog.log(tag, "No more ads to load for first language")
                }
            }

            override fun onAdClosed() {
                SLog.log(tag, "preloadNativeAltLanguage onPreloaded")
            }

            override fun onNativeAdReady(ad: NativeAd) {
                SLog.log(tag, "preloadNativeAltLanguage onReturnNativeAds: ${ad.headline}")
                // Overwrites any earlier alt-language ad.
                diComponent.adsPool.altLanguageAd = ad
            }

            override fun onAdImpression() {
                SLog.log(tag, "preloadNativeAltLanguage onAdImpression")
                diComponent.adsPool.altLanguageAd?.let { trackNativeAdRevenue(it) }

            }

            override fun onAdFailedToLoad() {

            }
        })
    }

    /**
     * Keeps one ad in adsPool.mainAd and reports to bannerCallBack. A load becomes onAdLoaded, and
     * every preloadNative failure becomes onAdFailedToLoad with a fixed message. An impression
     * tracks revenue, clears the slot and calls this method again, so a new ad is requested each
     * time one is shown.
     */
    fun preloadNativeMain(
        context: Context, bannerCallBack: BannerCallBack) {
        SLog.log(tag, "preloadNativeMain")
        // A filled slot means there is nothing to do. This check is also why the impression path
        // must clear the slot before calling back in.
        if (diComponent.adsPool.mainAd != null) {
            SLog.log(
                tag, "Native ad for preview already loaded"
            )
            return
        }
        val admobNativeIds = context.getString(R.string.admod_new_native_home)
        SLog.log("NativeAdsTag", "preloadNativeMain admobNativeIds: $admobNativeIds")
        preloadNative(context, admobNativeIds, object : LoadNativeCallback {
            override fun onAdLoaded() {
                SLog.log(tag, "preloadNativeMain onAdLoaded")
                bannerCallBack.onAdLoaded()
            }

            // This is preloadNative's failure hook, passed on as bannerCallBack.onAdFailedToLoad.
            override fun onAdClicked() {
                bannerCallBack.onAdFailedToLoad("Failed to load native ad for first language")
            }

            override fun onAdClosed() {
                SLog.log(tag, "preloadNativeMain onPreloaded")

            }


            override fun onNativeAdReady(ad: NativeAd) {
                SLog.log(tag, "preloadNativeMain onReturnNativeAds: ${ad.headline}")
                diComponent.adsPool.mainAd = ad
            }

            override fun onAdImpression() {
                SLog.log(tag, "preloadNativeMain onAdImpression")
                diComponent.adsPool.mainAd?.let { trackNativeAdRevenue(it) }
                // Must be cleared before the call below; otherwise the mainAd check returns
                // without loading.
                diComponent.adsPool.mainAd = null
                preloadNativeMain(context,bannerCallBack)

            }

            override fun onAdFailedToLoad() {
                bannerCallBack.onAdClicked()
            }
        })
    }

    /**
     * Works like preloadNativeMain, but for adsPool.chooseModeFullAd and with the assistant unit
     * id. An impression tracks revenue and clears the slot without loading again, so the next call
     * to this method makes a new request.
     */
    fun preloadNativeChooseModeFull(
        context: BaseActivity<*, *>,
        bannerCallBack: BannerCallBack
    ) {
        SLog.log(tag, "preloadNativeChooseModeFull")
        if (diComponent.adsPool.chooseModeFullAd != null) {
            SLog.log(
                tag, "Native ad for preview already loaded"
            )
            return
        }
        val admobNativeIds = context.getString(R.string.admod_new_native_assistant)
        SLog.log("NativeAdsTag", "preloadNativeChooseModeFull admobNativeIds: $admobNativeIds")
        preloadNative(context, admobNativeIds, object : LoadNativeCallback {
            override fun onAdLoaded() {
                SLog.log(tag, "preloadNativeChooseModeFull onAdLoaded")

                bannerCallBack.onAdLoaded()
            }

            // This is preloadNative's failure hook; it sends the same message text as
            // preloadNativeMain.
            override fun onAdClicked() {
                bannerCallBack.onAdFailedToLoad("Failed to load native ad for first language")

            }

            override fun onAdClosed() {
                SLog.log(tag, "preloadNativeChooseModeFull onPreloaded")

            }


            override fun onNativeAdReady(ad: NativeAd) {
                SLog.log(tag, "preloadNativeChooseModeFull onReturnNativeAds: ${ad.headline}")
                diComponent.adsPool.chooseModeFullAd = ad
            }

            override fun onAdImpression() {
                SLog.log(tag, "preloadNativeChooseModeFull onAdImpression")
                diComponent.adsPool.chooseModeFullAd?.let { trackNativeAdRevenue(it) }
                // Cleared so that the check at the top lets the next call load a new ad.
                diComponent.adsPool.chooseModeFullAd = null

            }

            override fun onAdFailedToLoad() {
                bannerCallBack.onAdClicked()
            }
        })
    }


    /**
     * Preloads the native ad of the assistant screen into adsPool.assistantAd.
     */
    fun preloadNativeAssistant(context: Activity, bannerCallBack: BannerCallBack) {
        // Does not check adsPool.assistantAd, so each call makes a request and a success replaces
        // the stored ad.
        SLog.log(tag, "preloadNativeAssistant")
        preloadNative(
            context,
            context.getString(R.string.admod_new_native_assistant),
            AssistantNativeCallback(this, bannerCallBack)
        )
    }

    /**
     * Preload the onboarding pages' native ads into their adsPool slots. Failures leave the slot
     * empty, and the page then shows no ad.
     */
    fun preloadNativeOnboardingFirst(context: Activity, bannerCallBack: BannerCallBack) =
        preloadNative(context, context.getString(R.string.admod_new_native_all), OnboardingFirstNativeCallback(this, bannerCallBack))

    /**
     * Uses the same id and pattern as the first onboarding loader; OnboardingSecondNativeCallback
     * fills adsPool.onboardingSecondAd.
     */
    fun preloadNativeOnboardingSecond(context: Activity, bannerCallBack: BannerCallBack) =
        preloadNative(context, context.getString(R.string.admod_new_native_all), OnboardingSecondNativeCallback(this, bannerCallBack))

    /**
     * Fills adsPool.onboardingFullFirstAd through OnboardingFullFirstNativeCallback.
     */
    fun preloadNativeOnboardingFullFirst(context: Activity, bannerCallBack: BannerCallBack) =
        preloadNative(context, context.getString(R.string.admod_new_native_all), OnboardingFullFirstNativeCallback(this, bannerCallBack))

    /**
     * Fills adsPool.onboardingFullSecondAd through OnboardingFullSecondNativeCallback. None of the
     * four onboarding loaders checks its slot before requesting, so each call replaces the stored
     * ad on success.
     */
    fun preloadNativeOnboardingFullSecond(context: Activity, bannerCallBack: BannerCallBack) =
        preloadNative(context, context.getString(R.string.admod_new_native_all), OnboardingFullSecondNativeCallback(this, bannerCallBack))

    // Other names the callers use for the loaders above.
    fun loadNative(context: Context, idNative: String, loadNativeCallBack: LoadNativeCallback) =
        preloadNative(context, idNative, loadNativeCallBack)
    /**
     * This alias and the one below both run preloadNativeAll. They share its holder slot, its
     * retryCount and its early return when holder is filled.
     */
    fun preloadNativeAllEverywhere(context: Activity, loadNativeCallBack: LoadNativeCallback) =
        preloadNativeAll(context, loadNativeCallBack)
    /**
     * Starts a preloadNativeAll request. The callback is tied to that request, its retries and its
     * reloads after an impression.
     */
    fun addCallback(context: Activity, loadNativeCallBack: LoadNativeCallback) =
        preloadNativeAll(context, loadNativeCallBack)

}
