/*
 * Replaces the page state with what StateReducer builds from the view model.
 */
package app.orders

import app.hilt2.StateReducer
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ShowStateContinuation(
    private val viewModel: OrdersViewModel
) {
    suspend operator fun invoke(syntax: SimpleSyntax<OrdersViewModel.OrdersPageState, OrderModelAction>){
        syntax.reduce(StateReducer(viewModel))
    }
}
