package order.details

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * This posts NavigateBack unconditionally and reads no state.
 */
class NavigateBackLambda : suspend (SimpleSyntax<OrderDetailsState, OrderDetailsEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<OrderDetailsState, OrderDetailsEffect>) {
        syntax.postSideEffect(OrderDetailsEffect.NavigateBack)
    }
}
