package app.rejection

import app.common.result.Failure
import app.common.result.Loading
import app.common.result.Success
import app.company.model.AddressDraft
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
import logging.AppLogger
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core_utils.fromNullableString

class SignDocumentSuspend(
    private val repository: DocumentRejectionViewModel,
) {
    suspend operator fun invoke(state: SimpleSyntax<DocumentRejectionState, DocumentRejectionSideEffect>) {
        // The loading state is set before the request so the screen shows the pending sign.
        state.reduce(LoadingReducer)
        val result = repository.documentsRepository.signDocument(repository.documentId, repository.payload)
        AppLogger.tag("BaseOrbitViewModel").d("unwrap: result $result")
        // Loading posts nothing. Success navigates back, and the ActiveReducer below still runs.
        when (result) {
            is Success -> state.postSideEffect(NavigatedBack.INSTANCE)
            is Loading -> Unit
            is Failure -> handleError(result.error)
        }
        // Runs after Success, Loading and handled Failure alike, restoring the active state.
        state.reduce(ActiveReducer)
    }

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
            // The text falls back from the first field's first message to detail, then to "". An
            // empty fields list also falls back to detail.
            val errorText = fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
            repository.sendEvent(ValidationErrorOccurred(fields, errorText.fromNullableString()))
        } else if (!apiError.title.isNullOrEmpty() || !apiError.detail.isNullOrEmpty()) {
            repository.sendEvent(SomeErrorOccurred(AddressDraft(apiError.title.orEmpty(), apiError.detail.orEmpty())))
        } else {
            repository.sendEvent(UnknownErrorOccurred)
        }
    }
}
