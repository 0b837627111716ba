package app.ixmezo

import app.context.StateResolver
import app.payment3.sendEvent

/**
 * Marks the resend as requested, lets the view model collect its events, then marks the resend as completed.
 */
class OtpResendCoroutine(
    private val viewModel: BaseIxmeZoViewModel,
) {

    suspend operator fun invoke(context: StateResolver) {
        context.sendEvent(AddressFormState.resendRequested)
        // resendCompleted is sent only after collectEvents returns. If it throws, the completed
        // event never goes out.
        viewModel.collectEvents(context)
        context.sendEvent(AddressFormState.resendCompleted)
    }
}
