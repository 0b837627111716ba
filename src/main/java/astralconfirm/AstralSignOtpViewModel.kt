package astralconfirm

import app.common.result.Failure
import app.common.result.Success
import app.confirmation.ConfirmationStateReducer
import app.context.StateResolver
import app.documents.signing.ASTRAL_TOKEN_ACTIVE
import app.documents.signing.DocumentSigner
import app.documents.signing.activateAstralToken
import app.documents.signing.createAstralToken
import app.error.ApiError
import app.ixmezo.BaseIxmeZoState
import app.ixmezo.BaseIxmeZoViewModel
import app.ixmezo.EnabledResendCodeButtonState
import app.payment3.emitValue
import app.payment3.launchIntent
import app.payment3.sendEvent
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container
import ru.selvotec.R
import ru.selvotec.core_utils.StringResource

/**
 * The signing service's code screen: on its start the service sends the user a code that activates
 * their token there (createToken), as a resend does; a whole code entered activates the token, and
 * once it is active the screen answers its opener (CodeVerified), whose signature the service then
 * signs. A code that the service refuses marks the field; any other failure closes the screen with
 * the server's message.
 */
class AstralSignOtpViewModel(private val signer: DocumentSigner) : BaseIxmeZoViewModel() {

    override val container: Container<BaseIxmeZoState, Any> = container(BaseIxmeZoState(
        CODE_LENGTH,
        StringResource.IntResource(R.string.astral_sign_confirmation_title),
        EnabledResendCodeButtonState(resendText),
    )) {
        this@AstralSignOtpViewModel.launchIntent(true) { collectEvents(this) }
    }

    override suspend fun collectEvents(syntax: StateResolver) {
        when (val result = signer.createAstralToken()) {
            is Success -> restartTimer()
            is Failure -> emitValue(syntax, OtpSideEffect.ShownOnVerificationError(messageOf(result.error)))
            else -> Unit
        }
    }

    override suspend fun submitCode(enteredCode: String, syntax: StateResolver) {
        sendEvent(syntax, ConfirmationStateReducer.DISABLED)
        val result = signer.activateAstralToken(enteredCode)
        sendEvent(syntax, ConfirmationStateReducer.ENABLED)
        when {
            result is Success && result.value == ASTRAL_TOKEN_ACTIVE -> emitValue(syntax, OtpSideEffect.CodeVerified)
            // Accepted, yet the token is still not active: the code did not activate it.
            result is Success -> sendEvent(syntax, ConfirmationStateReducer.CODE_INVALID)
            result is Failure && (result.error as? ApiError)?.error?.fields?.any { it.name == "code" } == true ->
                sendEvent(syntax, ConfirmationStateReducer.CODE_INVALID)
            result is Failure -> emitValue(syntax, OtpSideEffect.ShownOnVerificationError(messageOf(result.error)))
        }
    }

    /** The server's message of [error], or empty (the screen then shows its generic one). */
    private fun messageOf(error: Any?): String =
        (error as? ApiError)?.error?.let { it.detail?.ifEmpty { null } ?: it.title }.orEmpty()

    private companion object {
        // The signing service's activation codes have six digits.
        const val CODE_LENGTH = 6
    }
}
