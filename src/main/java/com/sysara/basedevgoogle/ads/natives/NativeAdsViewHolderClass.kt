/*
 * Drives one ad row in a RecyclerView. bind asks diComponent's newNativeForApp for a native ad,
 * and either collapses the row or waits for callbacks. A ready ad goes through
 * NativeAdsMainInvoker to showAd, which stores it in nativeAd and fills the row's NativeAdView. An
 * impression goes through NativeAdsDispatchRunnable to trackShownAd, which reports the revenue of
 * whatever nativeAd holds. The two Function2 classes are those coroutine bodies, and
 * NativeAdLoadedRelay adapts a function to the SDK's load listener.
 */
package com.sysara.basedevgoogle.ads.natives

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.sysara.basedevgoogle.ads.utils.LoadNativeCallback
import com.sysara.basedevgoogle.ads.utils.NativeAdCallback
import com.sysara.basedevgoogle.commons.adjust.trackNativeAdRevenue
import com.sysara.basedevgoogle.commons.koin.DIComponent
import com.sysara.basedevgoogle.commons.utils.SLog
import com.sysara.basedevgoogle.commons.utils.hide
import com.sysara.basedevgoogle.commons.utils.show
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * List row (item_inline_native_ad_small) that loads its own native ad. The row collapses for
 * premium users and when the load fails.
 */
class NativeAdsViewHolderClass(
    val context: Context,
    itemView: View,
    val callback: NativeAdCallback,
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Created on first use, then kept for the life of the holder.
     */
    val diComponent: DIComponent by lazy { DIComponent() }

    /**
     * The ad bound into the row, if any.
     */
    var nativeAd: NativeAd? = null

    fun bind(position: Int) {
        // Rows for premium users collapse without any ad request.
        if (diComponent.sharedPreferenceUtils.isPremium()) {
            collapse()
            return
        }
        val onReady = NativeAdsMainInvoker(this, position)
        diComponent.newNativeForApp.preloadNative(
            context,
            context.getString(R.string.admod_new_native_all),
            object : LoadNativeCallback {
                override fun onNativeAdReady(nativeAd: NativeAd) {
                    // Forwards the ad with the bound position, which showAd uses only in its log
                    // line.
                    onReady.invoke(nativeAd)
                }

                // Failure, in NewNativeForApp's convention.
                override fun onAdClicked() {
                    collapse()
                }

                override fun onAdImpression() {
                    NativeAdsDispatchRunnable(this@NativeAdsViewHolderClass).run()
                }

                // The other load events need nothing from the row.
                override fun onAdLoaded() {
                }

                override fun onAdFailedToLoad() {
                }

                override fun onAdClosed() {
                }
            })
    }

    /**
     * Binds ad into the row's NativeAdView. Runs on the main thread.
     */
    fun showAd(ad: NativeAd, position: Int) {
        SLog.log("NativeAdsViewHolderClass", "showAd position: $position")
        // The ad is stored before the view lookup, so its revenue can be tracked even when the row
        // has no nativeView.
        nativeAd = ad
        itemView.show()
        // A recycled row may have been collapsed to height 0, and WRAP_CONTENT gives it back its
        // size.
        itemView.layoutParams?.let {
            it.height = RecyclerView.LayoutParams.WRAP_CONTENT
            itemView.layoutParams = it
        }
        val adView = itemView.findViewById<NativeAdView>(R.id.nativeView) ?: return
        // The asset views are registered before setNativeAd, so the SDK can track clicks and
        // impressions on them.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.mediaView = adView.findViewById<MediaView>(R.id.media_view)
        (adView.headlineView as TextView?)?.text = ad.headline
        (adView.bodyView as TextView?)?.text = ad.body
        (adView.callToActionView as Button?)?.text = ad.callToAction
        ad.icon?.let { (adView.iconView as ImageView?)?.setImageDrawable(it.drawable) }
        // Called last, after the texts and the icon are filled; it also attaches the ad's media to
        // the registered MediaView.
        adView.setNativeAd(ad)
    }

    /**
     * Reports the shown ad's revenue. May run off the main thread.
     */
    fun trackShownAd() {
        nativeAd?.let { trackNativeAdRevenue(it) }
    }

    private fun collapse() {
        itemView.hide()
        itemView.layoutParams?.let {
            // Height 0 keeps the hidden row from taking room in the list; showAd restores
            // WRAP_CONTENT.
            it.height = 0
            itemView.layoutParams = it
        }
    }
}

/**
 * Coroutine body NativeAdsMainInvoker starts on the main dispatcher: shows ad in holder.
 */
class ShowNativeAdInHolder(
    private val ad: Any?,
    private val holder: NativeAdsViewHolderClass,
    private val position: Int,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * ad is untyped, so anything but a NativeAd shows nothing, and Unit is returned as the
     * finished result.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        (ad as? NativeAd)?.let { holder.showAd(it, position) }
        return Unit
    }
}

/**
 * Coroutine body NativeAdsDispatchRunnable starts on the IO dispatcher: tracks the shown ad.
 */
class TrackShownNativeAd(
    private val holder: NativeAdsViewHolderClass,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        holder.trackShownAd()
        return Unit
    }
}

/**
 * Native-ad listener that hands each loaded ad to onLoaded.
 */
class NativeAdLoadedRelay(
    @JvmField val onLoaded: Function1<NativeAd, Any?>,
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        onLoaded.invoke(nativeAd)
    }
}
