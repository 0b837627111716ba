/*
 * Forwards every side effect from the holder's navigator state to the given suspending callback;
 * collection lasts until the calling coroutine is cancelled, and the scope argument is unused.
 */
package app.flow2

import app.settings.NavigatorHolder
import kotlinx.coroutines.CoroutineScope

internal class ErrorsCollector<STATE : Any, SIDE_EFFECT : Any>(
    private val navigatorHolder: NavigatorHolder<STATE, SIDE_EFFECT>,
    private val state: suspend (SIDE_EFFECT) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        navigatorHolder.navigatorState.sideEffectFlow.collect { state(it) }
    }
}
