/*
 * Shows a pooled native ad on an onboarding page, with a button that moves the flow on.
 * newInstance sets the order and callbacks as plain properties. onCreateView inflates the binding.
 * onViewCreated reads the first or second ad from diComponent.adsPool and passes it to
 * populateAdView. That method fills the ad's asset views and then attaches the ad to the layout's
 * ad view. The binding exists only between onCreateView and onDestroyView, so populateAdView must
 * run inside that window.
 */
package com.sysara.basedevgoogle.ads.natives

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.sysara.basedevgoogle.ads.utils.PositionNativeOnboarding
import com.sysara.basedevgoogle.commons.koin.DIComponent
import com.sysara.basedevgoogle.commons.utils.SLog
import com.sysara.basedevgoogle.commons.utils.hide
import com.sysara.basedevgoogle.commons.utils.setOnClick
import com.sysara.basedevgoogle.commons.utils.show
import com.sysara.basedevgoogle.databinding.DialogAdsOnboardingBinding

class FragmentAdsOnboarding : Fragment() {
    /**
     * Built lazily on first use; onViewCreated reads adsPool through it.
     */
    private val diComponent: DIComponent by lazy { DIComponent() }
    var onImpressNativeFull: (() -> Unit)? = null
    var onStartLoad: (() -> Unit)? = null
    var onLoadedAds: (() -> Unit)? = null
    var onAccept: (() -> Unit)? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Outside that window, the binding!! in
     * populateAdView throws, and its catch swallows the error.
     */
    var binding: DialogAdsOnboardingBinding? = null


    companion object {

        @JvmStatic
        fun newInstance(
            order: PositionNativeOnboarding,
            onAccept: () -> Unit,
            onImpressNativeFull: () -> Unit,
            onStartLoad: () -> Unit,
            onLoadedAdss: () -> Unit,
        ): FragmentAdsOnboarding {
            // The order and callbacks are assigned directly to properties of the new instance, not
            // through an arguments Bundle.
            return FragmentAdsOnboarding().apply {
                this.order = order
                this.onAccept = onAccept
                this.onImpressNativeFull = onImpressNativeFull
                this.onStartLoad = onStartLoad
                this.onLoadedAds = onLoadedAdss
            }
        }
    }

    /**
     * Defaults to FIRST, so a fragment not built through newInstance shows the first pooled ad.
     */
    var order: PositionNativeOnboarding = PositionNativeOnboarding.FIRST

    fun populateAdView(nativeAd: NativeAd) {
        // requireActivity sits outside the try, so a call before the fragment is attached throws
        // to the caller.
        val activity = requireActivity()
        try {
            val currentBinding = binding!!
            // The impression callback and log run before any view is bound. They fire even if a
            // later step fails inside the try.
            onImpressNativeFull?.invoke()
            SLog.log("onAdImpression fragment ads onboarding")
            LayoutInflater.from(activity)
            val adView = currentBinding.nativeOnboarding
            // A layout without media_view makes !! throw here. The catch below then swallows it,
            // and setNativeAd is never reached.
            val mediaView: MediaView = adView.findViewById<MediaView>(R.id.media_view)!!
            adView.mediaView = mediaView
            nativeAd.mediaContent?.videoController
            mediaView.postDelayed({ }, 500L)
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            (adView.headlineView as TextView?)?.text = nativeAd.headline
            // A null body sets the view INVISIBLE, which keeps its layout space. The icon and
            // advertiser below use the hide/show helpers instead.
            adView.bodyView?.apply {
                if (nativeAd.body == null) {
                    visibility = View.INVISIBLE
                } else {
                    visibility = View.VISIBLE
                    (this as TextView).text = nativeAd.body
                }
            }
            adView.callToActionView?.apply {
                if (nativeAd.callToAction == null) {
                    visibility = View.INVISIBLE
                } else {
                    visibility = View.VISIBLE
                    (this as Button).text = nativeAd.callToAction
                }
            }
            // The icon drawable is shown only when the ad supplies an icon; otherwise the view is
            // hidden.
            adView.iconView?.apply {
                nativeAd.icon?.let {
                    (this as ImageView).setImageDrawable(it.drawable)
                    this.show()
                } ?: run {
                    this.hide()
                }
            }
            (adView.advertiserView as TextView?)?.apply {
                nativeAd.advertiser?.let {
                    text = it
                    show()
                } ?: run {
                    this.hide()
                }
            }
            // Runs last, after every asset view has been registered and filled, so the ad is bound
            // to the finished views.
            adView.setNativeAd(nativeAd)
        } catch (e: Exception) {
            // Any failure is only printed, and the page stays with whatever was bound before the
            // error.
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogAdsOnboardingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding when the view is destroyed; populateAdView must not run after
        // this.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any order other than SECOND, FIRST included, reads firstNativeAd. If the chosen pooled
        // ad is null, nothing is bound and the ad view stays as inflated.
        when (order) {
            PositionNativeOnboarding.SECOND -> {
                diComponent.adsPool.secondNativeAd?.let { populateAdView(it) }
            }

            else -> {
                diComponent.adsPool.firstNativeAd?.let { populateAdView(it) }
            }
        }
        with(binding!!.btnNext) {
            // Each click calls onAccept; with a null callback the button does nothing.
            setOnClick {
                onAccept?.invoke()
            }
        }
    }
}
