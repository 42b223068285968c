/*
 * Lifecycle observer that, for type 0, cancels input events still pending on the activity's decor
 * view once the activity stops; other types ignore every event.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ComponentActivityObserver(
    private val activity: ComponentActivity,
    private val type: Int
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (type) {
            0 -> {
                if (event == Lifecycle.Event.ON_STOP) {
                    val window = activity.getWindow()
                    // peekDecorView returns null when no decor view exists yet, so the safe calls
                    // skip the cancel instead of creating one.
                    val decorView = window?.peekDecorView()
                    decorView?.cancelPendingInputEvents()
                }
            }
        }
    }

}
