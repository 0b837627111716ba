package app.home.tax

import app.context.StateResolver
import app.payment3.emitValue

suspend fun BaseApplicationsViewModel.hide(uiModel: StateResolver) {
    // Only emits the identification-flow navigation; no state is hidden or changed.
    emitValue(uiModel, NavigatedToUserIdentificationFlow.INSTANCE)
}
