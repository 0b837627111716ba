package app.flow

import collectors.ValueCollector
import emitters.emitAllFrom
import jobs.TaskScope

class CollectAndMapLambda(
	private val mapper: ValueCollector,
	private val source: ConfigLoader
) {
	/**
	 * Opens the channel in the given scope, then emits everything into mapper.
	 */
	suspend operator fun invoke(scope: TaskScope) {
		val channel = source.openChannel(scope)
		emitAllFrom(mapper, channel, true)
	}
}
