/*
 * Sets the withdrawal amount to the maximum the current condition allows, pushes the new state and
 * emits on events, which the debounced reload collects.
 */
package withdrawal.presentation

import app.context.StateResolver
import ru.selvotec.component.amount_input.model.Amount

internal class AmountUpdateLambda( val viewModel: WithdrawalViewModel,)

internal suspend operator fun AmountUpdateLambda.invoke(state: StateResolver) {
    /**
     * Throws IllegalArgumentException when there is no condition or getWithdrawn returns null.
     */
    val withdrawn = requireNotNull(viewModel.condition?.getWithdrawn())
    viewModel
        .apply {
            val max = withdrawn.max
            amount = Amount(max, max.toString())
            updateState(state)
            events.emit(Unit)
        }
}
