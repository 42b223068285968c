/*
 * Renders AdMob NativeAd objects into FrameLayout containers, and for the home screen chooses
 * between an ad held in the shared pool and a fresh load. Each companion renderer follows the same
 * path: inflate a NativeAdView layout picked by ad type, onboarding position or screen height,
 * make it the container's only child, bind the headline, body, call-to-action and icon views to
 * the ad's fields, then call setNativeAd. Rendering state lives in the container views. Ad state
 * lives in the DIComponent that each ShowNativeAds instance creates lazily, and the load callbacks
 * below read and write it through diComponent. Every renderer catches its own exceptions and only
 * logs them, so callers get no signal when an ad fails to draw.
 */
package com.sysara.basedevgoogle.ads.natives

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.sysara.basedevgoogle.ads.utils.BannerCallBack
import com.sysara.basedevgoogle.ads.utils.NativeType
import com.sysara.basedevgoogle.ads.utils.PositionNativeOnboarding
import com.sysara.basedevgoogle.commons.koin.DIComponent
import com.sysara.basedevgoogle.commons.utils.SLog
import com.sysara.basedevgoogle.commons.utils.show
import com.alvolor.all.language.translatealllanguage.uis.activities.MainActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.SelectTranslateAssistantActivity
import unnamed.EmptyClickListener

/**
 * Holds no ad state of its own apart from the lazily created DIComponent. Callbacks receive the
 * ShowNativeAds instance and reach adsPool and newNativeForApp through its diComponent.
 */
class ShowNativeAds {

    /**
     * Built on the first read of diComponent or any of its aliases, then reused for the life of
     * this instance. Kotlin's default lazy runs the initializer at most once, even if the first
     * reads race.
     */
    private val diComponentLazy = lazy { DIComponent() }

    val diComponent: DIComponent
        get() = diComponentLazy.value

    // Other names the callers use for diComponent.
    val adsManager: DIComponent get() = diComponent
    /**
     * Each alias reads the same lazy instance, so whatever is put in adsPool through one name is
     * visible through the others.
     */
    val adsHelper: DIComponent get() = diComponent
    fun adsComponent(): DIComponent = diComponent

    /**
     * Shows the home native ad in layout: the one the splash preloaded, or else a new load whose
     * failure hides layout.
     */
    fun showNativeMain(activity: MainActivity, layout: FrameLayout, bannerCallBack: BannerCallBack) {
        // A non-null mainAd is drawn at once with the banner layout. It is read but not cleared
        // here, so the pool entry stays as it was after the call.
        val preloaded = diComponent.adsPool.mainAd
        if (preloaded != null) {
            displayNativeAdToPlace(activity, preloaded, layout)
            return
        }
        // With no preloaded ad, a new load starts on the admod_new_native_home ad unit string.
        // ShowNativeMainCallback then stores and draws the result, and after an impression it
        // reloads through preloadNativeMain with this same bannerCallBack.
        diComponent.newNativeForApp.preloadNative(
            activity,
            activity.getString(R.string.admod_new_native_home),
            ShowNativeMainCallback(this, bannerCallBack, activity, layout)
        )
    }

    /**
     * The argument names FrameAds uses for the companion's displayNativeAd.
     */
    fun displayNativeAd(
        context: Activity?,
        nativeExit: FrameLayout,
        nativeAd: NativeAd?,
        nativeType: NativeType,
        bgMode: Boolean,
    ) = ShowNativeAds.displayNativeAd(context, nativeExit, nativeAd, nativeType, bgMode)

