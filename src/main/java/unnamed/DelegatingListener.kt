/*
 * Routes several Android and Google Mobile Ads callbacks to one target object, using the integer
 * kind to decide what that target is and what to do with it. The same class serves as an
 * activity-result callback (a Wi-Fi dialog or a microphone permission request), a native-ad loaded
 * listener, a consent-update failure listener, and a paid-event listener for app-open, banner,
 * rewarded and interstitial ads. Each callback casts target to the type its kind implies, so a
 * kind that does not match its target fails with ClassCastException only when the callback fires.
 * Every paid-event branch ends in trackAdmobRevenue with the ad's first adapter response.
 */
package unnamed

import android.util.Log

import androidx.activity.result.ActivityResultCallback

import com.cscmobi.trasnlator.aitranslate.translator.R
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.sysara.basedevgoogle.ads.natives.NewNativeForApp
import com.sysara.basedevgoogle.ads.utils.LoadNativeCallback
import com.sysara.basedevgoogle.commons.adjust.trackAdmobRevenue
import com.sysara.basedevgoogle.commons.consents.GoogleMobileAdsConsentManager
import com.sysara.basedevgoogle.commons.utils.hide
import com.sysara.basedevgoogle.commons.utils.isNetworkAvailable
import com.sysara.basedevgoogle.commons.utils.showToast
import com.sysara.basedevgoogle.commons.utils.show
import com.alvolor.all.language.translatealllanguage.databinding.ActivityMainBinding
import com.alvolor.all.language.translatealllanguage.uis.activities.MainActivity
import com.alvolor.all.language.translatealllanguage.uis.activities.SplashScreen2Activity
import com.alvolor.all.language.translatealllanguage.uis.dialogs.DialogRequestWifi
import com.alvolor.all.language.translatealllanguage.utils.PermissionUtils

/**
 * Only kinds 10, 21, 3, 13 and 12 are tested explicitly; any other value falls into the else
 * branch of whichever callback runs.
 */
