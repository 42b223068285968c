package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import kotlin.jvm.functions.Function1

/**
 * Mode 0 forwards every event to target, which must be a Function1 taking the event. Other modes
 * (third-party lifecycle internals) do nothing in this build.
 */
class LifecycleStateObserver(@JvmField val target: Any?, @JvmField val mode: Int) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Function1<Lifecycle.Event, *>).invoke(event)
            }
        }
    }
}
