/*
 * Emits a navigation result carrying the view model's current withdrawal condition.
 */
package withdrawal.presentation

import app.context.StateResolver
import app.payment3.emitValue

internal class WithdrawalConditionLambda( val viewModel: WithdrawalViewModel)

internal suspend operator fun WithdrawalConditionLambda.invoke(state: StateResolver) {
    /**
     * error throws IllegalStateException when no condition is loaded, so this must run after the
     * condition is set.
     */
    val withdrawalCondition = viewModel.condition ?: error("withdrawalCondition can not be null")
    emitValue(state, WithdrawalResult.NavigatedToWithdrawalCondition(withdrawalCondition))
}
