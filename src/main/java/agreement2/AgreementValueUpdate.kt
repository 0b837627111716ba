/*
 * Stores a user-entered string as the view model's code, then reduces screen state so the screen
 * is rebuilt from the new value.
 */
package agreement2

import app.context.StateResolver
import app.payment3.reduce
import reducers.ScreenStateReducer

class AgreementValueUpdate(
    private val viewModel: AgreementSigningViewModel,
    private val value: String
) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(scope: StateResolver) {
        viewModel.code = value
        scope.reduce(ScreenStateReducer(9, viewModel))
    }
}
