package app.adapter.delegates2

import app.agents.binding.AgentViewHolder
import app.ui.delegates2.AdapterBindingScope
import ru.selvotec.feature_statements_impl.agents.presentation.ui.model.AgentItem

/**
 * A row's set-up (the delegate's onBind), picked by kind: 11 is the agents list's agent row, which
 * shows the agent's name and hands the tapped agent to [onClick].
 */
class ItemClickInitializer(private val kind: Int, private val onClick: Function1<*, *>) : (AdapterBindingScope) -> Unit {
    override fun invoke(scope: AdapterBindingScope) {
        val binding = scope.binding as AgentViewHolder
        @Suppress("UNCHECKED_CAST")
        binding.rootView.setOnClickListener { (onClick as (Any) -> Any?)(scope.item) }
        scope.bind { binding.tvAgentName.text = (scope.item as AgentItem).title }
    }
}
