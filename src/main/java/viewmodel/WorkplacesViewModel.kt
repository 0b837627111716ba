/*
 * Holds the workplaces and the chosen id in an Orbit container whose creation runs the first load.
 * A refresh raises the refreshing flag, then runs the same load. Choosing a workplace stores its
 * id and posts a WorkplacesEffect carrying that workplace. Load errors go out through the
 * channel's sendEvent rather than the container's side effects.
 */
package viewmodel

import app.common.result.Failure
import app.common.result.Success
import app.company.model.ChannelViewModel
import app.error.ConnectionError
import app.statements.workplaces.WorkplacesEffect
import errors.ConnectionFailed
import errors.UnknownErrorOccurred
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.selvotec.core_domain.model.Agent
import ru.selvotec.feature_statements_impl.workplaces.data.WorkplacesRepository
import ru.selvotec.feature_statements_impl.workplaces.domain.model.WorkplaceModel
import ru.selvotec.feature_statements_impl.workplaces.presentation.model.WorkplaceItem

/** The workplaces to choose from and the one chosen before; the rows show position and department. */
data class WorkplacesState(
    val workplaces: List<WorkplaceModel> = emptyList(),
    val pickedId: String? = null,
    val isRefreshing: Boolean = false,
) {
    /**
     * Rebuilt on every read; a row is marked picked when its id equals pickedId, so a null
     * pickedId marks no row.
     */
    val items: List<WorkplaceItem>
        get() = workplaces.map { WorkplaceItem(it.id, it.position.name, it.department.title, it.id == pickedId) }
}

/**
 * The user's workplaces at the statement's company ([agent]); choosing one hands it back to the
 * statement form (WorkplacesEffect).
 */
class WorkplacesViewModel(
    private val agent: Agent,
    workplaceId: String?,
    private val repository: WorkplacesRepository,
) : ChannelViewModel(), ContainerHost<WorkplacesState, WorkplacesEffect> {

    /**
     * The id passed in marks its row as picked as soon as the first load fills the list.
     */
    override val container: Container<WorkplacesState, WorkplacesEffect> =
        container(WorkplacesState(pickedId = workplaceId)) { load() }

    fun refresh() = intent {
        // The flag is raised before load, whose reduce clears it on both success and failure.
        reduce { state.copy(isRefreshing = true) }
        load()
    }

    /** An id that is not among the workplaces (a list reloaded meanwhile) chooses nothing. */
    fun select(id: String) = intent {
        val workplace = state.workplaces.firstOrNull { it.id == id } ?: return@intent
        reduce { state.copy(pickedId = id) }
        // The effect carries the whole WorkplaceModel found in the current list, not just its id.
        postSideEffect(WorkplacesEffect(workplace))
    }

    private suspend fun SimpleSyntax<WorkplacesState, WorkplacesEffect>.load() {
        when (val result = repository.getWorkplaces(agent.id)) {
            is Success -> reduce { state.copy(workplaces = result.value, isRefreshing = false) }
            is Failure -> {
                // On failure the list loaded before stays as it was; only the refreshing flag is
                // cleared.
                reduce { state.copy(isRefreshing = false) }
                // A ConnectionError maps to ConnectionFailed; any other error maps to
                // UnknownErrorOccurred.
                sendEvent(if (result.error is ConnectionError) ConnectionFailed else UnknownErrorOccurred)
            }
        }
    }
}
