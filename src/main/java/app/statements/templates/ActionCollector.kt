package app.statements.templates

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils

class ActionCollector : suspend (StateResolver) -> Unit {

    /**
     * Opens the agents list, without reading the current state.
     */
    override suspend fun invoke(emit: StateResolver) {
        CoroutineFlowUtils.emitValue(emit, NavigatedToAgentsList.INSTANCE)
    }


}