    /**
     * The renderers need no instance state, and the load callbacks call them directly as
     * ShowNativeAds.displayNativeAd and ShowNativeAds.displayNativeAdToPlace.
     */
    companion object {

        // Picks a layout from nativeType and bottom, fills it from ad and puts it in layout. A
        // null activity turns the whole call into a no-op, and layout's visibility and children
        // stay unchanged. A null ad is not checked up front. If the layout has any of the asset
        // views, the first one dereferences ad with !!, the NullPointerException is caught and
        // logged, and layout is left holding an unbound view.
        fun displayNativeAd(
            activity: Activity?,
            layout: FrameLayout,
            ad: NativeAd?,
            nativeType: NativeType,
            bottom: Boolean,
        ) {
            try {
                activity?.let {
                    // layout.show() runs before inflation, so its effect stays even if a later
                    // step throws.
                    layout.show()
                    val inflater = LayoutInflater.from(activity)
                    // Each type maps to a pair of layouts, and bottom picks the _bottom variant of
                    // the pair. For example, LARGE with bottom = false inflates
                    // admob_native_large, and SMALL with bottom = true inflates
                    // admob_native_small_bottom.
                    val nativeAdView: NativeAdView = when (nativeType) {
                        NativeType.BANNER -> {
                            if (bottom) {
                                inflater.inflate(R.layout.admob_native_banner_bottom, null) as NativeAdView
                            } else {
                                inflater.inflate(R.layout.admob_native_banner, null) as NativeAdView
                            }
                        }

                        NativeType.SMALL -> {
                            if (bottom) {
                                inflater.inflate(R.layout.admob_native_small_bottom, null) as NativeAdView
                            } else {
                                inflater.inflate(R.layout.admob_native_small, null) as NativeAdView
                            }
                        }

                        NativeType.LARGE -> {
                            if (bottom) {
                                inflater.inflate(R.layout.admob_native_large_bottom, null) as NativeAdView
                            } else {
                                inflater.inflate(R.layout.admob_native_large, null) as NativeAdView
                            }
                        }

                        // AUTO defers to isLargeScreen. When DisplayMetrics reports heightPixels
                        // 2400 it uses the large pair. At exactly 1280 it uses the small pair,
                        // because the test is strictly greater than 1280.
                        NativeType.AUTO -> {
                            if (isLargeScreen(activity)) {
                                if (bottom) {
                                    inflater.inflate(R.layout.admob_native_large_bottom, null) as NativeAdView
                                } else {
                                    inflater.inflate(R.layout.admob_native_large, null) as NativeAdView
                                }
                            } else {
                                if (bottom) {
                                    inflater.inflate(R.layout.admob_native_small_bottom, null) as NativeAdView
                                } else {
                                    inflater.inflate(R.layout.admob_native_small, null) as NativeAdView
                                }
                            }
                        }

                        else -> {
                            // Any NativeType other than BANNER, SMALL, LARGE and AUTO falls here
                            // and uses the fix pair.
                            if (bottom) {
                                inflater.inflate(R.layout.admob_native_fix_bottom, null) as NativeAdView
                            } else {
                                inflater.inflate(R.layout.admob_native_fix, null) as NativeAdView
                            }
                        }
                    }
                    nativeAdView.apply {
                        // The view is detached from any parent before it is added, because addView
                        // throws IllegalStateException for a child that already has one.
                        if (parent != null) {
                            val parent = parent as ViewGroup
                            parent.removeView(this)
                        }
                        // Clearing before adding keeps exactly one ad view in the container and
                        // replaces any ad that an earlier call put there.
                        layout.removeAllViews()
                        layout.addView(this)

                        // The asset views are looked up by fixed ids, so every layout the when can
                        // choose should contain ad_headline, ad_body, ad_call_to_action,
                        // ad_app_icon and media_view. An absent id leaves that asset null, and the
                        // matching ?.let below is skipped.
                        headlineView = findViewById(R.id.ad_headline)
                        bodyView = findViewById(R.id.ad_body)
                        callToActionView = findViewById(R.id.ad_call_to_action)
                        iconView = findViewById(R.id.ad_app_icon)
                        mediaView = findViewById<MediaView>(R.id.media_view)

                        // isSelected lets a TextView with marquee ellipsize scroll. The cast
                        // requires the headline view to be a TextView; any other type throws
                        // ClassCastException into the catch.
                        headlineView?.let {
                            (it as TextView).text = ad!!.headline
                            it.isSelected = true
                        }

                        // A null body hides the view with INVISIBLE, which keeps its space in the
                        // layout instead of collapsing it as GONE would.
                        bodyView?.let {
                            if (ad!!.body == null) {
                                it.visibility = View.INVISIBLE
                            } else {
                                it.visibility = View.VISIBLE
                                (it as TextView).text = ad.body
                            }
                        }

                        // In this renderer a null call-to-action leaves the button's text and
                        // visibility as the layout defines them, whereas the other renderers set
                        // the button INVISIBLE.
                        callToActionView?.let {
                            if (ad!!.callToAction != null) {
                                (it as Button).text = ad.callToAction
                            }
                        }

                        // Icon visibility is not touched here, so with no icon the ImageView keeps
                        // whatever the layout gives it.
                        iconView?.let {
                            if (ad!!.icon != null) {
                                (it as ImageView).setImageDrawable(ad.icon?.drawable)
                            }
                        }

                        // advertiserView is never assigned in this function, so this block runs
                        // only if the NativeAdView already holds one.
                        advertiserView?.let {
                            if (ad!!.advertiser != null) {
                                (it as TextView).text = ad.advertiser
                            }
                        }

                        // setNativeAd comes after every asset view is assigned and filled, which
                        // is the order NativeAdView needs in order to register those views for the
                        // ad's clicks and impressions.
                        setNativeAd(ad)
                    }

                }
            } catch (e: Exception) {
                // A failure is only logged with its message; the caller gets no return value and
                // no callback.
                SLog.log("displayNativeAd: ${e.message}")
            }
        }

        // The home-screen renderer used by showNativeMain and ShowNativeMainCallback. It always
        // inflates admob_native_banner, and unlike displayNativeAd it never calls layout.show(),
        // so a hidden container stays hidden.
        fun displayNativeAdToPlace(
            activity: MainActivity,
            ad: NativeAd?,
            layout: FrameLayout,
        ) {
            SLog.log("displayNativeAdToPlace")
            val nativeType = NativeType.BANNER
            try {
                val inflater = LayoutInflater.from(activity)
                val nativeAdView =
                    inflater.inflate(R.layout.admob_native_banner, null) as NativeAdView

                nativeAdView.apply {
                    // parent is read as a nullable ViewGroup, so the cast cannot throw when the
                    // view has no parent.
                    val parent = parent as ViewGroup?
                    if (parent != null) {
                        parent.removeView(this)
                    }
                    layout.removeAllViews()
                    layout.addView(this)

                    mediaView = findViewById<MediaView>(R.id.media_view)
                    if (nativeType == NativeType.LARGE) {

                    }
                    headlineView = findViewById(R.id.ad_headline)
                    bodyView = findViewById(R.id.ad_body)
                    callToActionView = findViewById(R.id.ad_call_to_action)
                    iconView = findViewById(R.id.ad_app_icon)

                    headlineView?.let {
                        (it as TextView).text = ad!!.headline
                        it.isSelected = true
                    }

                    bodyView?.let {
                        if (ad!!.body == null) {
                            it.visibility = View.INVISIBLE
                        } else {
                            it.visibility = View.VISIBLE
                            (it as TextView).text = ad.body
                        }
                    }

                    // Here a null call-to-action hides the button with INVISIBLE, and a present
                    // one forces it VISIBLE before its text is set.
                    callToActionView?.let {
                        if (ad!!.callToAction == null) {
                            it.visibility = View.INVISIBLE
                        } else {
                            it.visibility = View.VISIBLE
                            (it as Button).text = ad.callToAction
                        }
                    }

                    // With no icon the ImageView becomes GONE and frees its space, whereas the
                    // body uses INVISIBLE. A present icon sets the drawable first and then makes
                    // the view VISIBLE.
                    iconView?.let {
                        if (ad!!.icon == null) {
                            it.visibility = View.GONE
                        } else {
                            (it as ImageView).setImageDrawable(ad.icon?.drawable)
                            it.visibility = View.VISIBLE
                        }
                    }

                    advertiserView?.let {
                        if (ad!!.advertiser != null) {
                            (it as TextView).text = ad.advertiser
                        }
                    }

                    // Both the call-to-action and the whole ad view get an EmptyClickListener, and
                    // both are installed before setNativeAd is called.
                    callToActionView?.setOnClickListener(EmptyClickListener())
                    setOnClickListener(EmptyClickListener())
                    this.setNativeAd(ad)
                }
            } catch (e: Exception) {
                // Failures here go to Android Log under the tag TAG rather than to SLog.
                Log.e("TAG", "displayNativeAd: ${e.message}")
            }
        }

        // Always inflates admob_native_small_bottom, whatever the screen size, and makes layout
        // visible first. activity may be null; it is passed straight to LayoutInflater.from, and
        // any exception from that call or from a later step is caught.
        fun displayNativeSmall(
            activity: SelectTranslateAssistantActivity?,
            ad: NativeAd?,
            layout: FrameLayout,
        ) {
            try {
                layout.show()
                val inflater = LayoutInflater.from(activity)
                val nativeAdView =
                    inflater.inflate(R.layout.admob_native_small_bottom, null) as NativeAdView



                nativeAdView.apply {
                    if (parent != null) {
                        val parent = parent as ViewGroup
                        parent.removeView(this)
                    }
                    layout.removeAllViews()
                    layout.addView(this)

                    headlineView = findViewById(R.id.ad_headline)
                    bodyView = findViewById(R.id.ad_body)
                    callToActionView = findViewById(R.id.ad_call_to_action)
                    iconView = findViewById(R.id.ad_app_icon)
                    mediaView = findViewById<MediaView>(R.id.media_view)

                    headlineView?.let {
                        (it as TextView).text = ad!!.headline
                        it.isSelected = true
                    }

                    bodyView?.let {
                        if (ad!!.body == null) {
                            it.visibility = View.INVISIBLE
                        } else {
                            it.visibility = View.VISIBLE
                            (it as TextView).text = ad.body
                        }
                    }

                    callToActionView?.let {
                        if (ad!!.callToAction == null) {
                            it.visibility = View.INVISIBLE
                        } else {
                            it.visibility = View.VISIBLE
                            (it as Button).text = ad.callToAction
                        }
                    }

                    // The icon is shown only when the ad has one; otherwise its visibility stays
                    // as the layout sets it.
                    iconView?.let {
                        if (ad!!.icon != null) {
                            (it as ImageView).setImageDrawable(ad.icon?.drawable)
                            it.show()
                        }
                    }

                    advertiserView?.let {
                        if (ad!!.advertiser != null) {
                            (it as TextView).text = ad.advertiser
                        }
                    }

                    setNativeAd(ad)

                }

            } catch (e: Exception) {
                // printStackTrace is the only report of a failure; the container keeps whatever
                // state it had reached.
                e.printStackTrace()
            }
        }

        // Uses admob_native_language and needs its Context only for LayoutInflater. Binding
        // matches displayNativeSmall, except that the icon's visibility is never changed.
        fun displayNativeLanguage(context: Context, ad: NativeAd?, layout: FrameLayout) {
            try {
                layout.show()
                val inflater = LayoutInflater.from(context)
                val nativeAdView =
                    inflater.inflate(R.layout.admob_native_language, null) as NativeAdView
                nativeAdView.apply {
                    if (parent != null) {
                        val parent = parent as ViewGroup
                        parent.removeView(this)
                    }
                    layout.removeAllViews()
                    layout.addView(this)

                    headlineView = findViewById(R.id.ad_headline)
                    bodyView = findViewById(R.id.ad_body)
                    callToActionView = findViewById(R.id.ad_call_to_action)
                    iconView = findViewById(R.id.ad_app_icon)
                    mediaView = findViewById<MediaView>(R.id.media_view)

                    headlineView?.let {
                        (it as TextView).text = ad!!.headline
                        it.isSelected = true
                    }

                    bodyView?.let {
                        if (ad!!.body == null) {
                            it.visibility = View.INVISIBLE
                        } else {
                            it.visibility = View.VISIBLE
                            (it as TextView).text = ad.body
                        }
                    }

                    callToActionView?.let {
                        if (ad!!.callToAction == null) {
                            it.visibility = View.INVISIBLE
                        } else {
                            it.visibility = View.VISIBLE
                            (it as Button).text = ad.callToAction
                        }
                    }

                    iconView?.let {
                        if (ad!!.icon != null) {
                            (it as ImageView).setImageDrawable(ad.icon?.drawable)
                        }
                    }

                    advertiserView?.let {
                        if (ad!!.advertiser != null) {
                            (it as TextView).text = ad.advertiser
                        }
                    }

                    setNativeAd(ad)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Chooses the layout from the position. FIRST inflates admob_native_onboarding_1, while
        // SECOND and every other position inflate admob_native_onboarding_3.
        fun displayNativeOnboarding(
            context: Context,
            positionNativeOnboarding: PositionNativeOnboarding,
            ad: NativeAd?,
            layout: FrameLayout,
        ) {
            try {
                layout.show()
                val inflater = LayoutInflater.from(context)
                SLog.log("displayNativeOnboarding positionNativeOnboarding: $positionNativeOnboarding")
                val nativeAdView = if (positionNativeOnboarding == PositionNativeOnboarding.FIRST) {
                    inflater.inflate(R.layout.admob_native_onboarding_1, null) as NativeAdView
                } else if (positionNativeOnboarding == PositionNativeOnboarding.SECOND) {
                    inflater.inflate(R.layout.admob_native_onboarding_3, null) as NativeAdView
                } else {
                    inflater.inflate(R.layout.admob_native_onboarding_3, null) as NativeAdView
                }

                nativeAdView.apply {
                    if (parent != null) {
                        val parent = parent as ViewGroup
                        parent.removeView(this)
                    }
                    layout.removeAllViews()
                    layout.addView(this)

                    // mediaView is registered only when isLargeScreen is true. On a display
                    // reporting 1280 pixels high or fewer, the ad gets no media view even if the
                    // layout contains media_view.
                    if (isLargeScreen(context)) {
                        mediaView = findViewById<MediaView>(R.id.media_view)
                    }
                    headlineView = findViewById(R.id.ad_headline)
                    bodyView = findViewById(R.id.ad_body)
                    callToActionView = findViewById(R.id.ad_call_to_action)
                    iconView = findViewById(R.id.ad_app_icon)

                    headlineView?.let {
                        (it as TextView).text = ad!!.headline
                        it.isSelected = true
                    }

                    bodyView?.let {
                        if (ad!!.body == null) {
                            it.visibility = View.INVISIBLE
                        } else {
                            // Only at FIRST is the body forced visible. At other positions the
                            // text is still set, but visibility stays as the layout defines it.
                            if (positionNativeOnboarding == PositionNativeOnboarding.FIRST) {
                                it.show()
                            }
                            (it as TextView).text = ad.body
                        }
                    }

                    callToActionView?.let {
                        if (ad!!.callToAction == null) {
                            it.visibility = View.INVISIBLE
                        } else {
                            it.visibility = View.VISIBLE
                            (it as Button).text = ad.callToAction
                        }
                    }

                    iconView?.let {
                        if (ad!!.icon != null) {
                            (it as ImageView).setImageDrawable(ad.icon?.drawable)
                            it.show()
                        }
                    }

                    advertiserView?.let {
                        if (ad!!.advertiser != null) {
                            (it as TextView).text = ad.advertiser
                        }
                    }

                    setNativeAd(ad)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Other names the callers use for the renderers above.
        fun displayNativeAd(
            context: Context,
            positionNativeOnboarding: PositionNativeOnboarding,
            ad: NativeAd?,
            layout: FrameLayout,
        ) = displayNativeOnboarding(context, positionNativeOnboarding, ad, layout)

        // showNativeAd renders with the language layout. The displayNativeAd overload above, which
        // takes a PositionNativeOnboarding, renders the onboarding layouts and is told apart from
        // the five-argument overload by its argument count and types.
        fun showNativeAd(context: Context, ad: NativeAd?, layout: FrameLayout) =
            displayNativeLanguage(context, ad, layout)

        // bindNativeAd forwards to displayNativeSmall and keeps its nullable activity parameter.
        fun bindNativeAd(activity: SelectTranslateAssistantActivity?, ad: NativeAd?, layout: FrameLayout) =
            displayNativeSmall(activity, ad, layout)

        // Decides by the display height in raw pixels as DisplayMetrics reports it: heightPixels
        // 1920 gives true, and 1280 gives false. Any exception from the service lookup or cast
        // yields false, so AUTO and onboarding then use their smaller variants.
        fun isLargeScreen(context: Context): Boolean {
            try {
                val dm = DisplayMetrics()
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.defaultDisplay.getMetrics(dm)
                val screenHeightDp = dm.heightPixels
                return screenHeightDp > 1280
            } catch (ignored: Exception) {
            }
            return false
        }
    }
}
