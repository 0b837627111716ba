package app.home.modules2

import app.identity2.ApiGateway
import ru.selvotec.feature_home.domain.model.HomeModuleType
import ru.selvotec.feature_home.presentation.requesters.HomeModuleRequester.Action
import app.common.result.Success
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.Collections

/**
 * The module list is rebuilt on each load, and values that are already loaded are carried over by
 * module type.
 */
internal class ValbeLioStore(
    private val moduleSource: ApiGateway,
    val moduleRequesters: Set<HomeModuleHandler>
) {

    /**
     * This list is synchronized because the handleAction coroutines started in loadModules change
     * it at the same time.
     */
    private val modules: MutableList<HomeModule> = Collections.synchronizedList(mutableListOf())

    suspend fun handleAction(
        handler: HomeModuleHandler,
        module: HomeModule,
        action: Action,
        onError: suspend () -> Unit,
        onModulesUpdated: suspend (List<HomeModule>) -> Unit
    ) {
        val result = handler.handle(module, action)
        // onError fires, but the cached module is still kept unchanged and listeners are still
        // notified.
        if (result is ModuleFailure) onError.invoke()
        // If a later load removed this type, the result is dropped and no update is sent.
        val updated = synchronized(modules) {
            val index = modules.indexOfFirst { it.type == module.type }
            if (index >= 0) {
                val cachedModule = modules[index]
                // Replacing in place keeps the updated module at its position in the list.
                modules[index] = if (result is ModuleResult<*>) cachedModule.copy(result = result) else cachedModule
                modules.toList()
            } else null
        }
        if (updated != null) onModulesUpdated.invoke(updated)
    }

    suspend fun loadModules(
        onModulesLoaded: suspend (List<HomeModule>) -> Unit,
        onError: suspend () -> Unit,
        action: Action
    ) {
        val response = moduleSource.findIdentificationSuccess()
        if (response !is Success<*>) {
            onError.invoke()
        } else {
            // This cast is unchecked. Elements that are not HomeModuleType fail later, when they
            // are read.
            val moduleTypes = response.value as List<HomeModuleType>
            val result = moduleTypes.map { type ->
                // if module already loaded use its HomeModule object else create new with null as value
                modules.find { it.type == type } ?: HomeModule(type, null)
            }
            modules.clear()
            modules.addAll(result)
            onModulesLoaded.invoke(result)
            // request the values of all modules concurrently
            coroutineScope {
                result.forEach { module ->
                    val handler = moduleRequesters.find { it.supports(module.type) } ?: return@forEach
                    launch { handleAction(handler, module, action, onError, onModulesLoaded) }
                }
            }
        }
    }

}
