/*
 * Sends the PageSideEffect event through the given intent scope.
 */
package app.navigation.more

import intent.IntentScope
import syntax.sendEvent

class SingleEventCoroutine {
    suspend operator fun invoke(event: IntentScope) {
        event.sendEvent(PageSideEffect)
    }
}
