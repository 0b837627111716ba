package ixmezo

import android.content.Context
import java.io.IOException
import kotlinx.coroutines.CancellationException
import androidx.core.app.NotificationManagerCompat
import app.common.result.Failure
import app.common.result.Success
import app.company.model.AddressDraft
import app.confirmation.ConfirmationStateReducer
import app.context.SimpleContext
import app.context.StateResolver
import app.coroutine.SimpleSignConfirmer
import app.documents.signing.DocumentSigner
import app.documents.signing.signSimple
import app.error.ApiError
import app.error.ConnectionError
import app.ixmezo.BaseIxmeZoState
import app.ixmezo.BaseIxmeZoViewModel
import app.ixmezo.DefaultInputCodeFieldState
import app.ixmezo.EnabledResendCodeButtonState
import app.ixmezo.ErrorInputCodeFieldState
import app.payment3.emitValue
import app.payment3.launchIntent
import app.payment3.sendEvent
import app.providers.NavigatedBackEvent
import app.providers.NavigatedToAppSettingsEvent
import app.providers.ShownNewCodeSentMessageEvent
import app.sign.confirmation.Timeout
import app.simplesign.api.SimpleSignApi
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container
import ru.selvotec.R
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.fromNullableInt
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import ru.selvotec.feature_documents_impl.simplesign.domain.model.SimpleSignConfirmationType
import app.sign.confirmation.Success as TokenCreated

/**
 * The simple signature's code screen for the user's signature on [document]: on its start a
 * confirmation token is made and its code sent, in a notification where the app may show them,
 * else (or when the notification can't be delivered in time, Timeout) by SMS; the field then takes
 * the token's code length. A resend makes a new token (ShownNewCodeSentMessageEvent). A whole code
 * signs the signature on the server with the token, and the screen answers its opener
 * (NavigatedBackEvent); a code that the server refuses marks the field.
 */
class SimpleSignIxmeZoViewModel(
    private val document: SignDocument,
    private val signer: DocumentSigner,
    private val api: SimpleSignApi,
    private val confirmer: SimpleSignConfirmer,
    private val context: Context,
) : BaseIxmeZoViewModel() {

    /** The token whose code the user enters; null until one is made. */
    private var token: String? = null

    override val container: Container<BaseIxmeZoState, Any> = container(BaseIxmeZoState(
        0,
        StringResource.IntResource(R.string.simple_sign_confirmation_sms_sent_title),
        EnabledResendCodeButtonState(resendText),
    )) {
        this@SimpleSignIxmeZoViewModel.launchIntent(true) { sendCode(this) }
    }

    override suspend fun collectEvents(syntax: StateResolver) {
        if (sendCode(syntax)) emitValue(syntax, ShownNewCodeSentMessageEvent.INSTANCE)
    }

    /** Makes a token and sends its code; whether it did. */
    private suspend fun sendCode(syntax: StateResolver): Boolean {
        var channel = if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            SimpleSignConfirmationType.PUSH
        } else {
            SimpleSignConfirmationType.SMS
        }
        val result = try {
            var created = confirmer.confirm(channel)
            if (created is Timeout && channel == SimpleSignConfirmationType.PUSH) {
                channel = SimpleSignConfirmationType.SMS
                created = confirmer.confirm(channel)
            }
            created
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            showError(if (e is IOException) ConnectionFailed else UnknownErrorOccurred)
            return false
        }
        if (result !is TokenCreated) {
            showError(UnknownErrorOccurred)
            return false
        }
        token = result.data.token
        val push = channel == SimpleSignConfirmationType.PUSH
        sendEvent(syntax) { it: SimpleContext<*> ->
            BaseIxmeZoState("", result.data.codeLength, DefaultInputCodeFieldState.INSTANCE, false,
                StringResource.IntResource(if (push) R.string.simple_sign_confirmation_push_sent_title else R.string.simple_sign_confirmation_sms_sent_title),
                (it.state as BaseIxmeZoState).resendCodeButtonState,
                if (push) StringResource.Empty else StringResource.IntResource(R.string.simple_sign_confirmation_allow_push))
        }
        restartTimer()
        return true
    }

    override suspend fun submitCode(enteredCode: String, syntax: StateResolver) {
        val token = token ?: return
        sendEvent(syntax, ConfirmationStateReducer.DISABLED)
        val result = signer.signSimple(api, document, token, enteredCode)
        sendEvent(syntax, ConfirmationStateReducer.ENABLED)
        when {
            result is Success -> emitValue(syntax, NavigatedBackEvent.INSTANCE)
            result is Failure && (result.error as? ApiError)?.error?.fields?.any { it.name == "activation_code" } == true ->
                sendEvent(syntax) { it: SimpleContext<*> ->
                    (it.state as BaseIxmeZoState).let { state ->
                        BaseIxmeZoState(state.code, state.codeLength,
                            ErrorInputCodeFieldState(fromNullableInt(R.string.simple_sign_confirmation_sms_wrong)),
                            false, state.title, state.resendCodeButtonState, state.subtitle)
                    }
                }
            result is Failure -> showError(when (val error = result.error) {
                is ConnectionError -> ConnectionFailed
                is ApiError -> SomeErrorOccurred(AddressDraft(error.error.title.orEmpty(), error.error.detail.orEmpty()))
                else -> UnknownErrorOccurred
            })
        }
    }

    /** The subtitle: the app's settings, where notifications (the codes' other channel) are allowed. */
    fun onNavigatedToAppSettings() {
        launchIntent(true) { emitValue(this, NavigatedToAppSettingsEvent.INSTANCE) }
    }
}
