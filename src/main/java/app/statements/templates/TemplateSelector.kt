package app.statements.templates

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils

class TemplateSelector(val templateId: String) {
    suspend operator fun invoke(emit: StateResolver) {
        // Searches every group, and an id that matches no template throws instead of navigating.
        val template = (emit.resolve() as StatementTemplatesState).templatesByGroups.values
            .flatten()
            .firstOrNull { template -> template.id == templateId }
            ?: error("Selected template can not be null")
        // Navigation also needs a selected agent, so a null agent throws.
        val agent = requireNotNull((emit.resolve() as StatementTemplatesState).selectedAgent)

        CoroutineFlowUtils.emitValue(emit, NavigateToCreateStatement(template, agent))

    }
}
