/*
 * Delegates loading company settings to the view model, passing along the resolver supplied at
 * construction.
 */
package withdrawal.presentation

import app.context.StateResolver
import kotlinx.coroutines.CoroutineScope

class LoadFeesCoroutine(
    private val viewModel: WithdrawalViewModel,
    private val resolver: StateResolver,
) {
    private suspend fun loadCompanySettings(scope: CoroutineScope) {
        viewModel.handleCompanyLoad(resolver)
    }
}
