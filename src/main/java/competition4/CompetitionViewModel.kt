/*
 * Loads a competition stage when the view model is created and turns the outcome into reducer
 * events, error displays, server-error callbacks or messages. The init block calls
 * LoadCompetitionLambda with its flag false; loadStage calls it with the flag true, maps failures
 * the same way, adds an onCancel hook and forwards non-detail successes to stageChangeReceiver.
 * Each UI entry point wraps its work in collectFromSource(true) and hands the StateResolver
 * receiver to a separate action or handler class built around this view model. Those classes read
 * the internal members, which is why competitionId, interactor, closeNavigationEventReceiver and
 * competitionAnalytics are internal.
 */
package competition4

import app.common.result.Failure
import app.common.result.Success
import app.company.model.AddressDraft
import app.company.model.ChannelViewModel
import app.competition2.ContainerEventSender
import app.competition2.EventFlowHolder
import app.context.StateResolver
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.identity2.ApiGateway
import app.model.ValidationErrorFieldModel
import app.payment3.collectFromSource
import app.payment3.emitValue
import app.payment3.sendEvent
import app.settings.NavigatorHolder
import competition2.CompetitionWrapper
import app.messaging.MessageHandler
import competition3.LoadCompetitionLambda
import kotlinx.coroutines.flow.StateFlow
import ru.selvotec.feature_competition.domain.model.CompetitionInProgressStageModel as CompetitionDetails
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import logging.AppLogger
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.fromNullableString
import statefactory.Lazies

/**
 * The internal constructor properties are read outside this class, for example
 * competitionAnalytics and closeNavigationEventReceiver by TrackBackTapAction, and competitionId
 * by TrackDetailsTapAction.
 */
