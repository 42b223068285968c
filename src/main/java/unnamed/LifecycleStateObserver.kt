package unnamed

import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

import kotlin.jvm.functions.Function1

/**
 * Mode 0 forwards every event to target. Mode 1 keeps registry.f true between ON_START and
 * ON_STOP. Other modes call c() on ON_DESTROY only. Target must match its mode, or the cast
 * throws.
 */
class LifecycleStateObserver(@JvmField val target: Any?, @JvmField val mode: Int) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Function1<Lifecycle.Event, *>).invoke(event)
            }
            1 -> {
                val registry = target as SavedStateRegistry
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        registry.f = true
                    }
                    Lifecycle.Event.ON_STOP -> {
                        registry.f = false
                    }
                    else -> {}
                }
            }
            else -> {
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        (target as AbstractComposeView).c()
                    }
                    else -> {}
                }
            }
        }
    }
}
