/*
 * When biometric authorization fails, records an unsuccessful code entry through the view model's
 * analytics, then posts an alert side effect that carries the biometric-failure message resource.
 */
package app.auth.navigation

import analytics6.AuthEventReporter
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.R
import ru.selvotec.core_utils.StringResource

class BiometricFailureContinuation(
    private val viewModel: PinInputViewModel
) {
    context(syntax: SimpleSyntax<PinInputState, PinInputEffect>)
    suspend operator fun invoke() {
        with(viewModel) {
            (analytics as AuthEventReporter).logPinInputCodeEntered(false)
            syntax.postSideEffect(
                NavigatedToAlert(
                    StringResource.IntResource(R.string.pin_input_biometric_failed_message)
                )
            )
        }
    }
}
