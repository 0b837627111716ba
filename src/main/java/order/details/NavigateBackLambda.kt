/*
 * Posts NavigateBack.INSTANCE on whichever StateResolver invokes it and holds no state.
 */
package order.details

import app.context.StateResolver
import app.payment3.emitValue as postSideEffect

class NavigateBackLambda : suspend (StateResolver) -> Unit {

    override suspend fun invoke(syntax: StateResolver) {
        syntax.postSideEffect(NavigateBack.INSTANCE)
    }
}
