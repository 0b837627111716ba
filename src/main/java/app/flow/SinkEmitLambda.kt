package app.flow

import collectors.ValueCollector

class SinkEmitLambda(private val sink: ValueCollector) {
	/**
	 * Each value goes straight to sink; this lambda keeps no state.
	 */
	suspend operator fun invoke(value: Any?) {
		sink.emit(value)
	}
}
