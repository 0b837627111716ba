/*
 * Rejects the current user's signature on the repository's document and reports the outcome
 * through the given state and the repository's events. The state is first reduced with
 * LoadingReducer, then the rejection runs inside the navigator's execute, which yields Success,
 * Loading or Failure. Success posts NavigatedBack as a side effect, and a Failure goes through
 * handleError, with API errors split further by handleApiError. ActiveReducer is applied last.
 */
package app.rejection

import app.common.result.Failure
import app.common.result.Empty as Loading
import app.common.result.Success
import app.company.model.AddressDraft
import app.context.StateResolver
import app.error.ApiError
import app.error.AppError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.model.ApiErrorModel
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.ServerErrorOccurred
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import app.payment3.emitValue as postSideEffect
import app.payment3.reduce
import app.rejection.RejectionFragmentBinding.REJECT_DISABLED as ActiveReducer
import app.rejection.RejectionFragmentBinding.REJECT_ENABLED as LoadingReducer
import logging.AppLogger
import signs.data.rejectSignature
import ru.selvotec.core_utils.fromNullableString

class SignDocumentSuspend(
    private val repository: DocumentRejectionViewModel,
) {
    suspend operator fun invoke(state: StateResolver) {
        state.reduce(LoadingReducer)
        val result = repository.navigator.execute { rejectOwnSignature() }
        AppLogger.tag("BaseOrbitViewModel").d("unwrap: result $result")
        // A Loading result changes nothing here, so only Success and Failure lead to further
        // effects.
        when (result) {
            is Success<*> -> state.postSideEffect(NavigatedBack.INSTANCE)
            is Loading -> Unit
            is Failure -> handleError(result.error as AppError)
        }
        // Runs after whichever branch matched, so the state is reduced with ActiveReducer after
        // both a successful and a failed rejection.
        state.reduce(ActiveReducer)
    }

    // The signature refused is the user's own one on the document, with the reason as typed.
    private suspend fun rejectOwnSignature() {
        val signer = repository.navigator
        // Both lookups throw through error() when nothing is found, so a missing profile or a
        // missing signature for the profile's id ends the block before rejectSignature is called.
        val profile = signer.profileRepository.fetchProfile() ?: error("The profile is not loaded")
        val signature = repository.document.findSignatureByUserId(profile.id) ?: error("The document has no signature of this user")
        signer.signKeys.rejectSignature(signature.id, repository.reason)
    }

    /**
     * TooManyRequests, UnknownError and SessionExpired all send the same ServerErrorOccurred
     * event, while InternalFailure sends no event.
     */
    private fun handleError(error: AppError) {
        when (error) {
            is ApiError -> handleApiError(error.error)
            is ConnectionError -> repository.sendEvent(ConnectionFailed)
            is ServerError -> when (error.type) {
                is TooManyRequests -> repository.sendEvent(ServerErrorOccurred)
                is UnknownError -> repository.sendEvent(ServerErrorOccurred)
                is SessionExpired -> repository.sendEvent(ServerErrorOccurred)
            }
            is InternalFailure -> Unit
            is CircuitBreaker -> repository.sendEvent(CircuitBreakerError)
        }
    }

    private fun handleApiError(apiError: ApiErrorModel) {
        val fields = apiError.fields
        val detail = apiError.detail
        if (fields != null) {
            // Example: if the first field's messages are ["Required"], the text is "Required"; an
            // empty field list or a field with no messages falls back to detail, then to an empty
            // string.
            val errorText = fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
            repository.sendEvent(ValidationErrorOccurred(fields, errorText.fromNullableString()))
        } else if (!apiError.title.isNullOrEmpty() || !apiError.detail.isNullOrEmpty()) {
            repository.sendEvent(SomeErrorOccurred(AddressDraft(apiError.title.orEmpty(), apiError.detail.orEmpty())))
        } else {
            repository.sendEvent(UnknownErrorOccurred)
        }
    }
}
