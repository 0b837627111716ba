package app.home.tax

import app.context.StateResolver
import app.payment3.emitValue
import kotlin.coroutines.Continuation

suspend fun BaseApplicationsViewModel.hide(uiModel: StateResolver) {
    // Only emits the identification-flow navigation; no state is hidden or changed.
    emitValue(uiModel, NavigatedToUserIdentificationFlow.INSTANCE)
}

/**
 * A legal form was picked (LEGAL_FORM_CHANGED_RESULT_KEY, ResultHandler 9): the home loads again,
 * with the refresh indicator, so that what the new status changes shows.
 */
class EmitHideEvent(
    private val viewModel: BaseApplicationsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(resolver: StateResolver) {
        viewModel.refresh()
    }
}
