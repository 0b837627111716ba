/*
 * Emits the forward navigation result; the marker class holds no data and the state is passed
 * straight through.
 */
package withdrawal.presentation

import app.context.StateResolver
import app.payment3.emitValue

internal class WithdrawalLoadLambda

internal suspend operator fun WithdrawalLoadLambda.invoke(state: StateResolver) {
    emitValue(state, WithdrawalResult.NavigatedForward)
}
