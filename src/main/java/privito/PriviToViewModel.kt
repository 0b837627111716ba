package privito

import app.acts.ActsRequest
import app.common.result.Failure
import app.common.result.Success
import app.context.StateResolver
import app.counter.DocumentGroupItem
import app.identification.ui.IdentificationViewModel
import app.identity2.ApiGateway
import app.payment3.CoroutineFlowUtils
import app.privito.NavigatedToActs
import app.privito.PriviToFunction
import app.privito.PriviToState
import app.settings.NavigatorHolder
import app.ui.bindings.BranchingCallback
import containers.createNavigator
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import ru.selvotec.core.domain.entity.ActGroup

/**
 * The act groups' view model (PriviToFragment): the acts waiting for the user's signature, for the
 * company's and signed, with their counts (BranchingCallback's selector 1); each start loads them
 * (the counts cached), a pull loads them again from the server, and a tapped group opens its acts.
 */
class PriviToViewModel(
    private val acts: ApiGateway,
    apiGateway: ApiGateway,
) : IdentificationViewModel(apiGateway), NavigatorHolder {

    /** No groups until the first load. */
    override val navigator: Container<Any, Any> = createNavigator(PriviToState(emptyList<Any>(), false))

    /** The groups with the acts' counts (from the server when [force] is set); a failure says why. */
    suspend fun loadGroups(resolver: StateResolver, force: Boolean) {
        when (val result = acts.execute(ActsRequest(acts, force, null))) {
            is Success -> CoroutineFlowUtils.sendEvent(resolver, BranchingCallback(null, 1, result.value))
            is Failure -> showCallFailure(result.error)
            else -> Unit
        }
        CoroutineFlowUtils.sendEvent(resolver, PriviToFunction.REFRESH_END)
    }

    /** The screen's start: the groups, their counts as cached. */
    fun load(): Job = CoroutineFlowUtils.collectFromSource(this, true) { loadGroups(this, false) }

    /** A pull to refresh: the spinner while the counts load again from the server. */
    fun refresh(): Job = CoroutineFlowUtils.collectFromSource(this, true) {
        CoroutineFlowUtils.sendEvent(this, PriviToFunction.REFRESH_START)
        loadGroups(this, true)
    }

    /** A tapped group opens its acts. */
    fun onGroupClick(group: DocumentGroupItem): Job = CoroutineFlowUtils.collectFromSource(this, true) {
        CoroutineFlowUtils.emitValue(this, NavigatedToActs(ActGroup.values().first { it.group == group.id }))
    }

    /** A pending sync on the screen's start, or the identification flow asking again: the groups load again. */
    override suspend fun resume() {
        refresh().join()
    }
}
