package app.home.modules2

import ru.selvotec.feature_home.domain.model.HomeModuleType
import ru.selvotec.feature_home.presentation.requesters.HomeModuleRequester

/**
 * Loads the content of the home modules of the types it supports: [handle] answers a
 * [ModuleResult] with the module's model, or [ModuleFailure].
 */
interface HomeModuleHandler {
    suspend fun handle(module: HomeModule, action: HomeModuleRequester.Action): Any

    fun supports(moduleType: HomeModuleType): Boolean
}
