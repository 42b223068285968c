/*
 * Makes a SingleLiveData pass each pending value to the given observer once: kind 0 registers a
 * kind-1 copy of this action, wrapped in SafeObserver, as a forever observer, and kind 1 forwards
 * a value only after clearing the pending flag.
 */
package unnamed

import androidx.lifecycle.Observer
import com.alvolor.all.language.translatealllanguage.uis.liveData.SafeObserver
import com.alvolor.all.language.translatealllanguage.uis.liveData.SingleLiveData

class SingleLiveDataObserverAction(
    private val liveData: SingleLiveData<Any?>,
    private val observer: Observer<Any?>,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when (kind) {
            // Registers a delivering action, wrapped in a SafeObserver
            0 -> {
                liveData.observeForever(SafeObserver(SingleLiveDataObserverAction(liveData, observer, 1)))
            }
            // Delivers the value only once per pending update
            else -> {
                // The check and the reset happen in one compareAndSet call, so when two deliveries
                // race only one sees true and calls onChanged; when pending is already false, the
                // value is dropped.
                if (liveData.pending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            }
        }
    }
}
