package unnamed

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref

/**
 * One lifecycle observer with three roles chosen by type. target, state and callback must hold the
 * types that type's branch casts them to, or the first event throws ClassCastException.
 */
class MultiStateObserver(
    private val target: Any,
    private val state: Serializable,
    private val callback: Any,
    private val type: Int,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (type) {
            // Resume/pause effect: run the block on resume, dispose its result on pause
            0 -> {
                // The holder comes from outside, so the result stored on resume survives until a
                // later pause disposes it. Events other than resume and pause are ignored.
                @Suppress("UNCHECKED_CAST")
                val effect =
                    state as Ref.ObjectRef<LifecyclePauseOrDisposeEffectResult?>
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        @Suppress("UNCHECKED_CAST")
                        val block =
                            callback as LifecycleResumePauseEffectScope.() -> LifecyclePauseOrDisposeEffectResult
                        effect.element =
                            (target as LifecycleResumePauseEffectScope).block()
                    }

                    Lifecycle.Event.ON_PAUSE -> {
                        // Clearing after disposing means a second pause with no resume in between
                        // finds null and does nothing.
                        effect.element?.a()
                        effect.element = null
                    }

                    else -> {}
                }
            }

            // Start/stop effect: run the block on start, dispose its result on stop
            1 -> {
                // Same pattern as type 0 but on start and stop. All other events are ignored.
                @Suppress("UNCHECKED_CAST")
                val effect =
                    state as Ref.ObjectRef<LifecycleStopOrDisposeEffectResult?>

                when (event) {
                    Lifecycle.Event.ON_START -> {
                        @Suppress("UNCHECKED_CAST")
                        val block =
                            callback as LifecycleStartStopEffectScope.() -> LifecycleStopOrDisposeEffectResult
                        effect.element =
                            (target as LifecycleStartStopEffectScope).block()
                    }

                    Lifecycle.Event.ON_STOP -> {
                        effect.element?.a()
                        effect.element = null
                    }

                    else -> {}
                }
            }

            // Menu provider tied to a lifecycle state
            else -> {
                val target = target as MenuHostHelper
                val upEvent = Lifecycle.Event.Companion.c(state as Lifecycle.State)
                val removeHostMenuProviderRunnable = target.a
                val menuProviders: CopyOnWriteArrayList<MenuProvider> = target.b
                val menuProvider = callback as MenuProvider

                // Branches are tried top to bottom, so an event equal to upEvent is always handled
                // as an add, even if it also matches a later branch.
                when (event) {
                    upEvent -> {
                        // CopyOnWriteArrayList.add does not check for duplicates, so reaching
                        // upEvent twice without a removal lists the provider twice.
                        menuProviders.add(menuProvider)
                        removeHostMenuProviderRunnable.run()
                    }

                    Lifecycle.Event.ON_DESTROY -> target.c(menuProvider)
                    Lifecycle.Event.Companion.a(state) -> {
                        menuProviders.remove(menuProvider)
                        removeHostMenuProviderRunnable.run()
                    }

                    else -> {}
                }
            }
        }
    }

}
