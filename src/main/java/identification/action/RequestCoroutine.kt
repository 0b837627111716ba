/*
 * When run with a StateResolver, sends a StateReducer.SelfiePhoto event built around the parent
 * presenter.
 */
package identification.action

import app.context.StateResolver
import app.hilt2.StateReducer
import app.payment3.sendEvent

internal class RequestCoroutine(private val parent: IdentificationPresenter) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(c: StateResolver) {
        c.sendEvent(StateReducer.SelfiePhoto(parent))
    }
}
