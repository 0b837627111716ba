package app.home.tax

import app.context.StateResolver
import app.payment3.emitValue
import kotlin.coroutines.Continuation

private suspend fun BaseApplicationsViewModel.emitEmptyListEvent(uiModel: StateResolver) {
    // Navigation event only; no state or analytics change here.
    emitValue(uiModel, NavigatedToTalbeNex.INSTANCE)
}

/**
 * The home's intents picked by [kind], as ResultHandler 9 launches them:
 * - 2: the legal form picked asks for the self-employment confirmation
 *   (SELF_EMPLOYMENT_CONFIRMATION_NAVIGATION_RESULT_KEY): it opens.
 */
class EmitEmptyListEvent(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(resolver: StateResolver) {
        when (kind) {
            2 -> emitValue(resolver, NavigatedToTalbeNex.INSTANCE)
            else -> error("EmitEmptyListEvent kind $kind")
        }
    }
}
