/*
 * Serves as the base for screens: before creation it rebuilds the base context with the language
 * code saved in preferences, then onCreate inflates the subclass binding, sets it as content, lays
 * the window out edge to edge under a transparent status bar and calls the subclass hooks in a
 * fixed order. showInterBack and showInterAdsWithActionCappingTime skip the interstitial while
 * less than the remote capping interval has passed since AdsConstants.appOpenAdLoadTime. Otherwise
 * they load or show the shared ad from diComponent, keep a loading dialog up meanwhile, and run
 * the next action when the listener reports the ad loaded or completed. consentManager,
 * viewBinding and gson are assigned inside onCreate, so hooks that run before their assignment
 * must not read them. The companion builds 10-character random ids.
 */
package com.alvolor.all.language.translatealllanguage.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBinding
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.gson.Gson
import com.sysara.basedevgoogle.ads.inter.NewInterstitialAds.InterBackLoadCallback
import com.sysara.basedevgoogle.ads.inter.NewInterstitialAds.InterBackFullScreenCallback
import com.sysara.basedevgoogle.ads.inter.NewInterstitialAds.IntervalLoadCallback
import com.sysara.basedevgoogle.ads.inter.NewInterstitialAds.IntervalFullScreenCallback
import com.sysara.basedevgoogle.ads.inter.NewInterstitialAds
import com.sysara.basedevgoogle.ads.utils.AdsConstants
import com.sysara.basedevgoogle.ads.utils.OnNextScreen
import com.sysara.basedevgoogle.ads.utils.RewardListener
import com.sysara.basedevgoogle.ads.utils.StatusShowAd
import com.sysara.basedevgoogle.commons.consents.GoogleMobileAdsConsentManager
import com.sysara.basedevgoogle.commons.koin.DIComponent
import com.sysara.basedevgoogle.commons.utils.SLog
import com.sysara.basedevgoogle.commons.utils.isNetworkAvailable
import com.sysara.basedevgoogle.commons.utils.setSystemBarsVisible
import com.alvolor.all.language.translatealllanguage.base.viewmodel.BaseViewModel
import com.alvolor.all.language.translatealllanguage.commons.firebase.remote.RemoteConfigValue
import com.alvolor.all.language.translatealllanguage.uis.dialogs.BottomsheetViewRewardAds
import com.alvolor.all.language.translatealllanguage.uis.dialogs.LoadingProgressDialog
import java.security.SecureRandom
import java.util.Locale
import java.util.Timer
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Base Activity cho tất cả Activity trong app
 */
