/*
 * Finds the template with the given id across every group of the current StatementTemplatesState
 * and emits navigation to statement creation with the selected agent.
 */
package app.statements.templates

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import kotlin.coroutines.Continuation
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel

class TemplateSelector(val templateId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(emit: StateResolver) {
        // If ids repeat, the first match in iteration order wins; no match throws
        // IllegalStateException.
        val template = ((emit.resolve() as StatementTemplatesState).templatesByGroups.values as Collection<List<TemplateModel>>)
            .flatten()
            .firstOrNull { template -> template.id == templateId }
            ?: error("Selected template can not be null")
        // A null selectedAgent throws, so no navigation is emitted.
        val agent = requireNotNull((emit.resolve() as StatementTemplatesState).selectedAgent)

        CoroutineFlowUtils.emitValue(emit, NavigatedToCreateStatement(template, agent))

    }
}
