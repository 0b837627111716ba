/*
 * Handles the competition exchange action. It records a tap analytics event, shows loading, runs
 * ExchangeCompetitionLambda for competitionId through the interactor, logs the result and maps it
 * to screen output. On success it shows the returned text and reloads the stage. A 422 ApiError
 * emits an accented message from the server detail, and other ApiError codes emit a fixed failure
 * text. Connection, circuit-breaker and server failures go to the view model, while Empty and
 * InternalFailure emit nothing.
 */
package competition4

import app.common.result.Empty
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
import app.orbit.emitValue
import app.orbit.sendEvent
import com.google.android.gms.internal.measurement.h7_2
import app.messaging.MessageHandler
import competition3.ExchangeCompetitionLambda
import errors.ConnectionFailed
import logging.AppLogger
import org.spongycastle.crypto.digests.a_2
import ru.selvotec.R
import ru.selvotec.core_utils.fromNullableString

internal class CompetitionExchangeIntentHandler(
    private val viewModel: CompetitionViewModel
) {
    suspend fun handle(scope: StateResolver) {
        // Analytics: exchange button tapped
        val competition = viewModel.competitionAnalytics.competition
        val tapEvent = competition.createEvent("competition.exchange.tap", null)
        competition.addParameter(tapEvent, "__project", "acmeride.feature.competition")
        competition.addParameter(tapEvent, "__version", 2)
        competition.addParameter(tapEvent, "__codegen_version", "0.0.1")
        competition.eventConsumer(tapEvent)
        // Loading is shown before the call so the screen stays busy while execute suspends, and
        // HIDE_LOADING at the end pairs with it.
        scope.sendEvent(CompetitionReducer.SHOW_LOADING)
        // The interactor's delegate is cast to MessageHandler and the lambda is invoked with null,
        // so the cast throws if the delegate has another type.
        val result = viewModel.interactor.execute { ExchangeCompetitionLambda(viewModel.interactor.delegate as MessageHandler, viewModel.competitionId)(null) }
        val logger = AppLogger.logger
        logger.d(h7_2.m(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        // Success casts its value to String, so a payload of any other type throws
        // ClassCastException.
        when (result) {
            is Success<*> -> with(viewModel) { scope.showMessageAndReloadStage(result.value as String) }
            is Empty -> Unit
            is Failure -> when (val error = result.error) {
                is ApiError -> {
                    val exchangeError = error.error
                    when (exchangeError.code) {
                        // Only code 422 uses the server text. Its detail goes through orEmpty for
                        // the analytics parameter but is passed raw to fromNullableString for the
                        // message.
                        422 -> {
                            val exchangeErrorMessage = exchangeError.detail.orEmpty()
                            val popupAnalytics = viewModel.competitionAnalytics.competition
                            val popupEvent = popupAnalytics.createEvent("competition.popup.shown", null)
                            popupAnalytics.addParameter(popupEvent, "__project", "acmeride.feature.competition")
                            popupAnalytics.addParameter(popupEvent, "error", exchangeErrorMessage)
                            popupAnalytics.addParameter(popupEvent, "__version", 2)
                            popupAnalytics.addParameter(popupEvent, "__codegen_version", "0.0.1")
                            popupAnalytics.eventConsumer(popupEvent)
                            scope.emitValue(
                                AccentedMessageGiven(
                                    fromNullableString(exchangeError.detail)
                                )
                            )
                        }
                        else -> {
                            // Every API code other than 422 shows the same localized failure text
                            // and ignores the server detail.
                            val message = a_2.w(R.string.competition_exchange_failure_message)
                            scope.emitValue(MessageGiven(message))
                        }
                    }
                }
                is ConnectionError -> viewModel.sendEvent(ConnectionFailed)
                is ServerError -> {
                    // Each of the three server error kinds is sent to its own view model callback.
                    when (error.type) {
                        is SessionExpired -> viewModel.onSessionExpired()
                        is TooManyRequests -> viewModel.onTooManyRequests()
                        is UnknownError -> viewModel.onUnknownServerError()
                    }
                }
                is InternalFailure -> Unit
                is CircuitBreaker -> viewModel.sendEvent(
                    errors.CircuitBreakerError
                )
            }
        }
        // Reached after every branch, so loading is hidden for success, empty and all failure
        // kinds.
        scope.sendEvent(CompetitionReducer.HIDE_LOADING)
    }
}
