/*
 * Runs the session refresh through the statement cache held by the gateway's message handler,
 * passing the enabled flag through.
 */
package identification.session

import app.cache.CacheCalls
import app.identity2.ApiGateway
import app.messaging.MessageHandler
import identification.refresh.RefreshSessionLambda
import statements.cache.StatementCache

class IdentitySessionRefreshJob(
    private val state: ApiGateway,
    private val enabled: Boolean,
) {
    suspend operator fun invoke(): Any? {
        // Both casts throw ClassCastException if the delegate or its tertiary member has another
        // type.
        val handler = state.delegate as MessageHandler
        return CacheCalls.runWithCache((handler.tertiary as StatementCache).cache, enabled, RefreshSessionLambda(handler))
    }
}
