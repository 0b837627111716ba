package app.flow

import collectors.ValueCollector

class ForwardLambda(private val target: UpstreamFlow) {
	/**
	 * Collects target's upstream into the given collector without transforming anything.
	 */
	suspend operator fun invoke(value: ValueCollector) {
		target.collectUpstream(value)
	}
}
