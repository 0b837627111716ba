package withdrawal.presentation

import app.context.StateResolver
import app.payment3.emitValue

private class WithdrawalConditionLambda( val viewModel: WithdrawalViewModel)

private suspend operator fun WithdrawalConditionLambda.invoke(state: StateResolver) {
    /**
     * Fails fast, because the condition screen cannot open without a loaded condition.
     */
    val withdrawalCondition = viewModel.condition ?: error("withdrawalCondition can not be null")
    emitValue(state, WithdrawalResult.NavigatedToWithdrawalCondition(withdrawalCondition))
}
