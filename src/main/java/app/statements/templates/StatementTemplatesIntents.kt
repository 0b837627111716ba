/*
 * Each class here is a suspend (StateResolver) -> Unit intent that changes StatementTemplatesState
 * only through update. Groups come from groupsSource, templates from the TemplateService behind
 * templatesSource, and vacation days from the two services of vacationSource. LoadTemplatesIntent
 * and SelectAgentIntent call loadAgent, MessageState calls it when new groups belong to the
 * selected agent, and SyncWorker appends a further templates page itself. A failed groups or
 * templates request sends ConnectionFailed for a ConnectionError and UnknownErrorOccurred
 * otherwise.
 */
package app.statements.templates

import android.os.Bundle
import kotlin.coroutines.Continuation
import app.common.result.Failure
import app.common.result.Success
import app.context.SimpleContext
import app.context.StateResolver
import app.error.ConnectionError
import app.payment3.CoroutineFlowUtils
import app.statements.vacation.VacationInfo
import com.google.android.gms.internal.measurement.s4_2
import errors.ConnectionFailed
import errors.UnknownErrorOccurred
import profile.ProfileRepositoryApi
import ru.selvotec.core.data.entity.Items
import ru.selvotec.core_domain.model.Agent
import ru.selvotec.feature_statements_impl.statementtemplates.data.model.TemplateRes
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.PlaceholderModel
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.PlaceholderType
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel
import statements.api.TemplateService
import statements.api.VacationInfoService
import statements.data.loader.LoadStatementGroupsPage
import statements.model.StatementGroupModel

/*
 * The statement templates screen's intents, as StatementTemplatesViewModel and its start
 * (ReloadTemplatesContinuation) launch them: the agents (the companies that take statements) with
 * their template groups, and the selected agent's templates by group and his vacation days left.
 */

/** Loads the groups, then the selected agent's templates (the first agent's until one is chosen). */
class LoadTemplatesIntent(private val viewModel: StatementTemplatesViewModel, private val refreshing: Boolean) :
    suspend (StateResolver) -> Unit {
    override suspend fun invoke(syntax: StateResolver) {
        // The state goes into its loading form, with refreshing passed through, before any request
        // is made.
        syntax.update { StatementTemplatesState.copy(it, null, null, null, null, null, null, true, false, false, refreshing, 0, 0, null, 8191 - 64 - 512) }
        val groups = viewModel.groupsSource.execute {
            // Every groups page is fetched inside one execute call, so one result covers them all;
            // the first page gives the last page's number and its groups.
            val first = LoadStatementGroupsPage(viewModel.groupsSource.delegate as s4_2, 1)()
            // With a last page of 3, pages 2 and 3 follow and their groups are joined in page
            // order; with 1, the range 2..1 is empty.
            first.second + (2..first.first).flatMap { LoadStatementGroupsPage(viewModel.groupsSource.delegate as s4_2, it)().second }
        }
        if (groups !is Success<*>) {
            viewModel.sendEvent(if ((groups as? Failure)?.error is ConnectionError) ConnectionFailed else UnknownErrorOccurred)
            syntax.update { StatementTemplatesState.copy(it, null, null, null, null, null, null, false, false, false, false, 0, 0, null, 8191 - 64 - 256 - 512) }
            return
        }
        @Suppress("UNCHECKED_CAST")
        val all = (groups.value as List<StatementGroupModel>).sortedBy { it.index }
        // distinctBy keeps each agent's first group, so agents follow their groups' order: groups
        // of agents a, b, a give agents a, b.
        val agents = all.distinctBy { it.agentId }.map { Agent(it.agentId, it.agentName) }
        val state = syntax.resolve() as StatementTemplatesState
        // A chosen agent is kept only while his id is among the loaded agents; otherwise the first
        // is taken, and with no groups there is none and nothing loads.
        val agent = state.selectedAgent?.takeIf { selected -> agents.any { it.id == selected.id } } ?: agents.firstOrNull()
        syntax.update { StatementTemplatesState.copy(it, agent, agents, all, null, null, null, false, false, false, false, 1, 0, null, 16 + 32 + 128 + 256 + 512 + 2048 + 4096 + 8) }
        if (agent != null) loadAgent(viewModel, syntax, agent)
        syntax.update { StatementTemplatesState.copy(it, null, null, null, null, null, null, false, false, false, false, 0, 0, null, 8191 - 256 - 512) }
    }
}

