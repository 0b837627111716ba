package flowops

import flowinternal.NullSurrogate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each value of [upstream] whose key ([keySelector]) is not equivalent ([areEquivalent]) to
 * the key of the last value emitted; the first value always passes.
 */
class DistinctFlow(
    private val upstream: Flow<*>,
    val keySelector: (Any?) -> Any? = IdentityKeySelector.INSTANCE,
    val areEquivalent: (Any?, Any?) -> Boolean = DefaultEquivalence.INSTANCE
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        var previousKey: Any? = NullSurrogate.NULL
        upstream.collect { value ->
            val key = keySelector(value)
            if (previousKey === NullSurrogate.NULL || !areEquivalent(previousKey, key)) {
                previousKey = key
                collector.emit(value)
            }
        }
    }
}
