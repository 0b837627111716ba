package delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.binding.ViewOnlyBinding
import app.ui.delegates2.AdapterBindingScope
import app.ui.delegates2.AttachAwareDelegate
import ru.selvotec.R
import templateitems.AgentHeaderItem
import ru.selvotec.feature_statements_impl.statementtemplates.presentation.list.ui.TemplateListGroupItem
import ru.selvotec.feature_statements_impl.statementtemplates.presentation.list.ui.TemplateListItem
import ru.selvotec.feature_statements_impl.statementtemplates.presentation.list.ui.TemplateListStateItem

/*
 * The statement templates list's rows (StatementTemplatesFragment): the groups with their
 * templates, and the rows shown while it loads, when it is empty and when it failed.
 */

/** The groups' names (with the vacation days left under them) and the templates, which [onClick] gets by id. */
fun matchHeaderDelegate(onClick: (String) -> Unit) = templateRow({ it is TemplateListGroupItem || it is TemplateListItem }) { scope ->
    scope.itemView.setOnClickListener { (scope.item as? TemplateListItem)?.let { onClick(it.id) } }
    scope.bind {
        val (title, description) = scope.itemView.texts()
        when (val item = scope.item) {
            is TemplateListGroupItem -> {
                title.text = item.name
                title.setTypeface(null, android.graphics.Typeface.BOLD)
                description.text = item.vacationDays?.let { scope.context.getString(R.string.statements_groups_list_vacation_days, it.toString()) }.orEmpty()
            }
            is TemplateListItem -> {
                title.text = item.name
                title.setTypeface(null, android.graphics.Typeface.NORMAL)
                description.text = item.description
            }
        }
    }
}

/** The selected agent's row: a tap opens the agents to choose from ([onClick]). */
fun matchAgentDelegate(onClick: () -> Unit) = templateRow({ it is AgentHeaderItem }) { scope ->
    scope.itemView.setOnClickListener { onClick() }
    scope.bind {
        val (title, description) = scope.itemView.texts()
        title.text = (scope.item as AgentHeaderItem).name
        title.setTypeface(null, android.graphics.Typeface.BOLD)
        description.setText(R.string.statements_agents_change)
    }
}

/** The empty list's row. */
fun matchEmptyDelegate() = templateRow({ it === TemplateListStateItem.EMPTY }) { scope ->
    scope.itemView.texts().first.setText(R.string.statements_groups_list_empty)
}

/** A failed load's row: a tap loads again ([onRetry]). */
fun matchErrorDelegate(onRetry: () -> Unit) = templateRow({ it is Throwable }) { scope ->
    scope.itemView.texts().first.setText(R.string.statements_groups_list_error)
    scope.itemView.setOnClickListener { onRetry() }
}

/** The first load's progress row. */
fun matchLoadingDelegate() = AttachAwareDelegate(
    { inflater: LayoutInflater, parent: ViewGroup -> ViewOnlyBinding(inflater.inflate(R.layout.item_chat_loading, parent, false)) },
    { item: Any, _: List<Any>, _: Int -> item === TemplateListStateItem.LOADING },
    { _: AdapterBindingScope -> },
    { parent: ViewGroup -> LayoutInflater.from(parent.context) },
)

private fun templateRow(matches: (Any) -> Boolean, setUp: (AdapterBindingScope) -> Unit) = AttachAwareDelegate(
    { inflater: LayoutInflater, parent: ViewGroup -> ViewOnlyBinding(inflater.inflate(R.layout.item_statement_template, parent, false)) },
    { item: Any, _: List<Any>, _: Int -> matches(item) },
    setUp,
    { parent: ViewGroup -> LayoutInflater.from(parent.context) },
)

private fun View.texts(): Pair<TextView, TextView> =
    (findViewById<View>(R.id.tv_statement_template_title) as TextView) to (findViewById<View>(R.id.tv_statement_template_description) as TextView)
