/*
 * Looks up the act whose id matches the selected material's id in the current ActsState and emits
 * NavigatedToActDetails for it; no match throws IllegalStateException.
 */
package acts

import app.context.StateResolver
import app.mvi.emitValue
import ru.selvotec.feature_documents_api.acts.domain.model.ActModel

class ActLookup(private val material: DocumentTitleState) : suspend (StateResolver) -> Unit {
    override suspend operator fun invoke(resolver: StateResolver) {
        val act = (resolver.resolve() as ActsState).acts.find { (it as ActModel).id == material.id }
            ?: error("Act can not be null")
        resolver.emitValue(NavigatedToActDetails(act as ActModel))
    }
}
