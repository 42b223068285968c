/*
 * Once the Google Mobile Ads SDK reports that initialization has finished, kind 0 logs each
 * adapter's state and description under the AdsNetwork tag, and every other kind does nothing.
 */
package unnamed

import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class AdapterStatusLogger(val kind: Int) : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        when (kind) {
            0 -> {
                val statusMap = status.adapterStatusMap
                for (adapterClass in statusMap.keys) {
                    val adapterStatus = statusMap[adapterClass]
                    // Each key comes from the same map, so the lookup finds its entry, and the !!
                    // throws only if that entry's value is null.
                    Log.d("AdsNetwork", String.format("Adapter: %s, Status: %s, Description: %s",
                        adapterClass,
                        adapterStatus!!.initializationState,
                        adapterStatus.description))
                }
            }
        }
    }

    private fun logStatus(status: InitializationStatus) {}
}
