/*
 * Loads the default terms from the view model's profile source and sends a loading-state event
 * before the request. On success it keeps the returned terms. On failure it turns the error into
 * an emitted error event or a server-error action. It then sends a BranchingCallback carrying the
 * terms, which is an empty list whenever the load did not succeed.
 */
package effects

import app.actions.ServerErrorAction
import app.applications3.LoadingStateReducer
import app.common.result.Failure
import app.common.result.Success
import app.company.model.AddressDraft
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
import app.mvi.sendEvent
import app.ui.bindings.BranchingCallback
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core_utils.fromNullableString

internal class StatementGroupsLoader(
    private val viewModel: ChannelViewModel,
    private val loadingState: LoadingState,
) {

    suspend fun load(ctx: StateResolver) {
        // Sent before the request, so this event and the BranchingCallback at the end bracket the
        // load.
        ctx.sendEvent(LoadingStateReducer(loadingState, 10))
        // Stays empty unless the result is Success, so failure paths still reach the final
        // callback with an empty list.
        var terms: List<TermLike> = emptyList()
        val result = viewModel.profileSource.loadDefaultTerms()
        AppLogger.tag("BaseOrbitViewModel")
        AppLogger.d("unwrap: result $result")

        if (result is Success) {
            terms = result.value
        } else if (result is Failure) {
            when (val error = result.error) {
                is ApiError -> {
                    val apiError = error.error
                    val fields = apiError.fields
                    val detail = apiError.detail
                    // Field errors take precedence over title and detail. The message falls back
                    // from the first field's first message, to detail, to "". For example,
                    // fields=[{messages=["Required"]}] with detail="Bad" gives "Required", while
                    // fields=[] gives "Bad".
                    if (fields != null) {
                        val messageLines = fields.firstOrNull()?.messages
                        val message = messageLines?.firstOrNull() ?: detail ?: ""
                        viewModel.emit(ValidationErrorOccurred(fields, fromNullableString(message)))
                    } else {
                        val title = apiError.title
                        // Either a non-empty title or a non-empty detail is enough, and the
                        // missing one becomes "". For example, title=null with detail="X" gives
                        // AddressDraft("", "X").
                        if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                            viewModel.emit(SomeErrorOccurred(AddressDraft(title ?: "", detail ?: "")))
                        } else {
                            viewModel.emit(UnknownErrorOccurred)
                        }
                    }
                }

                is ConnectionError -> viewModel.emit(ConnectionFailed)

                is ServerError -> {
                    // All three actions are built up front and differ only in the number passed.
                    // The when below invokes at most one of them, and any other server error type
                    // does nothing.
                    val onTooManyRequests = ServerErrorAction(viewModel, 4)
                    val onUnknownError = ServerErrorAction(viewModel, 5)
                    val onSessionExpired = ServerErrorAction(viewModel, 6)
                    when (error.type) {
                        is SessionExpired -> onSessionExpired()
                        is TooManyRequests -> onTooManyRequests()
                        is UnknownError -> onUnknownError()
                        else -> Unit
                    }
                }

                is InternalFailure -> Unit

                is CircuitBreaker -> viewModel.emit(CircuitBreakerError)

                else -> Unit
            }
        }

        // Reached after every outcome of the result check, since no branch returns early.
        ctx.sendEvent(BranchingCallback(viewModel, 20, terms))
    }
}
