/*
 * Delegates loading withdrawal settings to the view model, passing along the resolver supplied at
 * construction.
 */
package withdrawal.presentation

import app.context.StateResolver
import kotlinx.coroutines.CoroutineScope

class LoadLimitsCoroutine(
    private val viewModel: WithdrawalViewModel,
    private val resolver: StateResolver,
) {
    private suspend fun loadLimitsSettings(scope: CoroutineScope) {
        viewModel.loadWithdrawalSettings(resolver)
    }
}
