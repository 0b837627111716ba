/*
 * Runs the conditions screen's start inside a CoroutineFlowUtils collection block. It sends a
 * "conditions.opened" analytics event and loads the competition for viewModel.competitionId
 * through the router's execute. It then turns the result into either a state reduction or a
 * one-off event or action on the view model. The opened event is sent before the load, so it is
 * recorded even when the load fails. Empty results, InternalFailure and unmatched failure kinds
 * leave state and events untouched.
 */
package app.competition

import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Success
import app.company.model.AddressDraft
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.payment3.CoroutineFlowUtils
import com.google.android.gms.internal.measurement.h7_2
import competition4.CompetitionActionDispatcher
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import app.messaging.MessageHandler
import competition3.LoadCompetitionLambda
import logging.AppLogger
import reducers.StateReducer
import ru.selvotec.core_utils.fromNullableString

/**
 * Implements suspend (Any?) -> Unit, so an instance can be passed wherever that function type is
 * taken.
 */
class ReduceLoopStarter(private val viewModel: CompetitionConditionsViewModel) : suspend (Any?) -> Unit {
    /** The view model's start, as its container runs it: loads the conditions. */
    override suspend fun invoke(syntax: Any?) = start()

    suspend fun start() {
        // The block's receiver is the target that reduceState writes into. It is saved as sink
        // because the nested run blocks rebind this.
        CoroutineFlowUtils.collectFromSource(viewModel, true) {
            val sink = this
            viewModel.competitionAnalytics.run {
                tracker.createEvent("conditions.opened", null).also {
                    tracker.addParameter(it, "__project", "examplecab.feature.competition")
                    tracker.addParameter(it, "__version", 2)
                    tracker.addParameter(it, "__codegen_version", "0.0.1")
                }.also { tracker.eventConsumer.invoke(it) }

                viewModel.router.run {
                    val result = execute { LoadCompetitionLambda(delegate as MessageHandler, false, viewModel.competitionId)(null) }
                    AppLogger.logger.d(h7_2.m(AppLogger.logger, "BaseOrbitViewModel", "unwrap: result ", result))
                    // Only a success changes state, by reducing its value into the sink.
                    if (result is Success<*>) {
                        CoroutineFlowUtils.reduceState(sink, StateReducer(14, result.value))
                    } else if (result !is Empty && result is Failure) {
                        when (val failure = result.error) {
                            is ConnectionError -> viewModel.sendEvent(ConnectionFailed)
                            is ApiError -> {
                                when {
                                    // Field errors take priority. A non-null fields list sends a
                                    // validation event, even when the list is empty.
                                    failure.error.fields != null -> {
                                        // The text is the first message of the first field. If the
                                        // list or that field's messages are empty, the detail is
                                        // used instead, with a null detail becoming an empty
                                        // string.
                                        viewModel.sendEvent(ValidationErrorOccurred(failure.error.fields, (failure.error.fields.firstOrNull()?.messages?.firstOrNull() ?: failure.error.detail.orEmpty()).fromNullableString()))
                                    }
                                    // Reached only with null fields. A non-empty title or detail
                                    // is enough, and whichever is null becomes an empty string in
                                    // the AddressDraft.
                                    !failure.error.title.isNullOrEmpty() || !failure.error.detail.isNullOrEmpty() -> {
                                        viewModel.sendEvent(SomeErrorOccurred(
                                            AddressDraft(
                                                failure.error.title.orEmpty(),
                                                failure.error.detail.orEmpty()
                                            )
                                        ))
                                    }

                                    else -> viewModel.sendEvent(UnknownErrorOccurred)
                                }
                            }

                            is InternalFailure -> Unit
                            is CircuitBreaker -> viewModel.sendEvent(CircuitBreakerError)
                            is ServerError -> {
                                // All three dispatchers are built, but only the one matching
                                // failure.type is invoked.
                                val close = CompetitionActionDispatcher(viewModel, 12)
                                val showServerError = CompetitionActionDispatcher(viewModel, 13)
                                val showSessionExpiredError = CompetitionActionDispatcher(viewModel, 14)
                                // Any type other than these three does nothing.
                                when (failure.type) {
                                    is UnknownError -> showServerError()
                                    is TooManyRequests -> close()
                                    is SessionExpired -> showSessionExpiredError()
                                }
                            }

                            else -> Unit
                        }
                    }
                }
            }

        }
    }
}
