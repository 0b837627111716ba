/*
 * Suspending callable that emits every value it is invoked with into the wrapped sink.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

class SinkEmitLambda(private val sink: FlowCollector<Any?>) {
	suspend operator fun invoke(value: Any?) {
		sink.emit(value)
	}
}
