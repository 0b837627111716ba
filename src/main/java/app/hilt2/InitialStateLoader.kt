/*
 * Loads the company details for the orders screen, merges them into the screen state on success,
 * and turns each kind of failure into a one-off event or a shared server-error handler call. It is
 * an extension on OrdersViewModel because it needs that view model's gateway, repository and event
 * methods. Its failure mapping matches the one OrdersViewModel uses for its own requests.
 */
package app.hilt2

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
import logging.AppLogger
import app.context.SimpleContext
import app.payment3.CoroutineFlowUtils
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import ru.selvotec.core_utils.fromNullableString

internal suspend fun OrdersViewModel.loadInitialState(
    containerContext: StateResolver
) {
    // The company manager throws what fails; the orders gateway turns that into a Failure.
    val result = gateway.execute { repository.fetchCompanyDetails() }

    AppLogger.info("BaseOrbitViewModel", "unwrap: result ", result)
    when (result) {
        is Success -> {
            // The cast assumes fetchCompanyDetails yields a CompanyInfo; any other value type
            // throws here instead of reaching the state.
            val companyInfo = result.value as CompanyInfo
            // The lambda reads context.state when the update is applied, so the company info is
            // merged into the state as it stands then, not a copy taken before the request.
            CoroutineFlowUtils.sendEvent(containerContext) { context: SimpleContext<*> ->
                OrdersState.copy(context.state as OrdersState, companyInfo, null, false, false, 14)
            }
        }

        is Empty -> Unit

        is Failure -> {
            // None of these branches writes the state here, and an InternalFailure produces no
            // event at all.
            when (val error = result.error) {
                is ApiError -> {
                    val model = error.error
                    val fields = model.fields
                    // Field errors win over title and detail. With fields [{messages:
                    // ["Required"]}] the message is "Required". With an empty field list or no
                    // messages, it falls back to detail and then to an empty string.
                    if (fields != null) {
                        sendEvent(
                            ValidationErrorOccurred(
                                fields,
                                fromNullableString(
                                    fields.firstOrNull()?.messages?.firstOrNull()
                                        ?: model.detail ?: "")
                            )
                        )
                    } else if (!model.title.isNullOrEmpty() || !model.detail.isNullOrEmpty()) {
                        // Reached only when fields is null and title or detail has text; the one
                        // that is missing becomes an empty string in the draft.
                        sendEvent(
                            SomeErrorOccurred(
                                AddressDraft(
                                    model.title ?: "",
                                    model.detail  ?: ""
                                )
                            )
                        )
                    } else {
                        // No fields, and both title and detail are null or empty, so there is no
                        // text to show.
                        sendEvent(UnknownErrorOccurred)
                    }
                }

                is ConnectionError -> {
                    sendEvent(ConnectionFailed)
                }
                is CircuitBreaker -> {
                    sendEvent(CircuitBreakerError)
                }
                // The server's own failures go to the screens' shared handling of them.
                is ServerError -> when (error.type) {
                    is SessionExpired -> onSessionExpired()
                    is UnknownError -> onUnknownServerError()
                    is TooManyRequests -> onTooManyRequests()
                    else -> Unit
                }

                is InternalFailure -> {

                }
            }
        }
    }
}
