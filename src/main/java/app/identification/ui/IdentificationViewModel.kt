package app.identification.ui

import app.company.model.AddressDraft
import app.company.model.ChannelViewModel
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.identity2.ApiGateway
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import kotlinx.coroutines.channels.Channel
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState

/**
 * The view model of the screens that sign documents after an identification check (document
 * types, acts, document groups): it holds the identification gateway that the check runs on.
 * BaseIdentificationFragment and ViewModelContinuation name it so; the document types' view model
 * extends it as [ApiRepository].
 */
abstract class IdentificationViewModel(@JvmField val identificationGateway: ApiGateway) : ChannelViewModel() {
    /** Each request to start the user's identification; the screen opens it (BaseIdentificationFragment.identify). */
    @JvmField
    val identificationRequests = Channel<Unit>(Channel.BUFFERED)

    /** The user's signing keys to choose one from; the screen opens the choice (openValneNor). */
    @JvmField
    val signKeys = Channel<List<SignKeyInfo>>(Channel.BUFFERED)

    /** An identification that is not approved, which the screen shows (isIdentified). */
    @JvmField
    val identificationStates = Channel<IdentificationState>(Channel.BUFFERED)

    /**
     * Starts the screen's work again: on the screen's start when a sync is pending, and when the
     * identification flow asks for it again (its rerequest result).
     */
    abstract suspend fun resume()

    /** Tells the screen why a call failed: the server's words or fields, the session's end, the connection. */
    fun showCallFailure(error: Any?) {
        when (error) {
            is ApiError -> {
                val fields = error.error.fields
                val title = error.error.title
                val detail = error.error.detail
                if (fields != null) {
                    showError(ValidationErrorOccurred(fields, (fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: "").fromNullableString()))
                } else if (title.isNullOrEmpty() && detail.isNullOrEmpty()) {
                    showError(UnknownErrorOccurred)
                } else {
                    showError(SomeErrorOccurred(AddressDraft(title.orEmpty(), detail.orEmpty())))
                }
            }
            is ServerError -> when (error.type) {
                is SessionExpired -> onSessionExpired()
                is TooManyRequests -> onTooManyRequests()
                is UnknownError -> onUnknownServerError()
                else -> Unit
            }
            is ConnectionError -> showError(ConnectionFailed)
            is CircuitBreaker -> showError(CircuitBreakerError)
            else -> Unit
        }
    }
}

typealias ApiRepository = IdentificationViewModel
