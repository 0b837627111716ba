package app.home.tax

import app.context.StateResolver
import app.payment3.emitValue

private suspend fun BaseApplicationsViewModel.emitEmptyEvent(uiModel: StateResolver) {
    // Navigation event only; the UI state is left untouched.
    emitValue(uiModel, NavigatedToLegalForms.INSTANCE)
}
