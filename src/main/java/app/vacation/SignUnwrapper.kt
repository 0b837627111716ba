/*
 * Fetches company details and turns the outcome into a state update or a UI event. Success reduces
 * the CompanyInfo into state through CompanyInfoReducer, and Empty does nothing. Failure is sorted
 * by error type into validation, generic, circuit-breaker, connection or server-side handling.
 * ServerError types invoke ViewModelAction callbacks instead of sending events, while
 * InternalFailure and unlisted errors end the call with no event.
 */
package app.vacation

import app.actions.ViewModelAction
import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Success
import app.company.model.AddressDraft
import app.company.model.CompanyInfo
import app.context.StateResolver
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.logging.AppLogger
import app.model.ValidationErrorFieldModel
import app.orbit.reduce
import app.applications3.CompanyInfoReducer
import errors.SomeErrorOccurred
import errors.ValidationErrorOccurred
import ru.selvotec.core_utils.fromNullableString

class SignUnwrapper(private val viewModel: VacationViewModel) {

    suspend fun unwrap(resolver: StateResolver) {
        // The result is logged before branching, so every outcome, Empty included, shows in the
        // debug log.
        val result = viewModel.companies.fetchCompanyDetails()
        AppLogger.d("BaseOrbitViewModel", "unwrap: result $result")
        when (result) {
            is Success<*> -> resolver.reduce(CompanyInfoReducer(result.value as CompanyInfo, 7))
            is Failure -> {
                // Every branch ends the function, and the ApiError path sends exactly one event.
                when (val error = result.error) {
                    is ApiError -> {
                        val apiErrorModel = error.error
                        val value: List<ValidationErrorFieldModel>? = apiErrorModel.fields
                        val title = apiErrorModel.title ?: ""
                        val detail = apiErrorModel.detail ?: ""
                        // Field errors take precedence: the message is the first field's first
                        // message, falling back to detail; for example fields=[{messages=[]}] with
                        // detail "Bad" yields "Bad", and an empty fields list also yields detail.
                        if (value != null) {
                            viewModel.sendEvent(
                                ValidationErrorOccurred(
                                    value,
                                    (value.firstOrNull()?.messages?.firstOrNull() ?: detail).fromNullableString()
                                )
                            )
                            return
                        }
                        // Without fields, a non-empty title or detail sends SomeErrorOccurred
                        // carrying both strings; UnknownErrorOccurred goes out only when both are
                        // null or empty.
                        viewModel.sendEvent(
                            if (title.isNotEmpty() || detail.isNotEmpty()) {
                                SomeErrorOccurred(AddressDraft(title, detail))
                            } else {
                                errors.UnknownErrorOccurred
                            }
                        )
                        return
                    }
                    is CircuitBreaker -> viewModel.sendEvent(errors.CircuitBreakerError)
                    is ConnectionError -> viewModel.sendEvent(errors.ConnectionFailed)
                    is InternalFailure -> return
                    is ServerError -> {
                        // All three actions are built first, but the when below invokes at most
                        // one.
                        val tooManyRequestsAction = ViewModelAction(viewModel, 6)
                        val unknownErrorAction = ViewModelAction(viewModel, 7)
                        val sessionExpiredAction = ViewModelAction(viewModel, 8)
                        // ServerError types other than these three do nothing.
                        when (error.type) {
                            is UnknownError -> unknownErrorAction.invoke()
                            is TooManyRequests -> tooManyRequestsAction.invoke()
                            is SessionExpired -> sessionExpiredAction.invoke()
                            else -> Unit
                        }
                        return
                    }
                    else -> return
                }
            }
            is Empty<*> -> {}
        }
    }
}
