package app.home.tax

import app.context.StateResolver
import app.payment3.emitValue
import kotlin.coroutines.Continuation

private suspend fun BaseApplicationsViewModel.emitEmptyEvent(uiModel: StateResolver) {
    // Navigation event only; the UI state is left untouched.
    emitValue(uiModel, NavigatedToLegalForms.INSTANCE)
}

/**
 * The home's intents picked by [kind], as ResultHandler 9 launches them:
 * - 2: the identification flow asked to be run again (flow_rerequested_result_key): it opens again.
 */
class EmitEmptyEvent(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(resolver: StateResolver) {
        when (kind) {
            2 -> emitValue(resolver, NavigatedToUserIdentificationFlow.INSTANCE)
            else -> error("EmitEmptyEvent kind $kind")
        }
    }
}
