/*
 * If a request is already recorded it navigates back; otherwise submission is collected as a
 * coroutine, but only when showErrors is set. With neither, nothing happens.
 */
package withdrawal.presentation

import app.context.StateResolver
import app.payment3.collectFromSource
import app.payment3.emitValue

internal class ResumeOrNotifyLambda( val viewModel: WithdrawalViewModel, val showErrors: Boolean)

internal suspend operator fun ResumeOrNotifyLambda.invoke(state: StateResolver) {
    when {
        viewModel.isRequested -> { emitValue(state, NavigatedBack.INSTANCE) }
        showErrors -> { collectFromSource(viewModel, true, SubmitWithdrawalCoroutine(viewModel)) }
    }
}
