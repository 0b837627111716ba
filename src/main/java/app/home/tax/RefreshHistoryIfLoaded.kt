/*
 * Refreshes the history only when the home state is LOADED, no load is running, an ACTIVE_HISTORY
 * module exists and the wrapper has a next cursor.
 */
package app.home.tax

import app.context.StateResolver
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_home.domain.model.HomeModuleType

suspend fun BaseApplicationsViewModel.refreshHistoryIfVisible(uiModel: StateResolver) {
    val isVisible = (uiModel.resolve() as HomeState).loadingState == LoadingState.LOADED
    if (isVisible && loading.not()) {
        items.firstOrNull { it.type == HomeModuleType.ACTIVE_HISTORY } ?: return
        applicationsWrapper?.getNextCursor() ?: return
        refreshHistory(uiModel)
    }
}
