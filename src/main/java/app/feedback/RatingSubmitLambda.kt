/*
 * Submits a ticket rating taken from the current RateManagerState and turns the outcome into
 * view-model events. When invoked with a StateResolver, it marks the state as sending and reads
 * the ticket id, rating and dissatisfaction text. It then runs RateTicketCall through the view
 * model's repository and logs the result. Success emits AddressStateFlow through the resolver, and
 * each failure kind maps to an event or to an EffectDispatcher. Finally it resets the sending
 * flag.
 */
package app.feedback

import com.google.android.gms.internal.measurement.h7_2
import profile.RateTicketCall
import app.ticket.details.EffectDispatcher
import app.logging.AppLogger
import app.context.StateResolver
import app.company.model.AddressDraft
import ru.selvotec.core_utils.fromNullableString
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import app.common.result.Failure
import app.common.result.Success
import app.payment3.emitValue
import app.payment3.updateState
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError

class RatingSubmitLambda(private val viewModel: RateManagerViewModel) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(resolver: StateResolver) {
        // The flag is set before the state is read. An exception from the cast, the rating check
        // or the repository call propagates out of invoke without reaching the NOT_SENDING update
        // at the end.
        updateState(resolver, SendingStateUpdater.SENDING)

        // The cast throws ClassCastException if the resolver holds any other state type.
        val state = resolver.resolve() as RateManagerState

        // A missing rating aborts the submission before any network call is made.
        val rating = state.rating ?: throw IllegalArgumentException("rating can not be null")

        val repository = viewModel.repository
        val result = repository.execute(
            RateTicketCall(repository, state.ticketId, rating.toInt(), state.dissatisfactionText)
        )

        val logger = AppLogger.logger
        logger.d(h7_2.m(logger, "BaseOrbitViewModel", "unwrap: result ", result))

        when(result) {
            is Success<*> -> {
                emitValue(resolver, AddressStateFlow)
            }
            is Failure -> {
                when (val error = result.error) {
                    is ApiError -> {
                        val apiError = error.error
                        val fields = apiError.fields
                        val apiErrorDetail = apiError.detail
                        var generalValidationErrorOccured = false
                        if (fields != null) {
                            // Only the first message of the first field is used. For fields
                            // [{messages=null}, {messages=["a"]}] this lookup yields null, so the
                            // detail is sent instead, or "" when the detail is null, even though a
                            // later field has a message.
                            val firstError = fields.firstOrNull()?.messages?.firstOrNull()
                            val apiErrorMessage = if (firstError == null) (apiErrorDetail ?: "") else firstError
                            viewModel.sendEvent(ValidationErrorOccurred(fields, apiErrorMessage.fromNullableString()))
                            generalValidationErrorOccured = true
                        }
                        // The flag is true exactly when fields is non-null, so even an empty
                        // fields list suppresses the general error below.
                        if (!generalValidationErrorOccured) {
                            val apiErrorTitle = apiError.title
                            // Example: a null title and the detail "Try later" give
                            // SomeErrorOccurred(AddressDraft("", "Try later")), while both null or
                            // empty give UnknownErrorOccurred.
                            val effect = if (!apiErrorTitle.isNullOrEmpty() || !apiErrorDetail.isNullOrEmpty()) {
                                SomeErrorOccurred(
                                    AddressDraft(
                                        apiErrorTitle ?: "",
                                        apiErrorDetail ?: ""
                                    )
                                )
                            } else {
                                UnknownErrorOccurred
                            }
                            viewModel.sendEvent(effect)
                        }
                    }

                    is ConnectionError -> {
                        viewModel.sendEvent(ConnectionFailed)
                    }

                    is ServerError -> {
                        // the second argument selects which action the dispatcher runs
                        when (error.type) {
                            is SessionExpired -> EffectDispatcher(viewModel, 12).invoke()
                            is TooManyRequests -> EffectDispatcher(viewModel, 10).invoke()
                            is UnknownError -> EffectDispatcher(viewModel, 11).invoke()
                        }
                    }

                    is CircuitBreaker -> {
                        viewModel.sendEvent(CircuitBreakerError)
                    }
                }
            }
        }

        // This runs after every handled branch, including any Failure error that matches none of
        // the cases above and sends no event.
        updateState(resolver, SendingStateUpdater.NOT_SENDING)
    }

}
