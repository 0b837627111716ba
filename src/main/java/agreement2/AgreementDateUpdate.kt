/*
 * Converts an epoch-millisecond timestamp into the view model's signDate, then reduces screen
 * state with the updated view model so the screen shows the new date.
 */
package agreement2

import app.context.StateResolver
import app.payment3.reduce
import reducers.ScreenStateReducer
import app.util2.epochMillisToDate

class AgreementDateUpdate(
    private val viewModel: AgreementSigningViewModel,
    private val epochMillis: Long
) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(scope: StateResolver) {
        viewModel.signDate = epochMillisToDate(epochMillis)
        scope.reduce(ScreenStateReducer(9, viewModel))
    }
}