class DelegatingListener(val target: Any?, val kind: Int) : OnPaidEventListener, ActivityResultCallback<Any?>,
    ConsentInformation.OnConsentInfoUpdateFailureListener, NativeAd.OnNativeAdLoadedListener,
    GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener {

    /**
     * For kind 10 the result value is ignored: the dialog rechecks connectivity on return,
     * dismissing itself if the network is available and otherwise staying open with a toast.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            10 -> {
                val dialog = target as DialogRequestWifi
                if (dialog.requireActivity().isNetworkAvailable()) {
                    dialog.dismiss()
                } else {
                    val activity = dialog.requireActivity()
                    val msg = dialog.getString(R.string.please_connect_to_wi_fi)
                    activity.showToast(msg)
                }
            }

            else -> {
                // Other kinds expect a map from permission name to Boolean, the shape a
                // multiple-permissions request returns.
                val permissions = result as Map<*, *>
                val activity = target as MainActivity
                var isGranted = true
                // isGranted stays true only if every listed permission maps to exactly true; a
                // missing key reads as null and counts as denied. For example, with two listed
                // permissions and true for just one, the loop clears isGranted and the toast is
                // shown.
                for (permission in PermissionUtils.permissions) {
                    if (permissions[permission] != true) {
                        isGranted = false
                    }
                }
                if (isGranted) {
                    // The catch also absorbs the NullPointerException from !! when
                    // mSpeechRecognizer is null, so the icon swap is skipped and only a stack
                    // trace is printed.
                    try {
                        activity.mSpeechRecognizer!!.startListening(activity.mSpeechRecognizerIntent)
                        activity.isListening = true
                        // The cast assumes the activity's binding is an ActivityMainBinding.
                        val binding = activity.binding as ActivityMainBinding
                        binding.icMicro.hide()
                        binding.aniMicro.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    val msg = activity.getString(R.string.please_grant_recording_permission_to_use_this_function)
                    activity.showToast(msg)
                }
            }
        }
    }

    /**
     * Advances past the splash only when the stored consent state allows ad requests; otherwise it
     * does nothing and the splash stays.
     */
    fun continueIfAdsAllowed() {
        val activity = target as SplashScreen2Activity
        if (activity.googleMobileAdsConsentManager.consentInformation.canRequestAds()) {
            activity.moveToNextScreen()
        }
    }

    /**
     * formError is not inspected, so a failed update still advances if canRequestAds is already
     * true from earlier consent.
     */
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        // The target is the consent-gathering listener that was waiting on this update.
        (target as DelegatingListener).continueIfAdsAllowed()
    }

    /**
     * Kind 21 forwards only non-null ads, while any other kind stores the ad, null included, in
     * adsPool.holder, replacing whatever was held.
     */
    override fun onNativeAdLoaded(ad: NativeAd?) {
        when (kind) {
            21 -> {
                if (ad != null) {
                    (target as LoadNativeCallback).onNativeAdReady(ad)
                }
            }

            else -> {
                (target as NewNativeForApp).diComponent.adsPool.holder = ad
            }
        }
    }

    /**
     * valueMicros is millionths of the currency unit, so 2500 micros logs as 0.0025. The logs
     * divide as Float before widening to Double, which can add rounding, but only the raw micros
     * reach trackAdmobRevenue.
     */
    override fun onPaidEvent(adValue: AdValue) {
        when (kind) {
            3 -> {
                val openAppAds = target as AppOpenAd?
                val valueMicros = adValue.valueMicros
                val currencyCode = adValue.currencyCode
                Log.d("tracking_rewarded", "tracking OpenApp: valueMicros: $valueMicros, currencyCode: $currencyCode")
                Log.d("tracking_rewarded", "tracking OpenApp 2: valueMicros.toDouble() / 1000000: " + (valueMicros / 1E06f).toDouble() + ", currencyCode: " + currencyCode)
                // Only the first adapter response is credited. An empty list throws
                // IndexOutOfBoundsException, and a null target throws from !!.
                val adapterResponseInfo = openAppAds!!.responseInfo.adapterResponses[0]
                trackAdmobRevenue(valueMicros, currencyCode, adapterResponseInfo)
            }

            13 -> {
                val adView = target as AdView?
                val valueMicros = adValue.valueMicros
                val currencyCode = adValue.currencyCode
                Log.d("tracking_rewarded", "tracking banner: valueMicros: $valueMicros, currencyCode: $currencyCode")
                // On a banner, responseInfo can be null: then there is no adapter to credit.
                val adapterResponseInfo = adView!!.responseInfo?.adapterResponses?.get(0) ?: return
                trackAdmobRevenue(valueMicros, currencyCode, adapterResponseInfo)
            }

            12 -> {
                val rewardedAds = target as RewardedAd?
                val valueMicros = adValue.valueMicros
                val currencyCode = adValue.currencyCode
                Log.d("tracking_rewarded", "tracking RewardAds: valueMicros: $valueMicros, currencyCode: $currencyCode")
                Log.d("tracking_rewarded", "tracking RewardAds 2: valueMicros.toDouble() / 1000000: " + (valueMicros / 1E06f).toDouble() + ", currencyCode: " + currencyCode)
                // Same crediting rule as the app-open branch: the first adapter response, with the
                // same failure cases.
                val adapterResponseInfo = rewardedAds!!.responseInfo.adapterResponses[0]
                trackAdmobRevenue(valueMicros, currencyCode, adapterResponseInfo)
            }

            else -> {
                // Any kind other than 3, 13 and 12 treats the target as an interstitial ad.
                val interstitialAds = target as InterstitialAd?
                val valueMicros = adValue.valueMicros
                val currencyCode = adValue.currencyCode
                Log.d("tracking_rewarded", "tracking InterstitialAd: valueMicros: $valueMicros, currencyCode: $currencyCode")
                Log.d("tracking_rewarded", "tracking InterstitialAd 2: valueMicros.toDouble() / 1000000: " + (valueMicros / 1E06f).toDouble() + ", currencyCode: " + currencyCode)
                val adapterResponseInfo = interstitialAds!!.responseInfo.adapterResponses[0]
                trackAdmobRevenue(valueMicros, currencyCode, adapterResponseInfo)
            }
        }
    }
}
