/*
 * Lets one collector class take four behaviors chosen by kind, reading payload as a different type
 * in each.
 */
package flow

import dialog.DialogEventHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import result.ResultEvent
import storage.StoredValues

/** Passes each value on to [delegate], transformed according to [kind]. */
class SwitchingCollector(
    val delegate: FlowCollector<Any?>,
    val payload: Any?,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val storedValues = value as StoredValues
                // A missing key yields null, which TextState receives unchanged.
                val source = storedValues.get(AddressLookupAction.valueKey) as String?
                val flowBuilder = TextState(source)
                delegate.emit(flowBuilder)
            }
            1 -> {
                (payload as suspend (Any?) -> Any?)(value)
                delegate.emit(value)
            }
            2 -> {
                // The IntRef lives outside this collector, so the count carries across emits and
                // the first value gets index 0.
                val counter = payload as Ref.IntRef
                val index = counter.element
                counter.element = index + 1
                // After Int.MAX_VALUE emits the incremented counter wraps negative, so the next
                // emit throws instead of sending a negative index.
                if (index >= 0) {
                    delegate.emit(IndexedValue(index, value))
                } else {
                    throw ArithmeticException("Index overflow has happened")
                }
            }
            else -> {
                val resultEvent = value as ResultEvent
                val dialogResultHandler = (payload as DialogEventHolder).dialogResultHandler
                // Any kind other than 0, 1 or 2 lands here and expects a ResultEvent value.
                val mapped = dialogResultHandler.mapToDialog(resultEvent)
                delegate.emit(mapped)
            }
        }
    }
}
