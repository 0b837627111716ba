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
import templateitems.GroupHeaderItem
import templateitems.TemplateItem
import vacationitems.VacationItem

/*
 * The statement templates list's rows (StatementTemplatesFragment), as braronex.UiStateCollector
 * builds them: the agent, the groups' headers, the vacation days left and the templates.
 */

/** The groups' names and the templates, which [onClick] gets. */
fun matchHeaderDelegate(onClick: (TemplateItem) -> Unit) = templateRow({ it is GroupHeaderItem || it is TemplateItem }) { scope ->
    scope.itemView.setOnClickListener { (scope.item as? TemplateItem)?.let(onClick) }
    scope.bind {
        val (title, description) = scope.itemView.texts()
        when (val item = scope.item) {
            is GroupHeaderItem -> {
                title.text = item.name
                title.setTypeface(null, android.graphics.Typeface.BOLD)
                description.text = ""
            }
            is TemplateItem -> {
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

/** The vacation days left, under the vacation group's header. */
fun matchVacationDelegate() = templateRow({ it is VacationItem }) { scope ->
    scope.bind {
        val (title, description) = scope.itemView.texts()
        title.text = scope.context.getString(R.string.statements_groups_list_vacation_days, (scope.item as VacationItem).days.toString())
        description.text = ""
    }
}

private fun templateRow(matches: (Any) -> Boolean, setUp: (AdapterBindingScope) -> Unit) = AttachAwareDelegate(
    { inflater: LayoutInflater, parent: ViewGroup -> ViewOnlyBinding(inflater.inflate(R.layout.item_statement_template, parent, false)) },
    { item: Any, _: List<Any>, _: Int -> matches(item) },
    setUp,
    { parent: ViewGroup -> LayoutInflater.from(parent.context) },
)

private fun View.texts(): Pair<TextView, TextView> =
    (findViewById<View>(R.id.tv_statement_template_title) as TextView) to (findViewById<View>(R.id.tv_statement_template_description) as TextView)
