/*
 * Loads the next statements page. handleResult reduces with ReducerC, works out the page number,
 * fetches the user, requests that page with the user id and reduces with ReducerB on success. A
 * failure from either call goes through handleFailure, which turns API, connection and
 * circuit-breaker errors into events and passes server errors to the supplied callbacks. ReducerD
 * runs after every branch that returns normally.
 */
package statements

import app.common.result.Failure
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
import app.logging.AppLogger
import app.payment3.reduce
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import ru.selvotec.core_utils.fromNullableString

/**
 * Loads the page after [StatementsState.page] for the id fetched by [StatementsViewModel.analyticsTracker],
 * reducing with [StatementsState.ReducerC] before and [StatementsState.ReducerD] after.
 */
internal suspend fun StatementsViewModel.handleResult(state: StateResolver) {
    state.reduce(StatementsState.ReducerC)
    // A null page gives 1, and page 2 gives 3.
    val page = (state.currentState as StatementsState).page?.plus(1) ?: 1
    val userResult = analyticsTracker.fetchWithDefaults()
    AppLogger.tag("BaseOrbitViewModel")
    AppLogger.d("unwrap: result $userResult")
    when (userResult) {
        is Success -> {
            // The user id is passed as a string, and this request runs only when the user fetch
            // succeeded.
            val statementsResult = loadStatementsUseCase.requestWithOptionalParams(
                page,
                userResult.value.id.toString()
            )
            AppLogger.tag("BaseOrbitViewModel")
            AppLogger.d("unwrap: result $statementsResult")
            when (statementsResult) {
                is Success -> state.reduce(StatementsState.ReducerB(statementsResult.value, page))
                is Failure -> {
                    handleFailure(
                        statementsResult.error,
                        onSessionExpired = { showSessionExpired() },
                        onTooMany = { showTooManyRequests() },
                        onUnknown = { showServerError() },
                    )
                }

                else -> Unit
            }
        }

        is Failure -> {
            // A failed user fetch skips the page request but still reaches ReducerD.
            handleFailure(
                userResult.error,
                onSessionExpired = { showSessionExpired() },
                onTooMany = { showTooManyRequests() },
                onUnknown = { showServerError() },
            )
        }

        else -> Unit
    }
    // Runs after a success, a handled failure and any other result type alike.
    state.reduce(StatementsState.ReducerD)
}

private fun StatementsViewModel.handleFailure(
    error: AppError,
    onSessionExpired: () -> Unit,
    onTooMany: () -> Unit,
    onUnknown: () -> Unit,
) {
    // InternalFailure produces no event and no callback.
    when (error) {
        is ApiError -> {
            val api = error.error
            val fields = api?.fields
            val detail = api?.detail.orEmpty()
            // A non-null fields list takes precedence over title and detail, even when it is
            // empty. Its message is the first message of the first field, or detail when there is
            // none.
            if (fields != null) {
                val message = fields.firstOrNull()?.messages?.firstOrNull() ?: detail
                sendEvent(ValidationErrorOccurred(fields, fromNullableString(message)))
            } else if (!api?.title.isNullOrEmpty() || !api?.detail.isNullOrEmpty()) {
                // Reached when either title or detail is non-empty; a null value becomes an empty
                // string.
                sendEvent(SomeErrorOccurred(AddressDraft(api?.title.orEmpty(), api?.detail.orEmpty())))
            } else {
                sendEvent(UnknownErrorOccurred)
            }
        }

        is ConnectionError -> sendEvent(ConnectionFailed)
        is ServerError -> when (error.type) {
            is SessionExpired -> onSessionExpired()
            is TooManyRequests -> onTooMany()
            is UnknownError -> onUnknown()
        }

        is InternalFailure -> Unit
        is CircuitBreaker -> sendEvent(CircuitBreakerError)
    }
}
