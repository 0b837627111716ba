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
import competitiondata.CompetitionDetails
import container.StateFlow
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import logging.AppLogger
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.fromNullableString
import viewmodelext.createContainer

/**
 * Screen model for one competition: the stage loads once when the container is created and again
 * through showMessageAndReloadStage.
 */
class CompetitionViewModel(
    private val title: String?,
    internal val competitionId: String?,
    private val interactor: ApiGateway,
    private val stageChangeReceiver: EventFlowHolder,
    internal val closeNavigationEventReceiver: ContainerEventSender,
    internal val competitionAnalytics: CompetitionWrapper
) : ChannelViewModel(), NavigatorHolder {

    override val container: StateFlow<CompetitionState> = createContainer(
        CompetitionState(null, StringResource.Empty, StringResource.Empty, false, false)
    ) {
        // Side effects are posted, so this block's events and messages reach collectors of the
        // container.
        collectFromSource(postSideEffects = true) {
            val result = interactor.execute {
                // competitionId is passed as is, even when null.
                interactor.loadStage(competitionId)
            }
            AppLogger.tag("BaseOrbitViewModel").d("unwrap: result $result")
            when (result) {
                is Success -> {
                    (result.value as CompetitionDetails?)?.let {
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
                            // Any non-null fields list, even an empty one, counts as a validation
                            // error.
                            val fields = error.error.fields
                            if (fields != null) {
                                val validationErrorFieldModel: ValidationErrorFieldModel? =
                                    fields.firstOrNull()
                                // The first message of the first field wins, then the error
                                // detail, then "". With an empty fields list, the detail is used.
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
                                // A blank title such as " " still counts as present; only null or
                                // "" fall through to the unknown error.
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
                            // Server errors show nothing here; each type is handed to its own
                            // action.
                            when (error.type) {
                                is SessionExpired -> {
                                    TrackSessionExpiredAction(
                                        viewModel = this@CompetitionViewModel
                                    ).invoke()
                                }
                                is TooManyRequests -> {
                                    TrackTooManyRequestsAction(viewModel = this@CompetitionViewModel).invoke()
                                }
                                is UnknownError -> {
                                    TrackServerErrorAction(viewModel = this@CompetitionViewModel).invoke()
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

            // This runs after the result has been handled, whether the load succeeded or failed; a
            // null or blank title emits nothing.
            val titleNotNull = title
            if (!titleNotNull.isNullOrBlank()) {
                emitValue(MessageGiven(titleNotNull.fromNullableString()))
            }
        }
    }

    /**
     * The message is emitted before the reload, so it is shown even when the reload fails.
     */
    internal suspend fun StateResolver.showMessageAndReloadStage(message: String) {
        emitValue(MessageGiven(message.fromNullableString()))
        // onCancel always returns false here, so API errors are always shown.
        loadStage(onCancel = { false })
    }

    // Forced reload of the stage; onCancel runs on failures, and for API errors a true result skips the error message.
    private suspend fun StateResolver.loadStage(onCancel: () -> Boolean) {
        val result = interactor.execute {
            interactor.loadPage(competitionId, true)
        }
        AppLogger.tag("BaseOrbitViewModel").d("unwrap: result $result")
        when (result) {
            is Success -> {
                val conditions = result.value
                // Any other value, null included, goes to stageChangeReceiver instead of the
                // reducer.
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
                        // This check comes before any error is built, so a true result shows
                        // nothing. For the other failure kinds the result of onCancel is ignored.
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
                        // onCancel runs before the error is shown.
                        onCancel()
                        showError(CircuitBreakerError)
                    }
                    is ServerError -> {
                        when (error.type) {
                            is SessionExpired -> {
                                TrackSessionExpiredAction(viewModel = this@CompetitionViewModel).invoke()
                            }
                            is TooManyRequests -> {
                                TrackTooManyRequestsAction(viewModel = this@CompetitionViewModel).invoke()
                            }
                            is UnknownError -> {
                                TrackServerErrorAction(viewModel = this@CompetitionViewModel).invoke()
                            }
                        }
                        // For server errors, onCancel runs after the tracking action.
                        onCancel()
                    }
                    is InternalFailure -> Unit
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
