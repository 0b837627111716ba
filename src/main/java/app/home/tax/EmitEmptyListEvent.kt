package app.home.tax

import app.context.StateResolver
import app.payment3.emitValue

private suspend fun BaseApplicationsViewModel.emitEmptyListEvent(uiModel: StateResolver) {
    // Navigation event only; no state or analytics change here.
    emitValue(uiModel, NavigatedToTalbeNex.INSTANCE)
}
