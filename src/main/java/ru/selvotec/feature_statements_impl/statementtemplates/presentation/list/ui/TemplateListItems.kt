package ru.selvotec.feature_statements_impl.statementtemplates.presentation.list.ui

import app.context3.ItemMatcher
import app.statements.templates.StatementTemplatesState
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel
import statements.model.StatementGroupModel
import templateitems.AgentHeaderItem

/** What the templates screen shows of a state: its rows, and the state (for the refresh spinner). */
data class TemplateListAction(val items: List<Any>, val state: StatementTemplatesState) {
    constructor(state: StatementTemplatesState) : this(rowsOf(state), state)
}

/** A group's name above its templates; under it, the vacation days left ([vacationDays]) when any are known. */
data class TemplateListGroupItem(val id: String, val name: String, val vacationDays: Double?) : ItemMatcher {
    override fun matchesItem(itemMatcher: ItemMatcher) = itemMatcher is TemplateListGroupItem && itemMatcher.id == id

    override fun matchesContent(itemMatcher: ItemMatcher) = itemMatcher == this
}

/** A template that opens its form. */
data class TemplateListItem(val id: String, val name: String, val description: String) : ItemMatcher {
    override fun matchesItem(itemMatcher: ItemMatcher) = itemMatcher is TemplateListItem && itemMatcher.id == id

    override fun matchesContent(itemMatcher: ItemMatcher) = itemMatcher == this
}

/** The list's rows without templates: while the first load runs, and when it found none. */
enum class TemplateListStateItem : ItemMatcher {
    LOADING, EMPTY;

    override fun matchesItem(itemMatcher: ItemMatcher) = itemMatcher === this

    override fun matchesContent(itemMatcher: ItemMatcher) = itemMatcher === this
}

private fun rowsOf(state: StatementTemplatesState): List<Any> {
    if (state.isFirstLoading && !state.isRefreshing) return listOf(TemplateListStateItem.LOADING)
    @Suppress("UNCHECKED_CAST")
    val groups = state.templatesByGroups as Map<StatementGroupModel, List<TemplateModel>>
    if (groups.isEmpty()) return if (state.areTemplatesLoading) listOf(TemplateListStateItem.LOADING) else listOf(TemplateListStateItem.EMPTY)
    return listOfNotNull(state.selectedAgent?.let { AgentHeaderItem(it.name) }) + groups.flatMap { (group, templates) ->
        listOf(TemplateListGroupItem(group.id, group.name, state.vacationInfo?.days)) + templates.map { TemplateListItem(it.id, it.name, it.description) }
    }
}
