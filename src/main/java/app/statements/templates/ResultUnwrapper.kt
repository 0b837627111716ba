/*
 * Loads the profile for one agent id through the view model's vacationSource, logs the outcome and
 * turns it into state or events. Success becomes a StateReducer with code 17 carrying the loaded
 * value. Circuit-breaker and connection failures emit their own error objects, while server and
 * API failures run EmitEventAction with a code chosen by the kind of error.
 */
package app.statements.templates

import app.common.result.Failure
import app.common.result.Success
import app.context.StateResolver
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.hilt2.StateReducer
import app.payment3.CoroutineFlowUtils
import com.google.android.gms.internal.measurement.h7_2
import errors.CircuitBreakerError
import errors.ConnectionFailed
import logging.AppLogger
import profile3.ProfileLoader
import statements.EmitEventAction

class ResultUnwrapper(
    val viewModel: StatementTemplatesViewModel,
    private val agentId: String
) {
    /**
     * Success goes through the supplied resolver, while a failure is reported through the view
     * model instead; an internal failure and a server error of another type are ignored.
     */
    suspend operator fun invoke(emit: StateResolver) {
        // ProfileLoader is given the same vacationSource that executes it, plus the agent id set
        // at construction.
        val result = viewModel.vacationSource.execute(ProfileLoader(viewModel.vacationSource, agentId))
        // The whole result, success or failure, is logged under the BaseOrbitViewModel tag before
        // branching.
        AppLogger.logRouter.info(h7_2.m(AppLogger.logRouter, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {

            is Success -> CoroutineFlowUtils.sendEvent(emit, StateReducer(17, result.value))

            is Failure -> {
                // An error that matches none of these branches is dropped, and no event is sent.
                when (val error = result.error) {

                    is CircuitBreaker ->  viewModel.emit(CircuitBreakerError)
                    is ConnectionError -> viewModel.emit(ConnectionFailed)
                    is ServerError -> {
                        // Each server error type triggers its own view model action
                        when (error.type) {
                            is SessionExpired -> {
                                EmitEventAction(viewModel, 24).invoke()
                            }
                            is TooManyRequests -> {
                                EmitEventAction(viewModel, 22).invoke()
                            }
                            is UnknownError -> {
                                EmitEventAction(viewModel, 23).invoke()
                            }
                        }
                    }

                    is InternalFailure -> {
                    }

                    is ApiError -> {
                        // Generic API errors share code 23 with unknown server errors, so the
                        // receiver sees the same event for both.
                        EmitEventAction(viewModel, 23).invoke()
                    }
                }
            }

            else -> {}
        }
    }
}
