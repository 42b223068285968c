package kotlinx.coroutines.flow.internal

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.newCoroutineContext

/**
 * Collects upstream d through k. Subclasses emit into the given collector.
 */
public abstract class ChannelFlowOperator<S, T>(
    capacity: Int,
    context: CoroutineContext,
    onBufferOverflow: BufferOverflow,
    @JvmField val d: Flow<S>,
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    // Changes collecting context upstream to the specified newContext, while collecting in the original context
    final override suspend fun collect(collector: FlowCollector<T>) {
        // fast path when only upstream context is overridden and we have default buffering
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            val newContext = collectContext.newCoroutineContext(context) // compute resulting collectContext
            if (newContext == collectContext) {
                // The merged context equals the caller's, so d is collected inline, with no
                // channel and no context switch.
                return k(collector) // fast-path #1
            }
            // slow-path when we have to create an intermediate context. There is a special fast-path when
            // new dispatcher is not changing it ("flowOn" without actual dispatcher change).
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // Sending and no-op collectors are passed through unwrapped. Any other collector
                // is wrapped with collectContext so its emissions run in the caller's context.
                val undispatchedCollector = when (collector) {
                    is SendingCollector<*>, is NopCollector -> collector
                    else -> UndispatchedContextCollector(collector, collectContext)
                }
                // The dispatcher is unchanged, so only the context elements switch, including
                // thread-context elements computed from newContext.
                return withContextUndispatched(newContext, undispatchedCollector, threadContextElements(newContext)) {
                    k(it) // fast-path #2
                }
            }
        }
        // slow-path goes through the channel
        return super.collect(collector)
    }

    /**
     * Used on the channel path: each value k emits is sent into the producer scope.
     */
    final override suspend fun produceImpl(scope: ProducerScope<T>) =
        k(SendingCollector(scope))

    override fun toString(): String = "$d -> ${super.toString()}"

    /**
     * Called directly on both fast paths and through produceImpl otherwise.
     */
    public abstract suspend fun k(collector: FlowCollector<T>)
}
