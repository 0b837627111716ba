/*
 * Stores the home modules, keeps the first ACTIVE_HISTORY module's data as the applications
 * wrapper, and updates the state.
 */
package app.home.tax

import app.context.StateResolver
import app.home.modules2.HomeModule
import valbelio.ActivityHistoryModuleModel
import ru.selvotec.feature_home.domain.model.HomeModuleType

suspend fun BaseApplicationsViewModel.activeHistoryLookup(modules: List<HomeModule>, uiModel: StateResolver) {
    items = modules
    // Becomes null when no module has that type.
    applicationsWrapper = modules
        .firstOrNull { it.type == HomeModuleType.ACTIVE_HISTORY }
        ?.let { it.data as ActivityHistoryModuleModel }
    updateState(uiModel)
}
