/*
 * Receives AdMob paid events for a native ad. Kind 0 passes the value in micros, the currency code
 * and the first adapter response of the ad's response info to trackAdmobRevenue. Any other kind
 * only logs the value, both raw and converted to currency units.
 */
package unnamed

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import com.sysara.basedevgoogle.commons.adjust.trackAdmobRevenue
import com.sysara.basedevgoogle.commons.utils.SLog

class PaidEventListener(val nativeAd: NativeAd, val kind: Int) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        when (kind) {
            0 -> {
                val valueMicros = adValue.valueMicros
                val currencyCode = adValue.currencyCode
                // The adapter list is force-unwrapped and indexed at 0, so a missing response info
                // or an empty list throws inside this callback.
                val adapterResponses = nativeAd.getResponseInfo()?.getAdapterResponses()
                trackAdmobRevenue(
                    valueMicros,
                    currencyCode,
                    adapterResponses!![0]
                )
            }
            else -> {
                val valueMicros = adValue.valueMicros
                val currencyCode = adValue.currencyCode

                SLog.log("tracking_rewarded", "tracking NativeAdsViewHolderClass: valueMicros: $valueMicros, currencyCode: $currencyCode")
                // Dividing by 1,000,000 converts micros to currency units; for example, 1,500,000
                // micros logs 1.5.
                SLog.log("tracking_rewarded", "tracking NativeAdsViewHolderClass 2: valueMicros.toDouble(): ${(valueMicros.toFloat() / 1000000.0f).toDouble()}, currencyCode: $currencyCode")
                val adapterResponses = nativeAd.getResponseInfo()?.getAdapterResponses()
                adapterResponses!![0]
            }
        }
    }
}
