/*
 * Drops the stored commission, pushes the updated state and emits on events, which triggers the
 * debounced reload.
 */
package withdrawal.presentation

import app.context.StateResolver

internal class ClearPendingLambda( val viewModel: WithdrawalViewModel,)

internal suspend operator fun ClearPendingLambda.invoke(state: StateResolver) {
    viewModel
        .apply {
            commission = null
            updateState(state)
            events.emit(Unit)
        }
}
