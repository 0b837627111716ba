package app.home.modules2

import app.home.modules.ModuleInfoLoader
import app.identity2.ApiGateway
import app.messaging.MessageHandler
import ru.selvotec.feature_home.domain.model.HomeModuleType

/**
 * The request for one home module's content, run by the gateway: the module's info from the
 * server, mapped to its model (null when the server sent none). The gateway must hold the home
 * modules' sources (a MessageHandler), or the cast throws.
 */
class HomeModuleRequest(
    private val gateway: ApiGateway,
    private val type: HomeModuleType,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ModuleInfoLoader(gateway.delegate as MessageHandler, type).load()
}
