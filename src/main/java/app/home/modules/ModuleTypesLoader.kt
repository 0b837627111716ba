package app.home.modules

import app.messaging.MessageHandler
import ru.selvotec.feature_home.domain.model.HomeModuleType

class ModuleTypesLoader(
    private val deps: MessageHandler,
) {

    /**
     * Keeps the server's order and any duplicates; unrecognised names are skipped without failing
     * the load.
     */
    suspend fun load(): List<HomeModuleType> {
        // Names without a matching type and the UNKNOWN type are both dropped
        return (deps.primary as ValbeLioApi).getModuleTypes()
            .data
            .modules
            .mapNotNull { t ->
                HomeModuleType.values().find { it.value == t }
            }
            .filter { it != HomeModuleType.UNKNOWN }
    }

}