class CompetitionViewModel(
    private val title: String?,
    internal val competitionId: String,
    internal val interactor: ApiGateway,
    private val stageChangeReceiver: EventFlowHolder,
    internal val closeNavigationEventReceiver: ContainerEventSender,
    internal val competitionAnalytics: CompetitionWrapper
) : ChannelViewModel(), NavigatorHolder {

    /**
     * The initial state has a null first value, two empty text resources and both flags false, so
     * the screen has a defined value before any load finishes.
     */
    override val navigator: StateFlow<*> = Lazies.createStateFlow(
        this, CompetitionState(null, StringResource.Empty, StringResource.Empty, false, false), null, 2
    )

    init {
        collectFromSource(true) {
            val result = interactor.execute {
                // The flag passed here is false, while loadStage passes true; in both,
                // interactor.delegate must be a MessageHandler for the cast to succeed.
                LoadCompetitionLambda(interactor.delegate as MessageHandler, false, competitionId)(null)
            }
            AppLogger.tag("BaseOrbitViewModel").d("unwrap: result $result")
            when (result) {
                is Success -> {
                    (result.value as CompetitionDetails?)?.let {
                        // The reducer receives the stage with its bonus count and its ticket
                        // count, for example a stage with 3 tickets passes 3.
                        sendEvent(
                            BonusCountsReducer(
                                it,
                                it.bonusCount,
                                it.tickets.size
                            )
                        )
                    }
                }
                is Failure -> {
                    when (val error = result.error) {
                        is ApiError -> {
                            // With field errors, the message is picked from the first message of
                            // the first field, then the error detail, then an empty string; for
                            // example, fields [{messages: []}] with detail "Bad" give "Bad".
                            val fields = error.error.fields
                            if (fields != null) {
                                val validationErrorFieldModel: ValidationErrorFieldModel? =
                                    fields.firstOrNull()
                                val detailedErrorMessage =
                                    validationErrorFieldModel?.messages?.firstOrNull()
                                val debugMessage =
                                    detailedErrorMessage ?: error.error.detail ?: ""

                                showError(
                                    ValidationErrorOccurred(
                                        fields,
                                        debugMessage.fromNullableString()
                                    )
                                )
                            } else {
                                // Either a title or a detail alone is enough for
                                // SomeErrorOccurred, with the missing part replaced by an empty
                                // string; for example, title null and detail "x" give ("", "x").
                                // UnknownErrorOccurred is shown only when both are null or empty.
                                val hasTitle = !error.error.title.isNullOrEmpty()
                                val hasDetail = !error.error.detail.isNullOrEmpty()
                                showError(
                                    if (hasTitle || hasDetail) {
                                        SomeErrorOccurred(
                                            AddressDraft(
                                                error.error.title ?: "",
                                                error.error.detail ?: ""
                                            )
                                        )
                                    } else {
                                        UnknownErrorOccurred
                                    }
                                )
                            }
                        }
                        is CircuitBreaker -> {
                            showError(CircuitBreakerError)
                        }
                        is ServerError -> {
                            // Server errors call the matching base-class callback instead of
                            // showError, one callback for each of the three types.
                            when (error.type) {
                                is SessionExpired -> {
                                    onSessionExpired()
                                }
                                is TooManyRequests -> {
                                    onTooManyRequests()
                                }
                                is UnknownError -> {
                                    onUnknownServerError()
                                }
                            }
                        }
                        is ConnectionError -> {
                            showError(ConnectionFailed)
                        }
                        else -> {}
                    }
                }
                else -> Unit
            }

            // The title message is emitted after the load outcome has been handled, whether the
            // load succeeded or failed; a null or blank title emits nothing.
            val titleNotNull = title
            if (!titleNotNull.isNullOrBlank()) {
                emitValue(MessageGiven(titleNotNull.fromNullableString()))
            }
        }
    }

    /** Back (toolbar or system): the tap is tracked and the competition screens close. */
    fun onBackPressed() {
        // Inside the lambda, this is the StateResolver, which the action receives along with the
        // view model.
        collectFromSource(true) { TrackBackTapAction(this@CompetitionViewModel)(this) }
    }

    /** Opens the competition's conditions. */
    fun onConditionClicked() {
        collectFromSource(true) { TrackDetailsTapAction(this@CompetitionViewModel)(this) }
    }

    /** Opens the tickets of the loaded stage. */
    fun onTicketsClicked() {
        // The handler receives the view model and the resolver.
        collectFromSource(true) { TicketsTapHandler(this@CompetitionViewModel).handle(this) }
    }

    /** Exchanges the bonuses for tickets, then reloads the stage. */
    fun onExchangeClicked() {
        // Reloading after the exchange is up to the handler; showMessageAndReloadStage is
        // available to it.
        collectFromSource(true) { CompetitionExchangeIntentHandler(this@CompetitionViewModel).handle(this) }
    }

    /** Pull to refresh: reloads the stage past the cache. */
    fun refresh() {
        collectFromSource(true) { EventFlowHandler(this@CompetitionViewModel).handle(this) }
    }

    /**
     * The message is emitted first, then the stage is reloaded with an onCancel that always
     * returns false, so every API error on that reload still shows its message.
     */
    internal suspend fun StateResolver.showMessageAndReloadStage(message: String) {
        emitValue(MessageGiven(message.fromNullableString()))
        loadStage(onCancel = { false })
    }

    // Forced reload of the stage; onCancel runs on failures, and for API errors a true result skips the error message.
    internal suspend fun StateResolver.loadStage(onCancel: () -> Boolean) {
        // Unlike the load in init, the flag here is true.
        val result = interactor.execute {
            LoadCompetitionLambda(interactor.delegate as MessageHandler, true, competitionId)(null)
        }
        AppLogger.tag("BaseOrbitViewModel").d("unwrap: result $result")
        when (result) {
            is Success -> {
                val conditions = result.value
                // A detail result updates the bonus and ticket counts as in init. Any other
                // success value, null included, is emitted unchanged on stageChangeReceiver's
                // channel.
                if (conditions is CompetitionDetails) {
                    sendEvent(
                        BonusCountsReducer(
                            conditions,
                            conditions.bonusCount,
                            conditions.tickets.size
                        )
                    )
                } else {
                    stageChangeReceiver.channel.emit(conditions)
                }
            }
            is Failure -> {
                when (val error = result.error) {
                    is ApiError -> {
                        // For API errors, onCancel decides the outcome: true returns before any
                        // message is shown, while false falls through to the same mapping as in
                        // init.
                        if (onCancel()) return

                        val fields = error.error.fields
                        if (fields != null) {
                            val validationErrorFieldModel: ValidationErrorFieldModel? =
                                fields.firstOrNull()
                            val detailedErrorMessage =
                                validationErrorFieldModel?.messages?.firstOrNull()
                            val debugMessage =
                                detailedErrorMessage ?: error.error.detail ?: ""
                            showError(
                                ValidationErrorOccurred(fields, debugMessage.fromNullableString())
                            )
                        } else {
                            val hasTitle = !error.error.title.isNullOrEmpty()
                            val hasDetail = !error.error.detail.isNullOrEmpty()
                            showError(
                                if (hasTitle || hasDetail) {
                                    SomeErrorOccurred(
                                        AddressDraft(
                                            error.error.title ?: "",
                                            error.error.detail ?: ""
                                        )
                                    )
                                } else {
                                    UnknownErrorOccurred
                                }
                            )
                        }
                    }
                    is CircuitBreaker -> {
                        // For the other failure types, the result of onCancel is ignored, so it
                        // cannot suppress the message. It runs before showError here.
                        onCancel()
                        showError(CircuitBreakerError)
                    }
                    is ServerError -> {
                        when (error.type) {
                            is SessionExpired -> {
                                onSessionExpired()
                            }
                            is TooManyRequests -> {
                                onTooManyRequests()
                            }
                            is UnknownError -> {
                                onUnknownServerError()
                            }
                        }
                        // Here onCancel runs only after the matching server-error callback.
                        onCancel()
                    }
                    is InternalFailure -> onCancel()
                    is ConnectionError -> {
                        onCancel()
                        showError(ConnectionFailed)
                    }
                    else -> onCancel()
                }
            }
            else -> Unit
        }
    }
}
