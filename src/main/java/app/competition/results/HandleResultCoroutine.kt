/*
 * Loads the competition stage through the view model's repository and turns the outcome into
 * either a state update or a one-off event. A success value is sent through the state container as
 * a reducer, and each failure kind maps to its own event. API errors are split further by whether
 * they carry field errors, a title or a detail. Empty results and internal failures produce
 * nothing.
 */
package app.competition.results

import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Success
import app.company.model.AddressDraft
import app.competition.loader.StageInvoker
import app.messaging.MessageHandler
import competition3.GetCompetitionStageLambda
import app.context.StateResolver
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import app.logging.AppLogger
import app.payment3.CoroutineFlowUtils
import reducers.StateReducer
import com.google.android.gms.internal.measurement.h7_2
import ru.selvotec.core_utils.fromNullableString

suspend fun handleResultCoroutine(container: StateResolver, vm: CompetitionAwaitingResultsViewModel) {
    // The stage call runs inside repository.execute, and its result is then matched as Success,
    // Empty or Failure. The delegate cast throws ClassCastException if the delegate is not a
    // MessageHandler.
    val result = vm.repository.execute {
        GetCompetitionStageLambda(vm.repository.delegate as MessageHandler, vm.competitionId)()
    }
    AppLogger.logger.info(
        h7_2.m(
            AppLogger.logger,
            "BaseOrbitViewModel",
            "unwrap: result ",
            result
        )
    )
    when (result) {
        is Success<*> -> {
            // The stage value goes to the state container through StateReducer, not to the view
            // model's event stream.
            CoroutineFlowUtils.sendEvent(container, StateReducer(13, result.value))
        }

        is Empty -> {}

        is Failure -> {
            when (result.error) {
                is ApiError -> {
                    val error = result.error.error
                    // Field errors take priority: a non-null field list yields a validation event
                    // even when a title or detail is also present.
                    if (error.fields != null) {
                        // First message of the first field, else the error detail
                        val userMessage = error.fields.firstOrNull()?.messages?.firstOrNull()
                            ?: error.detail
                            ?: ""
                        // For example, an empty field list with a null detail gives an empty
                        // message, which is still sent as a validation event.
                        vm.sendEvent(
                            ValidationErrorOccurred(
                                error.fields,
                                fromNullableString(userMessage)
                            )
                        )
                    } else {
                        // Either a title or a detail is enough; a missing one becomes an empty
                        // string in the AddressDraft.
                        if (!error.title.isNullOrEmpty() || !error.detail.isNullOrEmpty()) {
                            vm.sendEvent(
                                SomeErrorOccurred(
                                    AddressDraft(
                                        error.title ?: "", error.detail ?: ""
                                    )
                                )
                            )
                        } else {
                            vm.sendEvent(UnknownErrorOccurred)
                        }
                    }
                }


                is ConnectionError -> {
                    vm.sendEvent(ConnectionFailed)
                }


                is ServerError -> {
                    val tooManyRequestsEvent = StageInvoker(vm, 26)
                    val unknownErrorEvent = StageInvoker(vm, 27)
                    val sessionExpiredEvent = StageInvoker(vm, 28)
                    // All three invokers are built up front, but at most one is invoked, chosen by
                    // the error type.
                    when (result.error.type) {
                        is SessionExpired -> {
                            sessionExpiredEvent.invoke()
                        }
                        is TooManyRequests -> {
                            tooManyRequestsEvent.invoke()
                        }
                        is UnknownError -> {
                            unknownErrorEvent.invoke()
                        }
                    }
                }

                is InternalFailure -> {}

                is CircuitBreaker -> {
                    vm.sendEvent(CircuitBreakerError)
                }

            }
        }
    }
}
