/*
 * Forwards every state value from the holder's navigator stateFlow to the given suspending
 * callback; collection lasts until the calling coroutine is cancelled, and the scope argument is
 * unused.
 */
package app.flow2

import app.settings.NavigatorHolder
import kotlinx.coroutines.CoroutineScope

internal class ItemsCollector<STATE : Any, SIDE_EFFECT : Any>(
    private val navigatorHolder: NavigatorHolder<STATE, SIDE_EFFECT>,
    private val state: suspend (STATE) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        navigatorHolder.navigatorState.stateFlow.collect { state(it) }
    }
}
