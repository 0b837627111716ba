/*
 * Loads the vacation for the state's date range and, on success, loads the details of its
 * rescheduling statement and emits navigation to them. A loading reducer is sent before the first
 * request and an enabled reducer after the whole chain. A failure from either request is passed to
 * handleFailure with its own three callback ids, and handleFailure turns the error into an event
 * on the owner.
 */
package app.vacation2

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import app.logging.AppLogger
import errors.ConnectionFailed
import errors.UnknownErrorOccurred
import errors.CircuitBreakerError
import errors.ValidationErrorOccurred
import errors.SomeErrorOccurred
import app.error.ApiError
import app.error.ConnectionError
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.error.InternalFailure
import app.error.CircuitBreaker
import app.common.result.Failure
import app.common.result.Success
import app.common.result.Result
import app.company.model.AddressDraft
import profile.load.loadDateRangeCoroutine
import app.competition.loader.StageInvoker as ViewModelAction
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel
import ru.selvotec.feature_vacations.vacations.domain.model.VacationModel

class VacationReschedulingCoroutine(
    private val owner: VacationReschedulingViewModel
) {

    suspend operator fun invoke(scope: StateResolver) {

        // The resolved state must be a VacationReschedulingState, or the cast throws
        // ClassCastException.
        val state = scope.resolve() as VacationReschedulingState

        // A null date throws IllegalStateException before the loading reducer is sent, so the
        // flags are left unchanged.
        val from = checkNotNull(state.dateFrom) { "dateFrom can not be null" }
        val to = checkNotNull(state.dateTo) { "dateTo can not be null" }

        CoroutineFlowUtils.sendEvent(scope, ReschedulingFlagsReducer.rescheduleLoadingReducer)
        val vacationResult = owner.dependencies.execute {
            owner.dependencies.loadDateRangeCoroutine(owner.requestId, from, to)
        }
        AppLogger.logger.info("BaseOrbitViewModel", "unwrap: result ", vacationResult)
        when (vacationResult) {
            is Failure -> {

                // Ids 18, 19 and 20 are the too-many-requests, unknown and session-expired
                // callbacks for the vacation load stage.
                handleFailure(vacationResult, 18, 19, 20)
            }

            is Success<*> -> {

                // A missing rescheduling statement or a null id throws here, so the navigation and
                // the final enabled reducer don't run.
                val statementId = checkNotNull(
                    (vacationResult.value as VacationModel).reschedulingStatement?.statementId
                ) { "statementId can not be null" }

                // The details request runs only after the vacation load succeeds, and it uses the
                // id taken from that result.
                val statementResult = owner.router.execute(
                    StatementDetailsRequestCoroutine(
                        owner.router,
                        statementId
                    )
                )
                AppLogger.logger.info("BaseOrbitViewModel", "unwrap: result ", statementResult)
                when (statementResult) {
                    is Failure -> {

                        handleFailure(statementResult, 22, 23, 24)
                    }

                    is Success<*> -> {

                        val statement = statementResult.value as StatementModel

                        // Navigation is emitted as a side effect, not as a state change.
                        CoroutineFlowUtils.emitValue(scope, NavigatedToStatementDetails(statement))
                    }

                    else -> {
                    }
                }
            }

            else -> {
            }
        }

        // This line is reached after a success, a failure or an unmatched result, but not after a
        // thrown check.
        CoroutineFlowUtils.sendEvent(scope, ReschedulingFlagsReducer.rescheduleEnabledReducer)
    }

    // The ids select which callback ViewModelAction runs for each server error type.
    private fun handleFailure(
        result: Result<Any?>,
        tooManyRequestsId: Int,
        unknownErrorId: Int,
        sessionExpiredId: Int,
    ) {

        // The Result type also admits Success, and for it this method returns without sending any
        // event.
        if (result !is Failure) return
        // InternalFailure and any error type not listed here send no event.
        when (val error = result.error) {

            is ApiError -> {
                val errorModel = error.error
                val fields = errorModel.fields
                val detail = errorModel.detail
                var handled = false

                // A non-null fields list, even an empty one, always gives a validation event. Its
                // message is the first field's first message, then detail, then "". For example,
                // with no fields and detail "X", the message is "X".
                if (fields != null) {
                    val first =
                        fields.firstOrNull()
                    val message =
                        first?.messages?.firstOrNull()
                            ?: detail ?: ""
                    owner.sendEvent(
                        ValidationErrorOccurred(
                            fields,
                            message.fromNullableString()
                        )
                    )
                    handled = true
                }

                if (!handled) {
                    val title = errorModel.title
                    // If title or detail is non-empty, a null in either one becomes "". If both
                    // are null or empty, the unknown-error event is sent.
                    if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                        owner.sendEvent(
                            SomeErrorOccurred(
                                AddressDraft(
                                    title ?: "",
                                    detail ?: ""
                                )
                            )
                        )
                    } else {
                        owner.sendEvent(UnknownErrorOccurred)
                    }
                }
            }

            is ConnectionError -> {
                owner.sendEvent(ConnectionFailed)
            }
            is ServerError -> {
                val tooManyRequestsAction = ViewModelAction(owner, tooManyRequestsId)
                val unknownErrorAction = ViewModelAction(owner, unknownErrorId)
                val sessionExpiredAction = ViewModelAction(owner, sessionExpiredId)
                // All three actions are built first, and a type outside these three invokes none
                // of them.
                when (error.type) {
                    is SessionExpired -> sessionExpiredAction.invoke()
                    is TooManyRequests -> tooManyRequestsAction.invoke()
                    is UnknownError -> unknownErrorAction.invoke()
                }
            }
            is InternalFailure -> {
            }
            is CircuitBreaker -> {
                owner.sendEvent(CircuitBreakerError)
            }
        }
    }
}
