/*
 * Suspending callable: opens the source's channel in the given scope, then passes that channel
 * with mapper to emitAllFrom.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import emitters.emitAllFrom
import jobs.TaskScope

class CollectAndMapLambda(
	private val mapper: FlowCollector<Any?>,
	private val source: ConfigLoader
) {
	suspend operator fun invoke(scope: TaskScope) {
		val channel = source.openChannel(scope)
		emitAllFrom(mapper, channel, true)
	}
}