abstract class BaseActivity<viewModel : BaseViewModel, viewBinding : ViewBinding>(
    viewModelClass: KClass<viewModel>
) : AppCompatActivity() {

    /**
     * Lazy because attachBaseContext reads it before onCreate runs. The JvmName renames the
     * generated getter so it does not clash with the explicit getDiComponent() below.
     */
    @get:JvmName("diComponentValue")
    val diComponent: DIComponent by lazy { DIComponent() }
    /**
     * Assigned in onCreate only after inflateBinding, so prepareBeforeInflate and inflateBinding
     * must not touch it or they get UninitializedPropertyAccessException.
     */
    lateinit var consentManager: GoogleMobileAdsConsentManager
    /**
     * Created on first access and scoped to this activity's ViewModelStore, so it survives
     * configuration changes. The JvmName avoids a clash with getViewModel().
     */
    @get:JvmName("viewModelValue")
    val viewModel: viewModel by ViewModelLazy(
        viewModelClass,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    /**
     * Set in onCreate after setupViews, so only initData and the hooks that follow it can use it.
     */
    lateinit var gson: Gson
    /**
     * Filled from inflateBinding through an unchecked cast to the type parameter, which is erased
     * at runtime. A binding of the wrong class is not caught here but fails later, where the
     * concrete type is used.
     */
    lateinit var viewBinding: viewBinding

    /** The screens' name for [viewBinding]. */
    @get:JvmName("bindingValue")
    val binding: viewBinding get() = viewBinding

    // Method forms of the members above, for callers that use them.
    fun getDiComponent(): DIComponent = diComponent
    /**
     * Second name for diComponent; it returns the same lazily created instance.
     */
    fun appComponent(): DIComponent = diComponent
    fun getViewModel(): viewModel = viewModel
    fun getBinding(): viewBinding = viewBinding

    /**
     * Bound to the looper of the thread that constructs the activity, falling back to the main
     * looper if that thread has none.
     */
    val handler: Handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
    var timer: Timer = Timer()
    val delayMillis: Long = 500

    /**
     * Main-thread coroutine scope with its own Job, independent of lifecycleScope; cancelling it
     * is left to whoever launches work in it.
     */
    val scope = CoroutineScope(Dispatchers.Main + Job())

    /**
     * Final so no subclass can skip the locale wrapping. It runs before onCreate, which is why it
     * reaches preferences through the lazy diComponent and not through any field set in onCreate.
     */
    final override fun attachBaseContext(base: Context) {
        val languageCode =
            diComponent.sharedPreferenceUtils.selectedLanguageCode
        val context = updateResources(base, languageCode)
        super.attachBaseContext(context)
    }

    private fun updateResources(
        context: Context,
        languageCode: String
    ): Context {
        val resources = context.resources
        // A code such as "vi" gives a language-only Locale with no country. setDefault changes the
        // process-wide default, so formatting elsewhere follows the chosen language too.
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val configuration = resources.configuration
        configuration.setLocale(locale)
        // Returns a new context whose resources resolve for this locale. That context, not the
        // original base, is what super.attachBaseContext receives.
        return context.createConfigurationContext(configuration)
    }

    /**
     * Final to fix the hook order for subclasses: prepareBeforeInflate, inflateBinding,
     * setupViews, then initData, onPrepareLoadData, initialize, setupObservers, onSubscribeObserver,
     * loadData, onLoadAds, onSetClickView, observeViewModel. Override the hooks, not onCreate.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        // The superclass must run first so the AppCompat delegate and the saved fragment state
        // exist before any hook runs.
        super.onCreate(savedInstanceState)
        prepareBeforeInflate()
        // The subclass must return its own binding type here; the cast does not check it.
        viewBinding = inflateBinding(layoutInflater) as viewBinding

        // Initialize consent manager
        consentManager = GoogleMobileAdsConsentManager.getInstance(applicationContext)

        // The inflated root must become the content view before setupViews looks up or configures
        // views.
        setContentView(viewBinding.root)
        setupViews()
        this.setSystemBarsVisible(true)
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content lay out behind the status bar;
        // together with the transparent color below, the layout shows through that bar.
        this.window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        this.setSystemBarsVisible(false)
        this.window.statusBarColor = Color.TRANSPARENT

        gson = Gson()

        // setupObservers and onSubscribeObserver run before loadData, so values a subclass posts
        // while loading already have observers attached.
        initData()
        onPrepareLoadData()
        initialize()
        setupObservers()
        onSubscribeObserver()
        loadData()
        onLoadAds()
        onSetClickView()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the stored flag follows the latest
        // remote-config value.
        saveResumeStatusToSharedPreferences()
    }

    private fun saveResumeStatusToSharedPreferences() {
        val isResume = RemoteConfigValue.resumeOpenApp
        val sharedPref =
            diComponent.sharedPreferenceUtils.preferences
        val editor = sharedPref.edit()
        // apply() writes to disk in the background; readers of the same SharedPreferences instance
        // see the new value at once.
        editor.putBoolean("key_remote_config_resume_app", isResume)
        editor.apply()
    }
    /**
     * Ends the activity, with an interstitial first when allowed. If the back flag is off it
     * finishes at once. If fewer than timeIntervalInter seconds have passed since
     * AdsConstants.appOpenAdLoadTime it also finishes directly; for example, with an interval of
     * 30 and a last time 20 000 ms ago, 20 000 <= 30 000, so there is no ad. Otherwise the ad is
     * loaded or shown, and finish() runs from the listener.
     */
    fun showInterBack() {
        val onNextScreen: () -> Unit = {
            finish()
        }
        SLog.log("inter_back inter_back: ${RemoteConfigValue.isInterBackEnabled()}")
        if (!RemoteConfigValue.isInterBackEnabled()) {
            onNextScreen.invoke()
            return
        }
        val newInterstitialAds = diComponent.newInterstitialAds.value

        val isInterReload = RemoteConfigValue.isInterBackEnabled()
        // Remote value in seconds; below it is multiplied by 1000 to compare with the millisecond
        // difference.
        val timeIntervalRemote = RemoteConfigValue.timeIntervalInter.toInt()

        // Passed to the load and full-screen callbacks, which choose which method fires. Each body
        // is posted with runOnUiThread because dialogs and finish() must run on the main thread.
        val rewardListener: RewardListener = object : RewardListener {
            override fun onRewardedAdLoaded() {
                this@BaseActivity.runOnUiThread {
                    onNextScreen.invoke()
                }
            }

            override fun onAdClosed() {
                this@BaseActivity.runOnUiThread {
                    dismissLoadingDialog()
                }
            }

            override fun onAdFailedToLoad() {
                this@BaseActivity.runOnUiThread {
                    showLoadingDialog()
                }
            }

            override fun onAdImpression() {
                this@BaseActivity.runOnUiThread {
                    showLoadingDialog()
                }
            }

            override fun onRewardedVideoCompleted() {
                this@BaseActivity.runOnUiThread {
                    onNextScreen.invoke()
                }
            }
        }

        val onNextScreenListener: OnNextScreen = object : OnNextScreen {
            override fun OnAction() {
                SLog.log("showInterBack showInterBack showInterBack onNextScreen onNextScreen")
                onNextScreen.invoke()
            }
        }

        SLog.log("timeLastShowInter: ${AdsConstants.appOpenAdLoadTime}")
        val minus =
            System.currentTimeMillis() - AdsConstants.appOpenAdLoadTime
        var message =
            "System.currentTimeMillis(): ${System.currentTimeMillis()}, "
        message += "timeLastShowInter: ${AdsConstants.appOpenAdLoadTime}, "
        message += "minus: $minus"
        SLog.log(message)
        SLog.log("timeIntervalRemote: $timeIntervalRemote")
        if (minus <= timeIntervalRemote * 1000) {
            onNextScreenListener.OnAction()
            SLog.log("loadAndShowInterBack onNextScreen.invoke() onNextScreen.invoke()")
        } else {
            if (isInterReload) {
                SLog.log("loadAndShowInterBack 1")
                // The ad path needs a connection and an unpurchased app; failing either, the
                // activity finishes without an ad.
                if (this@BaseActivity.isNetworkAvailable() &&
                    !newInterstitialAds.diComponent.value.sharedPreferenceUtils.isAppPurchased()
                ) {
                    SLog.log("loadAndShowInterBack 2")
                    val adUnitAds = getString(
                        R.string.admod_new_inter_back
                    )
                    val adRequest = AdRequest.Builder().build()

                    // With no ad cached, the loading dialog is raised through the listener, then a
                    // fresh load starts. InterBackLoadCallback receives the listener, so what
                    // follows the load depends on that callback.
                    if (newInterstitialAds.interstitialAd == null) {
                        SLog.log("loadAndShowInterBack 3")
                        rewardListener.onAdFailedToLoad()
                        InterstitialAd.load(
                            this@BaseActivity,
                            adUnitAds,
                            adRequest,
                            InterBackLoadCallback(
                                rewardListener,
                                newInterstitialAds,
                                this@BaseActivity,
                                isInterReload,
                            )

                        )
                    } else {
                        SLog.log("loadAndShowInterBack 4")
                        // A cached ad is shown only when StatusShowAd allows it. failureCount is
                        // reset to 1 and the full-screen callback is attached before show(), so
                        // closing or failing reaches the listener.
                        if (StatusShowAd.canShowAd()) {
                            SLog.log("loadAndShowInterBack 5")
                            NewInterstitialAds.failureCount = 1
                            newInterstitialAds.interstitialAd?.run {
                                fullScreenContentCallback =
                                    InterBackFullScreenCallback(
                                        newInterstitialAds,
                                        rewardListener,
                                        this@BaseActivity,
                                    )
                            }
                            newInterstitialAds.interstitialAd?.show(this@BaseActivity)
                        } else {
                            SLog.log("loadAndShowInterBack 6")
                            // When showing is not allowed the activity finishes, and the show
                            // status is reset so the next call is judged afresh.
                            onNextScreenListener.OnAction()
                            StatusShowAd.resetStatus()
                        }
                    }
                } else {
                    SLog.log("loadAndShowInterBack 7")
                    onNextScreenListener.OnAction()
                    StatusShowAd.resetStatus()
                }
            } else {
                SLog.log("loadAndShowInterBack 8")
                onNextScreenListener.OnAction()
                StatusShowAd.resetStatus()
            }
        }
    }

    open fun observeViewModel() {
        // The empty observer keeps liveData active while this activity is at least started;
        // subclasses override this to react to values.
        viewModel.liveData.observe(this) { }
    }

    open fun setupViews() {}
    /**
     * Must inflate with the given inflater and return the binding for this screen; it runs right
     * after prepareBeforeInflate.
     */
    abstract fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding
    open fun setupObservers() {}
    open fun loadData() {}
    open fun initData() {}
    open fun prepareBeforeInflate() {}

    // Further set-up hooks of the screens, called from onCreate (order there).
    open fun onPrepareLoadData() {}
    open fun initialize() {}
    open fun onSubscribeObserver() {}
    open fun onLoadAds() {}
    open fun onSetClickView() {}

    /** Routes system back to [onBack] while this activity is at least started. */
    fun addOnBackPressedDispatcher(onBack: () -> Unit) {
        // Bound to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed. Each call adds another callback, and the last one added receives back first.
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(onBack))
    }

    /**
     * A back button's interstitial: the capped one under the back flag, then [onNextScreen].
     * [slot] only names the caller's placement.
     */
    fun showInterPlus(@Suppress("UNUSED_PARAMETER") slot: Int, onNextScreen: () -> Unit) {
        showInterAdsWithActionCappingTime(RemoteConfigValue.isInterBackEnabled(), onNextScreen)
    }


    /**
     * Show loading dialog
     */
    fun showLoadingDialog() {
        // The tag lookup keeps a second dialog from stacking on one already added. Showing after
        // the state is saved throws, and that exception is caught and printed.
        try {
            val fragment = supportFragmentManager.findFragmentByTag("LoadingProgressDialog")
            if (fragment == null || !fragment.isAdded) {
                val dialog = LoadingProgressDialog()
                dialog.show(supportFragmentManager, "LoadingProgressDialog")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dismiss loading dialog
     */
    fun dismissLoadingDialog() {
        try {
            val fragment = supportFragmentManager.findFragmentByTag("LoadingProgressDialog")
            if (fragment != null && fragment is DialogFragment) {
                // dismissAllowingStateLoss lets this work even after onSaveInstanceState. A
                // missing fragment is simply ignored.
                fragment.dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Exchanges the stored translation and OCR languages. For example, translation "en" and OCR
     * "vi" become translation "vi" and OCR "en". The temporary copy is needed because the first
     * setter overwrites the translation value.
     */
    fun swapSavedValues() {
        val prefs = diComponent.sharedPreferenceUtils
        val tempValue = prefs.selectedTranslationLang
        prefs.setSelectedTranslationLang(prefs.selectedOCRLang)
        prefs.setSelectedOCRLang(tempValue)
    }

    /**
     * Does nothing for purchased users or when a sheet with the same tag is already added, so
     * repeated taps open one sheet.
     */
    fun showRewardAdsSheet() {
        if (diComponent.sharedPreferenceUtils.isAppPurchased()) {
            return
        }
        val tag = "BottomsheetViewRewardAds"
        val fragmentManager = this.supportFragmentManager
        val existingFragment = fragmentManager.findFragmentByTag(tag)
        if (existingFragment?.isAdded == true) {
            return
        }
        val bottomSheetDialog = BottomsheetViewRewardAds()
        bottomSheetDialog.show(fragmentManager, tag)
    }


    /**
     * Runs onNextScreen, with the shared interstitial first when it is allowed; the value
     * onNextScreen returns is ignored. Within the capping interval the action runs directly. With
     * isShwoAds false, no network, or a purchased app, it runs through onRewardedVideoCompleted,
     * which also dismisses the loading dialog. The ad unit here is admod_new_inter_all, not the
     * back unit.
     */
    fun showInterAdsWithActionCappingTime(
        isShwoAds: Boolean,
        onNextScreen: () -> Any?,
    ) {
        val newInterstitialAds = diComponent.newInterstitialAds.value

        val interCappingTime = RemoteConfigValue.timeIntervalInter.toInt()

        val rewardListener: RewardListener = object : RewardListener {
            // Both success paths dismiss the loading dialog before running the action, so the
            // dialog raised while loading is not left over the next screen.
            override fun onRewardedAdLoaded() {
                this@BaseActivity.runOnUiThread {
                    dismissLoadingDialog()
                    onNextScreen.invoke()
                }
            }

            override fun onAdClosed() {
                this@BaseActivity.runOnUiThread {
                    dismissLoadingDialog()
                }
            }

            override fun onAdFailedToLoad() {
                this@BaseActivity.runOnUiThread {
                    showLoadingDialog()
                }
            }

            override fun onAdImpression() {
                this@BaseActivity.runOnUiThread {
                    showLoadingDialog()
                }
            }

            override fun onRewardedVideoCompleted() {
                this@BaseActivity.runOnUiThread {
                    dismissLoadingDialog()
                    onNextScreen.invoke()
                }
            }
        }

        val onNextScreenListener: OnNextScreen = object : OnNextScreen {
            override fun OnAction() {
                onNextScreen.invoke()
            }
        }

        SLog.log("timeLastShowInter: ${AdsConstants.appOpenAdLoadTime}")
        val minus =
            System.currentTimeMillis() - AdsConstants.appOpenAdLoadTime
        var message =
            "System.currentTimeMillis(): ${System.currentTimeMillis()}, "
        message += "timeLastShowInter: ${AdsConstants.appOpenAdLoadTime}, "
        message += "minus: $minus"
        SLog.log(message)
        if (minus <= interCappingTime * 1000) {
            onNextScreenListener.OnAction()
        } else {
            if (isShwoAds) {
                if (this@BaseActivity.isNetworkAvailable() &&
                    !newInterstitialAds.diComponent.value.sharedPreferenceUtils.isAppPurchased()
                ) {
                    val adUnitAds = getString(
                        R.string.admod_new_inter_all
                    )
                    val adRequest = AdRequest.Builder().build()

                    if (newInterstitialAds.interstitialAd == null) {
                        // Raises the loading dialog before the load starts; IntervalLoadCallback
                        // holds the listener, so the dialog is dismissed through it later.
                        rewardListener.onAdFailedToLoad()
                        InterstitialAd.load(
                            this@BaseActivity,
                            adUnitAds,
                            adRequest,
                            IntervalLoadCallback(
                                rewardListener,
                                newInterstitialAds,
                                this@BaseActivity,
                                isShwoAds
                            )
                        )
                    } else {
                        if (StatusShowAd.canShowAd()) {
                            // Same order as in showInterBack: reset failureCount, attach the
                            // full-screen callback, then show the cached ad.
                            NewInterstitialAds.failureCount = 1
                            newInterstitialAds.interstitialAd?.run {
                                fullScreenContentCallback =
                                    IntervalFullScreenCallback(
                                        rewardListener,
                                        newInterstitialAds,
                                        this@BaseActivity
                                    )
                            }
                            newInterstitialAds.interstitialAd?.show(this@BaseActivity)
                        } else {
                            // As in showInterBack: no ad now, the action runs and the status is reset.
                            onNextScreenListener.OnAction()
                            StatusShowAd.resetStatus()
                        }
                    }
                } else {
                    // Goes through the listener rather than straight to the action, so a leftover
                    // loading dialog is dismissed as well.
                    rewardListener.onRewardedVideoCompleted()
                }
            } else {
                rewardListener.onRewardedVideoCompleted()
            }
        }
    }


    companion object {
        const val DEFAULT_INT = 0

        /**
         * Draws 10 characters from a pool of 62 (26 lower-case, 26 upper-case, 10 digits) with
         * SecureRandom, which gives 62^10, about 8.4e17, possible strings. The result is not
         * checked against ids already stored.
         */
        fun generateRandomString(): String {
            val chars = ('a'..'z') + ('A'..'Z')
            val numbers = ('0'..'9')
            val charPool = chars + numbers

            val random = SecureRandom()
            return (1..10)
                .map { charPool[random.nextInt(charPool.size)] }
                .joinToString("")
        }

        /** Id of a new history or favourite entry. */
        fun generateId(): String = generateRandomString()
        /**
         * Uses the same generator as generateId, so both kinds of id share one format.
         */
        fun createHistoryId(): String = generateRandomString()

    }
}
