/*
 * Shows a full-screen onboarding dialog. On the THIRD and later positions it fills its
 * NativeAdView from the native ad held in the shared ads pool. Callers pick the page through order
 * and supply actions through onAccept and onImpressNativeFull, which are aliases of position,
 * adManager and onboardingCallback. The view binding lives from onCreateView to onDestroyView, and
 * populateNativeAd runs from onViewCreated within that window.
 */
package com.sysara.basedevgoogle.ads.natives

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.cscmobi.trasnlator.aitranslate.translator.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.sysara.basedevgoogle.ads.utils.PositionNativeOnboarding
import com.sysara.basedevgoogle.commons.koin.DIComponent
import com.sysara.basedevgoogle.commons.utils.SLog
import com.sysara.basedevgoogle.commons.utils.hide
import com.sysara.basedevgoogle.commons.utils.setSafeClick
import com.sysara.basedevgoogle.commons.utils.show
import com.sysara.basedevgoogle.databinding.DialogAdsOnboardingBinding
import unnamed.AssistantActionLambda
import unnamed.DelegatingLambda
import unnamed.DeferredInitTask
import unnamed.DependencyFactory

class DialogAdsOnBoarding : DialogFragment() {
    /**
     * This is non-null only between onCreateView and onDestroyView. Outside that window, the !! in
     * populateNativeAd throws inside its try block and the ad is not shown.
     */
    private var binding: DialogAdsOnboardingBinding? = null
    var adManager: (() -> Unit)? = null
    /**
     * The DIComponent is created on first use and kept for this dialog instance.
     */
    private val diLazy = lazy { DIComponent() }
    var onboardingCallback: (() -> Any?)? = null
    var position = PositionNativeOnboarding.FIRST

    // The names callers set: the page (order), the next-button action and the impression action.
    var order: PositionNativeOnboarding
        get() = position
        set(value) { position = value }
    var onAccept: (() -> Unit)?
        get() = adManager
        set(value) { adManager = value }
    var onImpressNativeFull: (() -> Any?)?
        get() = onboardingCallback
        set(value) { onboardingCallback = value }
    /**
     * Binds the ad's headline, body, call to action, icon and advertiser into the layout's
     * NativeAdView, then registers the ad. Missing text assets hide their views rather than
     * showing empty text.
     */
    fun populateNativeAd(
        nativeAd: NativeAd,
    ) {
        // This call sits outside the try block, so calling it while the fragment is detached
        // throws to the caller.
        val context = requireActivity()
        try {
            val binding = binding!!
            // The impression callback fires before any asset is bound, and only once the binding
            // exists.
            onboardingCallback?.invoke()
            SLog.log("onAdImpression fragment ads onboarding")
            LayoutInflater.from(context)
            binding.nativeOnboarding.apply ad@{
                // Set the media view.
                val adMediaView: MediaView = findViewById<MediaView>(R.id.media_view)!!
                mediaView = adMediaView
                nativeAd.mediaContent?.videoController

                // The media view is handed a DeferredInitTask to run 500 ms later, after layout.
                adMediaView.postDelayed(DeferredInitTask(3), 500L)

                // Set other ad assets.
                headlineView = findViewById(R.id.ad_headline)
                bodyView = findViewById(R.id.ad_body)
                callToActionView = findViewById(R.id.ad_call_to_action)
                iconView = findViewById(R.id.ad_app_icon)

                headlineView?.let { (it as TextView).text = nativeAd.headline }

                bodyView?.let { body ->
                    if (nativeAd.body == null) {
                        // INVISIBLE keeps the view's space, so the layout does not shift when the
                        // body is absent.
                        body.visibility = View.INVISIBLE
                    } else {
                        body.visibility = View.VISIBLE
                        (body as TextView).text = nativeAd.body
                    }
                }

                callToActionView?.let { callToAction ->
                    if (nativeAd.callToAction == null) {
                        callToAction.visibility = View.INVISIBLE
                    } else {
                        callToAction.visibility = View.VISIBLE
                        (callToAction as Button).text = nativeAd.callToAction
                    }
                }

                iconView?.let { icon ->
                    if (nativeAd.icon == null) {
                        icon.hide()
                    } else {
                        (icon as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                        icon.show()
                    }
                }

                // advertiserView is never looked up here, so this branch runs only if the layout
                // had already set it.
                advertiserView?.let { advertiser ->
                    if (nativeAd.advertiser == null) {
                        (advertiser as TextView).hide()
                    } else {
                        (advertiser as TextView).text = nativeAd.advertiser
                        advertiser.show()
                    }
                }

                setNativeAd(nativeAd)

// This method tells the Google Mobile Ads SDK that you have finished populating your
// native ad view with this native ad. The SDK will populate the adView's MediaView
// with the media content from this native ad.
            }
        } catch (e: Exception) {
            // Missing views from the !! lookups and failed casts end up here. The ad may be left
            // partly filled, and the dialog stays open.
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            DialogAdsOnboardingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This drops the binding so the destroyed view hierarchy is not held by the fragment.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // The dialog's window exists by onStart, so the background and full-screen size are
            // applied here rather than in onCreateView.
            this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#E6010B13")))
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first two onboarding positions show no preloaded native ad here.
        when (position) {
            PositionNativeOnboarding.FIRST -> {
            }

            PositionNativeOnboarding.SECOND -> {
            }

            PositionNativeOnboarding.THIRD -> {
                // If the pool holds no native ad, the view stays unpopulated and no impression
                // callback fires.
                diLazy.value.adsPool.nativeAd?.let { populateNativeAd(it) }
            }

            else -> {
                diLazy.value.adsPool.nativeAd?.let { populateNativeAd(it) }
            }

        }
        // onCreateView has already set the binding before onViewCreated runs, so the !! holds
        // here.
        binding!!.btnNext.setSafeClick(DelegatingLambda(this, 6))
    }

    companion object
}
