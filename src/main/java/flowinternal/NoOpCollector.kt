package flowinternal

import kotlinx.coroutines.flow.FlowCollector

/** A collector that drops every value, for collecting a flow only for its effects. */
class NoOpCollector private constructor() : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}

    companion object {
        @JvmField
        val INSTANCE = NoOpCollector()
    }
}
