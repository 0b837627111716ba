package app.ixmezo

import app.context.StateResolver
import app.payment3.sendEvent
import app.auth.pincreate.ActionReducer

/**
 * Validates OTP code when complete and submits it.
 * Afterwards resets the error unless the input field is in the error state.
 */
class OtpCodeValidator(
    private val code: String,
    private val viewModel: BaseIxmeZoViewModel,
) {

    suspend operator fun invoke(context: StateResolver) {
        // With a code length of zero, nothing is recorded or submitted.
        if ((context.resolve() as BaseIxmeZoState).codeLength == ZERO_LENGTH) return

        context.sendEvent(ActionReducer.CodeChanged(code))
        // Length is read again after CodeChanged. Submission happens only when the code has
        // exactly that many characters.
        if (code.length != (context.resolve() as BaseIxmeZoState).codeLength) return

        context.sendEvent(AddressFormState.codeValid)
        viewModel.submitCode(code, context)

        // State is read after submitCode, so an error set during submission is kept rather than
        // cleared.
        val isErrorState = (context.resolve() as BaseIxmeZoState).inputCodeFieldState is ErrorInputCodeFieldState
        if (!isErrorState) {
            context.sendEvent(AddressFormState.errorCleared)
        }
    }

    private companion object {
        const val ZERO_LENGTH = 0
    }
}
