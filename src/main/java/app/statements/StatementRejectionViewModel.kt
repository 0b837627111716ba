package app.statements

import app.common.result.Failure
import app.common.result.Success
import app.company.model.AddressDraft
import app.company.model.ChannelViewModel
import app.error.ApiError
import app.error.ConnectionError
import app.identity2.ApiGateway
import app.identity2.rejectStatement
import app.statements.rejection.StatementRejectionEffect
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/** The rejection form: the reason as typed, whether it may be sent, and whether it is being sent. */
data class StatementRejectionState(
    val reason: String = "",
    val canReject: Boolean = false,
    val isLoading: Boolean = false,
)

/**
 * Rejects a statement with a reason: the approval [approvalId] of it when the user is its approver,
 * or the whole statement when the user is its author (no approval). Once rejected, the screen
 * closes with StatementRejectionEffect, which tells the opener to reload the statement.
 */
class StatementRejectionViewModel(
    private val statementId: String,
    private val approvalId: String?,
    private val gateway: ApiGateway,
) : ChannelViewModel(), ContainerHost<StatementRejectionState, StatementRejectionEffect> {

    override val container: Container<StatementRejectionState, StatementRejectionEffect> =
        container(StatementRejectionState())

    /** A reason of blanks alone is no reason. */
    fun onReasonChanged(reason: String) = intent {
        reduce { state.copy(reason = reason, canReject = reason.isNotBlank() && !state.isLoading) }
    }

    fun onRejectClick() = intent {
        if (!state.canReject) return@intent
        reduce { state.copy(isLoading = true, canReject = false) }
        when (val result = gateway.rejectStatement(statementId, approvalId, state.reason.trim())) {
            is Success -> postSideEffect(StatementRejectionEffect.INSTANCE)
            is Failure -> {
                reduce { state.copy(isLoading = false, canReject = state.reason.isNotBlank()) }
                val error = result.error
                sendEvent(
                    when {
                        // As the statements' lists show them: a titled error when the server gives a title or a detail.
                        error is ApiError && (!error.error.title.isNullOrEmpty() || !error.error.detail.isNullOrEmpty()) ->
                            SomeErrorOccurred(AddressDraft(error.error.title ?: "", error.error.detail ?: ""))
                        error is ConnectionError -> ConnectionFailed
                        else -> UnknownErrorOccurred
                    }
                )
            }
        }
    }
}
