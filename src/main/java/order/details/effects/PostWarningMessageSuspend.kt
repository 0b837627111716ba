/*
 * Sets the state's paymentId field to the given message through one Orbit reduce, posting no side
 * effect.
 */
package order.details.effects

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class PostWarningMessageSuspend(
    private val message: String
) {
    suspend operator fun invoke(scope: SimpleSyntax<SyncWorker, FullNameEditingEffect>) {
        scope.reduce { state.copy(paymentId = message) }
    }
}
