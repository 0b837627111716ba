/*
 * Fetches the finished competition stage through the router and logs the raw result. On success it
 * updates the state with the stage, the tickets that won and whether any won. An Empty result
 * changes nothing. A Failure is mapped by error type to a single event sent through the view
 * model, to a dispatched action, or to nothing.
 */
package app.competition.finished

import app.company.model.AddressDraft
import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Success
import app.messaging.MessageHandler
import competition3.GetCompetitionStageLambda
import ru.selvotec.feature_competition.domain.model.CompetitionFinishedStageModel
import competition4.CompetitionActionDispatcher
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
import app.payment3.updateState
import com.google.android.gms.internal.measurement.h7_2
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import ru.selvotec.core_utils.fromNullableString
import ui.delegates.FinishedStageUpdate

internal class StageResultHandler(val viewModel: CompetitionFinishedViewModel) :
    suspend (StateResolver) -> Unit {
    override suspend fun invoke(resolver: StateResolver) {
        // A new lambda is built on each call from the router's delegate cast to MessageHandler, so
        // a delegate of another type throws ClassCastException.
        val result = viewModel.router.execute {
            GetCompetitionStageLambda(viewModel.router.delegate as MessageHandler, viewModel.competitionId)()
        }
        val logger = AppLogger.logger
        logger.d(h7_2.m(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success<*> -> {
                // The cast assumes a successful result always carries a
                // CompetitionFinishedStageModel.
                val stage = result.value as CompetitionFinishedStageModel
                val participants = stage.tickets
                val winners = stage.winners

                // Tickets that also appear among the winners
                val participantsWithWinners = participants.intersect(winners.toSet()).toList()

                // This is true when at least one ticket won. For example, tickets [1, 2] and
                // winners [2] give [2], so it is true.
                val hasWinningChance = participantsWithWinners.isNotEmpty()

                updateState(
                    resolver,
                    FinishedStageUpdate(
                        viewModel,
                        hasWinningChance,
                        stage,
                        participantsWithWinners
                    )
                )
            }
            is Empty -> Unit
            is Failure -> {
                val effect = when (val errorModel = result.error) {
                    is ApiError -> {
                        val error = errorModel.error
                        val fields = error.fields
                        val detail = error.detail
                        // Field errors take priority. The message is the first message of the
                        // first field, else the detail, else an empty string. The validation event
                        // is sent and the method returns before the shared send below.
                        if (fields != null) {
                            val errors = fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                            viewModel.sendEvent(ValidationErrorOccurred(fields, errors.fromNullableString()))
                            return
                        }
                        val title = error.title
                        // If either the title or the detail is non-empty, the missing one becomes
                        // an empty string. If both are null or empty, the error is unknown.
                        if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                            SomeErrorOccurred(
                                AddressDraft(title ?: "", detail ?: "")
                            )
                        } else {
                            UnknownErrorOccurred
                        }
                    }
                    is ConnectionError -> {
                        ConnectionFailed
                    }
                    is ServerError -> {
                        val onTooManyRequests = CompetitionActionDispatcher(viewModel, 20)
                        val onUnknownError = CompetitionActionDispatcher(viewModel, 21)
                        val onSessionExpired = CompetitionActionDispatcher(viewModel, 22)
                        // Server errors never send an event. Each known type runs its own
                        // dispatcher, any other type does nothing, and the method then returns.
                        when (errorModel.type) {
                            is SessionExpired -> onSessionExpired()
                            is TooManyRequests -> onTooManyRequests()
                            is UnknownError -> onUnknownError()
                            else -> Unit
                        }
                        return
                    }
                    is InternalFailure -> return
                    is CircuitBreaker -> CircuitBreakerError
                    else -> return
                }
                // Only an ApiError without fields, a ConnectionError or a CircuitBreaker reaches
                // here. InternalFailure and unlisted errors return silently.
                viewModel.sendEvent(effect)
            }
        }
    }
}
