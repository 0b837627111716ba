package collectors

/** Other name of kotlinx.coroutines' FlowCollector, the receiver of a flow's values. */
typealias ValueCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
