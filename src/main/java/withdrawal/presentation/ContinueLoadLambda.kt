/*
 * Applies the reducer's initTitle step to the resolved state; the view model field is not read
 * here.
 */
package withdrawal.presentation

import app.context.StateResolver
import app.payment3.reduce

private class ContinueLoadLambda( val viewModel: WithdrawalViewModel)

private suspend operator fun ContinueLoadLambda.invoke(state: StateResolver) {
    state reduce WithdrawalStateReducer.initTitle
}
