/*
 * Requests the current status from the repository and picks the next view-model step from two
 * flags: handleResult, pollUpdates, or handleError with an IllegalStateException. A failure goes
 * to handleFailure, which maps each error kind to a view-model event or to SyncErrorAction with a
 * fixed step number. An Empty result does nothing.
 */
package app.presentation.viewmodel

import app.error.ApiError
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.error.ConnectionError
import app.error.CircuitBreaker
import app.error.InternalFailure
import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Success
import app.timer.LogRouter
import app.company.model.AddressDraft

internal class SyncStatusHandler(
    private val viewModel: ScreenViewModel
) {
    suspend operator fun invoke() {
        val result = viewModel.repository.getStatus()
        LogRouter.debug("ViewModelExecute", "unwrap: result ", result)
        when (result) {
            is Success -> {
                val data = result.value as StatusInfoHolder
                val isInFlow = data.status.flag
                val isStarted = data.mode.enabled
                // Not in progress but enabled hands off to handleResult; being in progress wins
                // regardless of enabled, so flag true with enabled false still polls.
                if (!isInFlow && isStarted) {
                    viewModel.handleResult()
                } else if (isInFlow) {
                    viewModel.pollUpdates(data)
                } else {
                    // Neither in progress nor enabled leaves no way forward, so the screen is
                    // given an error.
                    val error2 = IllegalStateException(
                        "Невозможно запустить синхронизацию и на момент открытия экрана синхронизация не в процессе!"
                    )
                    viewModel.handleError(error2)
                }
            }
            is Empty -> {}
            is Failure -> {
                handleFailure(result.error)
            }
        }
    }

    private fun handleFailure(error: AppError) {
        when (error) {
            is ApiError -> {
                val msg = error.error
                val fields = msg.fields
                // Detail defaults to an empty string, so the shown text falls back to it rather
                // than to null when the field list has no message.
                val detail = msg.detail ?: ""
                if (fields != null) {
                    val shortText = fields.firstOrNull()?.messages?.firstOrNull()
                        ?: detail
                    viewModel.messageEvent.emit(
                        Pair(fields, shortText)
                    )
                } else if ((msg.title != null && msg.title.isNotEmpty()) || (msg.detail != null && msg.detail.isNotEmpty())) {
                    // The check above reads the raw msg.detail, not the defaulted copy, so a null
                    // detail counts as empty there.
                    viewModel.navigationEvent.emit(
                        AddressDraft(
                            title = msg.title ?: "",
                            detail = msg.detail ?: ""
                        )
                    )
                } else {
                    viewModel.finishEvent.emitUnit()
                }
            }
            is ConnectionError -> {
                viewModel.retryEvent.emitUnit()
            }
            is ServerError -> {
                // Steps 6, 4 and 5 are fixed here, whereas ConfirmResultHandler takes its steps as
                // parameters.
                when (error.type) {
                    is SessionExpired -> SyncErrorAction(viewModel, 6).invoke()
                    is TooManyRequests -> SyncErrorAction(viewModel, 4).invoke()
                    is UnknownError -> SyncErrorAction(viewModel, 5).invoke()
                }
            }
            is InternalFailure -> {}
            is CircuitBreaker -> {
                viewModel.dialogEvent.emitUnit()
            }
        }
    }
}
