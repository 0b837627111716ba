/*
 * Starts the handler lookup for every module concurrently in the caller's scope and waits for all
 * of them.
 */
package app.home.modules2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import ru.selvotec.feature_home.presentation.requesters.HomeModuleRequester

internal class ValbeLioLoader(
    private val modules: List<HomeModule>,
    private val registry: ValbeLioStore,
    private val action: HomeModuleRequester.Action,
    private val callback: suspend () -> Unit,
    private val canceler: suspend (List<HomeModule>) -> Unit
) {
    /**
     * The result holds one entry per module in input order, null where no handler matched;
     * awaitAll fails as soon as any lookup throws.
     */
    suspend operator fun CoroutineScope.invoke() = modules.map { module ->
        async {
            with(ModuleHandlerLookup(registry, module, action, callback, canceler)) { invoke() }
        }
    }.awaitAll()
}
