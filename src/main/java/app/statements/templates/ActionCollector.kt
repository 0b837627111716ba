package app.statements.templates

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils

class ActionCollector : Any() {

    /**
     * Emits the empty selection without reading the current state.
     */
    suspend fun invoke(emit: StateResolver) {
        CoroutineFlowUtils.emitValue(emit, NoneSelection.INSTANCE)
    }


}
