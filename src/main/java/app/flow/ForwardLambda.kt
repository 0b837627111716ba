/*
 * Suspending callable that passes the given FlowCollector on to the target's collectUpstream.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

class ForwardLambda(private val target: UpstreamFlow) {
	suspend operator fun invoke(value: FlowCollector<Any?>) {
		target.collectUpstream(value)
	}
}
