/*
 * Sends ClearRouteEvent through the given resolver and does nothing else.
 */
package orders.map

import app.context.StateResolver

class AwaitLocationContinuation {
    suspend operator fun invoke(scope: StateResolver) {
        scope.send(ClearRouteEvent)
    }
}
