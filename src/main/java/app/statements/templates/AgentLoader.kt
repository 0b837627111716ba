/*
 * Sends a StateReducer with code 18 carrying the agent, then starts two single-use collections on
 * the view model: ResultUnwrapper for the agent's id, then MessageState.
 */
package app.statements.templates

import app.context.StateResolver
import app.hilt2.StateReducer
import app.payment3.CoroutineFlowUtils
import ru.selvotec.core_domain.model.Agent

class AgentLoader(val viewModel: StatementTemplatesViewModel, val agent: Agent) {
    suspend operator fun invoke(emit: StateResolver) {
        CoroutineFlowUtils.sendEvent(emit, StateReducer(18, agent))

        val agentId = agent.id
        // ResultUnwrapper receives only the id, read from the agent here.
        CoroutineFlowUtils.collectFromSource(viewModel, singleUse = true, collector = ResultUnwrapper(viewModel, agentId))

        CoroutineFlowUtils.collectFromSource(viewModel, singleUse = true, collector = MessageState(viewModel))

    }
}
