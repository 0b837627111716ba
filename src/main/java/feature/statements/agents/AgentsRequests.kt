package feature.statements.agents

import app.common.result.Failure
import app.common.result.Success
import app.context.SimpleContext
import app.context.StateResolver
import app.error.ConnectionError
import app.payment3.CoroutineFlowUtils
import com.google.android.gms.internal.measurement.s4_2
import errors.ConnectionFailed
import errors.UnknownErrorOccurred
import kotlin.coroutines.Continuation
import ru.selvotec.core_domain.model.Agent
import statements.data.loader.LoadStatementGroupsPage

/*
 * The agents screen's intents, as AgentsViewModel's start (LoadAgentsContinuation) and a tapped
 * row (AgentsFragmentCallback) launch them.
 */

/** Loads the agents: those of the statement groups that the user may use, each once, in the groups' order. */
class AgentsRequestLambda(private val viewModel: AgentsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (StateResolver) -> Unit {
    override suspend fun invoke(syntax: StateResolver) {
        val source = viewModel.source
        val groups = source.execute {
            val first = LoadStatementGroupsPage(source.delegate as s4_2, 1)()
            first.second + (2..first.first).flatMap { LoadStatementGroupsPage(source.delegate as s4_2, it)().second }
        }
        if (groups !is Success<*>) {
            viewModel.sendEvent(if ((groups as? Failure)?.error is ConnectionError) ConnectionFailed else UnknownErrorOccurred)
            return
        }
        @Suppress("UNCHECKED_CAST")
        val agents = (groups.value as List<statements.model.StatementGroupModel>).sortedBy { it.index }
            .distinctBy { it.agentId }.map { Agent(it.agentId, it.agentName) }
        CoroutineFlowUtils.reduce(syntax, { _: Any? -> AgentsState(agents) })
    }
}

/** The tapped agent ([agentId]) goes back to the screen that asked for it. */
class LoadAgentsAction(private val agentId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (StateResolver) -> Unit {
    override suspend fun invoke(syntax: StateResolver) {
        @Suppress("UNCHECKED_CAST")
        val agent = ((syntax.resolve() as AgentsState).agents as List<Agent>).firstOrNull { it.id == agentId } ?: return
        CoroutineFlowUtils.emitValue(syntax, NavigatedToStatementsGroupsList(agent))
    }
}
