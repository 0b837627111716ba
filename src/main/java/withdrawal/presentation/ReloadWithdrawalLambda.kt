/*
 * Resets the title through the reducer first, then asks the view model to recalculate the fee for
 * the same state.
 */
package withdrawal.presentation

import app.context.StateResolver
import app.payment3.reduce

internal class ReloadWithdrawalLambda( val viewModel: WithdrawalViewModel, val state: StateResolver)

internal suspend operator fun ReloadWithdrawalLambda.invoke() {
    state reduce WithdrawalStateReducer.initTitle
    viewModel.recalculateFee(state)
}
