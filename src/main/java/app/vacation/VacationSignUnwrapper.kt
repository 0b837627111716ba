/*
 * Loads the sign document named by the vacation's confirmation notice and reports the outcome.
 * Success posts VacationDocumentEffect.Loaded as a side effect and leaves state untouched.
 * Failures become UI events or ViewModelAction callbacks, and Empty is ignored. Error handling
 * follows the same branches as SignUnwrapper, but the server-error actions use codes 2 to 4.
 */
package app.vacation

import app.actions.ViewModelAction
import app.company.model.AddressDraft
import app.context.StateResolver
import app.logging.AppLogger
import app.orbit.postSideEffect
import errors.SomeErrorOccurred
import errors.ValidationErrorOccurred
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.feature_vacations.vacations.domain.model.VacationModel

class VacationSignUnwrapper(
    private val model: VacationModel,
    private val viewModel: VacationViewModel
) {
    suspend fun unwrap(resolver: StateResolver) {
        // A model with no confirmationNotice or documentId throws IllegalStateException before
        // anything is loaded, so callers must only start this for vacations that have a notice.
        val documentId = model.confirmationNotice?.documentId ?: error("documentId can not be null")
        // Logged before branching, so every outcome, including Empty, can be traced.
        val result = viewModel.documentsOwner.loadSignDocument(documentId)
        AppLogger.d("BaseOrbitViewModel", "unwrap: result $result")
        when (result) {
            is app.common.result.Empty -> {}
            is app.common.result.Failure -> {
                // Each failure branch returns, and at most one event or action results from it.
                when (val error = result.error) {
                    is app.error.CircuitBreaker -> viewModel.sendEvent(errors.CircuitBreakerError)
                    is app.error.ConnectionError -> viewModel.sendEvent(errors.ConnectionFailed)
                    is app.error.InternalFailure -> return
                    is app.error.ServerError -> {
                        // All three are built first, but at most one runs, chosen by error.type;
                        // other server error types do nothing.
                        val tooManyRequestsAction = ViewModelAction(viewModel, 2)
                        val unknownErrorAction = ViewModelAction(viewModel, 3)
                        val sessionExpiredAction = ViewModelAction(viewModel, 4)
                        when (error.type) {
                            is app.error.UnknownError -> unknownErrorAction.invoke()
                            is app.error.TooManyRequests -> tooManyRequestsAction.invoke()
                            is app.error.SessionExpired -> sessionExpiredAction.invoke()
                            else -> Unit
                        }
                        return
                    }

                    is app.error.ApiError -> {
                        val apiError = error.error
                        val value = apiError.fields
                        val title = apiError.title ?: ""
                        val detail = apiError.detail ?: ""
                        // Field errors win: first message of the first field, else detail; for
                        // example an empty fields list with detail "Expired" gives "Expired".
                        if (value != null) {
                            viewModel.sendEvent(
                                ValidationErrorOccurred(
                                    value,
                                    (value.firstOrNull()?.messages?.firstOrNull() ?: detail).fromNullableString()
                                )
                            )
                            return
                        }
                        // UnknownErrorOccurred is sent only when title and detail are both null or
                        // empty.
                        viewModel.sendEvent(
                            if (title.isNotEmpty() || detail.isNotEmpty()) {
                                SomeErrorOccurred(AddressDraft(title, detail))
                            } else {
                                errors.UnknownErrorOccurred
                            }
                        )
                        return
                    }

                    else -> return
                }
            }

            is app.common.result.Success -> {
                // The document goes out as a side effect rather than into state.
                val document = result.value
                resolver.postSideEffect(VacationDocumentEffect.Loaded(document))
            }
        }
    }
}