/** Chooses [agent] (the agents' screen's answer) and loads his templates. */
class SelectAgentIntent(private val viewModel: StatementTemplatesViewModel, private val agent: Agent) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(syntax: StateResolver) {
        // The agent is stored before loading, so loadAgent's final check matches him and an
        // earlier load for another agent finds the selection changed.
        syntax.update { StatementTemplatesState.copy(it, agent, null, null, null, null, null, false, false, false, false, 0, 0, null, 8191 - 1) }
        loadAgent(viewModel, syntax, agent)
    }
}

/** The next page of the selected agent's templates (LoadMoreContinuation's), appended to their groups' lists. */
class SyncWorker(private val viewModel: StatementTemplatesViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (StateResolver) -> Unit {
    override suspend fun invoke(syntax: StateResolver) {
        val state = syntax.resolve() as StatementTemplatesState
        val agent = state.selectedAgent ?: return
        // A missing page counts as 1, so the request is for page 2; after page 2 it is 3.
        val number = (state.templatesPage ?: 1) + 1
        syntax.update { StatementTemplatesState.copy(it, null, null, null, null, null, null, false, true, false, false, 0, 0, null, 8191 - 128) }
        @Suppress("UNCHECKED_CAST")
        val groups = (state.currentGroups as List<StatementGroupModel>).filter { it.agentId == agent.id }
        val templates = viewModel.templatesSource.execute {
            val service = (viewModel.templatesSource.delegate as s4_2).primary as TemplateService
            service.getTemplates(groups.joinToString(",") { it.id }, number, 100, agent.id, 1)
        }
        if (templates !is Success<*>) {
            viewModel.sendEvent(if ((templates as? Failure)?.error is ConnectionError) ConnectionFailed else UnknownErrorOccurred)
            syntax.update { StatementTemplatesState.copy(it, null, null, null, null, null, null, false, false, false, false, 0, 0, null, 8191 - 128) }
            return
        }
        @Suppress("UNCHECKED_CAST")
        val page = templates.value as Items<TemplateRes>
        val list = page.items.orEmpty().map(::toTemplateModel)
        syntax.update {
            @Suppress("UNCHECKED_CAST")
            val byGroups = LinkedHashMap(it.templatesByGroups as Map<StatementGroupModel, List<TemplateModel>>)
            // Each group's new templates go after those it already has, and a group with none on
            // this page keeps its list.
            groups.forEach { group -> list.filter { t -> t.groupId == group.id }.takeIf { t -> t.isNotEmpty() }?.let { t -> byGroups[group] = byGroups[group].orEmpty() + t } }
            // The number is kept as the current templates page, and missing paging meta makes this
            // page the last.
            StatementTemplatesState.copy(it, null, null, null, byGroups, number, null, false, false, false, false, 0, page.meta?.lastPage ?: number, null, 8191 - 8 - 16 - 128 - 2048)
        }
    }
}

/** The next page of template groups (LoadMoreContinuation's), added to the groups and agents; the selected agent's templates follow. */
class MessageState(private val viewModel: StatementTemplatesViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (StateResolver) -> Unit {
    override suspend fun invoke(syntax: StateResolver) {
        val number = ((syntax.resolve() as StatementTemplatesState).groupsPage ?: 1) + 1
        syntax.update { StatementTemplatesState.copy(it, null, null, null, null, null, null, true, false, false, false, 0, 0, null, 8191 - 64) }
        // Only this one page is fetched; its value is the last page's number and the page's
        // groups.
        val groups = viewModel.groupsSource.execute { LoadStatementGroupsPage(viewModel.groupsSource.delegate as s4_2, number)() }
        if (groups !is Success<*>) {
            viewModel.sendEvent(if ((groups as? Failure)?.error is ConnectionError) ConnectionFailed else UnknownErrorOccurred)
            syntax.update { StatementTemplatesState.copy(it, null, null, null, null, null, null, false, false, false, false, 0, 0, null, 8191 - 64) }
            return
        }
        val (lastPage, added) = @Suppress("UNCHECKED_CAST") (groups.value as Pair<Int, List<StatementGroupModel>>)
        syntax.update {
            @Suppress("UNCHECKED_CAST")
            val all = ((it.currentGroups as List<StatementGroupModel>) + added).distinctBy { g -> g.id }.sortedBy { g -> g.index }
            val agents = all.distinctBy { g -> g.agentId }.map { g -> Agent(g.agentId, g.agentName) }
            StatementTemplatesState.copy(it, null, agents, all, null, null, number, false, false, false, false, lastPage, 0, null, 8191 - 2 - 4 - 32 - 64 - 1024)
        }
        val agent = (syntax.resolve() as StatementTemplatesState).selectedAgent
        // The selected agent is read after the update, and his templates reload from the first
        // page only if this page brought groups of his.
        if (agent != null && added.any { it.agentId == agent.id }) loadAgent(viewModel, syntax, agent)
    }
}

/** The agent chosen on the agents' screen, from its answer (key "SELECTED_AGENT_KEY"). */
internal fun agentOf(bundle: Bundle): Agent? = @Suppress("DEPRECATION") (bundle.getParcelable("SELECTED_AGENT_KEY") as? Agent)

private suspend fun loadAgent(viewModel: StatementTemplatesViewModel, syntax: StateResolver, agent: Agent) {
    syntax.update { StatementTemplatesState.copy(it, null, null, null, null, null, null, false, true, false, false, 0, 0, null, 8191 - 128) }
    @Suppress("UNCHECKED_CAST")
    val groups = ((syntax.resolve() as StatementTemplatesState).currentGroups as List<StatementGroupModel>).filter { it.agentId == agent.id }
    val templates = viewModel.templatesSource.execute {
        val service = (viewModel.templatesSource.delegate as s4_2).primary as TemplateService
        val ids = groups.joinToString(",") { it.id }
        // An agent with no groups makes no request; if that null comes back as Success, the map
        // stays empty and the last page is 1.
        if (groups.isEmpty()) null else service.getTemplates(ids, 1, 100, agent.id, 1)
    }
    // A fresh map, so the templates of the agent shown before are replaced, not merged.
    val byGroups = LinkedHashMap<StatementGroupModel, List<TemplateModel>>()
    var lastPage = 1
    if (templates is Success<*>) {
        @Suppress("UNCHECKED_CAST")
        val page = templates.value as Items<TemplateRes>?
        val list = page?.items.orEmpty().map(::toTemplateModel)
        lastPage = page?.meta?.lastPage ?: 1
        // Groups keep the order of the state's groups, and only groups with at least one template
        // get an entry.
        groups.forEach { group -> list.filter { it.groupId == group.id }.takeIf { it.isNotEmpty() }?.let { byGroups[group] = it } }
    } else {
        // A failed templates request still goes on to the vacation days and then writes the empty
        // map.
        viewModel.sendEvent(if ((templates as? Failure)?.error is ConnectionError) ConnectionFailed else UnknownErrorOccurred)
    }
    val vacation = viewModel.vacationSource.execute {
        val profile = (viewModel.vacationSource.second as ProfileRepositoryApi).fetchProfile() ?: error("The profile is not loaded")
        (viewModel.vacationSource.first as VacationInfoService).getVacationInfo(profile.id.toString(), agent.id).item.days
    }
    // Any result but Success leaves the days null, so the state gets no VacationInfo, and no event
    // is sent for it.
    val days = (vacation as? Success<*>)?.value as Double?
    // Another agent chosen meanwhile has his own load under way, whose templates are the ones to show.
    syntax.update {
        // That case returns the state untouched; otherwise the templates page restarts at 1 with
        // the new last page.
        if (it.selectedAgent?.id != agent.id) it
        else StatementTemplatesState.copy(it, null, null, null, byGroups, 1, null, false, false, false, false, 0, lastPage, days?.let(::VacationInfo), 1 + 2 + 4 + 32 + 64 + 256 + 512 + 1024)
    }
}

/**
 * Missing texts and placeholder lists become empty, and a placeholder whose type matches no
 * PlaceholderType value becomes UNKNOWN.
 */
internal fun toTemplateModel(res: TemplateRes) = TemplateModel(
    id = res.id,
    name = res.name.orEmpty(),
    description = res.description.orEmpty(),
    agentId = res.agent.id,
    groupId = res.group.id,
    isAuthorCommentEnabled = res.enableAuthorComment,
    placeholders = res.placeholders.orEmpty().map { p ->
        PlaceholderModel(p.code.orEmpty(), PlaceholderType.values().firstOrNull { it.value == p.type } ?: PlaceholderType.UNKNOWN,
            p.description.orEmpty(), p.title.orEmpty())
    },
)

/**
 * Each update in this file goes through here; the reducer gets the state out of the SimpleContext.
 */
private suspend fun StateResolver.update(reducer: (StatementTemplatesState) -> StatementTemplatesState) =
    CoroutineFlowUtils.reduce(this, { context: Any? -> reducer((context as SimpleContext<*>).state as StatementTemplatesState) })
