/*
 * Used as a fold step: each coroutine context element goes into the array at the shared counter's
 * position, and the counter then advances.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class CoroutineContextCollector(val elements: Array<CoroutineContext?>, val index: Ref.IntRef) : Function2<Unit, CoroutineContext.Element, Unit> {
    override fun invoke(unit: Unit, element: CoroutineContext.Element) {
        elements[index.element++] = element
    }
}
