/*
 * Runs one of several deferred callbacks picked by kind, so one Runnable class serves every case.
 * The constructor stores a target, an optional payload and an integer code. run() casts target and
 * payload to the types its branch expects and passes the code along. Kinds 0 and 1 deliver results
 * to an ActivityResultRegistry; the rest forward to library methods.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinPostbackListener
import com.inmobi.media.K1
import com.inmobi.media.Ya
import java.io.Serializable

class CallbackDispatchRunnable(
    val target: Any,
    val payload: Any?,
    val requestCode: Int,
    val kind: Int,
) : Runnable {

    /**
     * Takes requestCode before payload and forwards to the primary constructor; the argument types
     * decide which overload a call picks.
     */
    constructor(target: Any, requestCode: Int, payload: Any?, kind: Int) :
        this(target, payload, requestCode, kind)

    override fun run() {
        // No branch checks types before casting, so a wrong target or payload type, or a null
        // payload, throws when run() executes. Kind values not listed fall to the last branch.
        when (kind) {
            0 -> {
                val registry = target as ActivityResultRegistry
                // Kind 0 passes a result that is already available straight to the registry under
                // requestCode.
                val input = payload as ActivityResultContract.SynchronousResult<*>
                registry.dispatchResult(requestCode, input.value)
            }
            1 -> {
                val registry = target as ActivityResultRegistry
                val exception = payload as IntentSender.SendIntentException
                // Kind 1 reports a failed intent-sender launch as a cancelled result whose Intent
                // carries the exception.
                val intent = Intent()
                    .setAction(ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST)
                    .putExtra(
                        ActivityResultContracts.StartIntentSenderForResult.EXTRA_SEND_INTENT_EXCEPTION,
                        exception
                    )
                registry.dispatchResult(requestCode, Activity.RESULT_CANCELED, intent)
            }
            3 -> {
                K1.a(target as K1, payload as Ya, requestCode)
            }
            4 -> {
                MaxAdPlacer.b(target as MaxAdPlacer, requestCode, payload as Collection<Any?>)
            }
            5 -> {
                com.ironsource.id.J(target as com.ironsource.id, requestCode, payload as String)
            }
            6 -> {
                com.applovin.impl.l2.G(target as AppLovinAdRewardListener, payload as AppLovinAd, requestCode)
            }
            7 -> {
                com.applovin.impl.l2.s(target as AppLovinPostbackListener, payload as String, requestCode)
            }
            else -> {
                com.ironsource.z.i(target as com.ironsource.z, requestCode, payload as String)
            }
        }
    }
}
