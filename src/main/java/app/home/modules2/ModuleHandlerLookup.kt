/*
 * Picks the handler for one home module from the registry and passes it, with the action and both
 * callbacks, to the registry's handleAction.
 */
package app.home.modules2

import kotlinx.coroutines.CoroutineScope
import ru.selvotec.feature_home.presentation.requesters.HomeModuleRequester

internal class ModuleHandlerLookup(
    private val registry: ValbeLioStore,
    private val module: HomeModule,
    private val action: HomeModuleRequester.Action,
    private val callback: suspend () -> Unit,
    private val canceler: suspend (List<HomeModule>) -> Unit
) {
    suspend operator fun CoroutineScope.invoke(): Unit? {
        // The first handler in registry order whose supports accepts the type wins; with none,
        // invoke returns null and nothing runs, while Unit marks a handled module.
        val moduleHandler = registry.moduleRequesters.firstOrNull { handler ->
            handler.supports(module.type)
        } ?: return null

        registry.handleAction(moduleHandler, module, action, callback, canceler)
        return Unit
    }
}
