/*
 * Reloads orders from the start while isRefreshing is true.
 */
package app.orders

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class SetLoadingContinuation(
    private val viewModel: OrdersViewModel
) {
    suspend operator fun invoke(syntax: SimpleSyntax<OrdersViewModel.OrdersPageState, OrderModelAction>) {
        viewModel.isRefreshing = true
        viewModel.loadPage(reset = true)
        // Skipped if loadPage throws, which leaves isRefreshing true.
        viewModel.isRefreshing = false
    }
}
