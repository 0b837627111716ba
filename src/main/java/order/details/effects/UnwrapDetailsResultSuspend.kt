/*
 * Saves the state's id, number and paymentId through the presenter's repository and turns the
 * result into side effects and presenter events. isSaving is raised before the call and lowered
 * after every outcome. Success posts NoOpAction; each failure kind leads to at most one presenter
 * event or server-error screen, while Empty and InternalFailure change nothing besides the flag.
 * PostMessageSuspend, PostErrorMessageSuspend and PostWarningMessageSuspend write the three fields
 * this class saves.
 */
package order.details.effects

import app.acquiring.AppLogger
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
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core_utils.fromNullableString

internal class UnwrapDetailsResultSuspend(private val presenter: FullNameEditingViewModel) {

    suspend operator fun invoke(scope: SimpleSyntax<SyncWorker, FullNameEditingEffect>) {
        scope.reduce { state.copy(isSaving = true) }

        // scope.state is read here, after the reduce above, so the saved values are whatever the
        // state holds when the save starts.
        val result = presenter.repository
            .save(
                id = scope.state.id,
                number = scope.state.number,
                paymentId = scope.state.paymentId
            )

        AppLogger.logRouter.tag("BaseOrbitViewModel").d("unwrap: result $result")

        when (result) {
            is Success -> {
                scope.postSideEffect(NoOpAction)
            }
            is Empty -> Unit
            is Failure -> {
                when (val e = result.error) {
                    is ApiError -> {
                        with(e.error) {
                            var isSent = false

                            // fields is copied to a local so the null check can smart-cast it; a
                            // non-null but empty list still takes the validation path.
                            val errorFields = fields
                            if (errorFields != null) {
                                // The message is the first field's first message, else detail,
                                // else an empty string: fields [{messages ["Too long"]}] gives
                                // "Too long", and an empty fields list with detail "Bad input"
                                // gives "Bad input".
                                presenter.sendEvent(
                                    ValidationErrorOccurred(
                                        errorFields,
                                        (errorFields.firstOrNull()?.messages?.firstOrNull()
                                            ?: detail
                                            ?: "").fromNullableString()
                                    )
                                )
                                isSent = true
                            }

                            // isSent makes each ApiError send one event: the generic one goes out
                            // only when no validation event did.
                            if (!isSent) {
                                // A non-empty title or detail is enough for SomeErrorOccurred,
                                // with the other defaulting to ""; title "" with detail null gives
                                // UnknownErrorOccurred.
                                presenter.sendEvent(
                                    if (title.isNullOrEmpty().not() || detail.isNullOrEmpty().not()) {
                                        SomeErrorOccurred(
                                            AddressDraft(
                                                title = title.orEmpty(),
                                                detail.orEmpty()
                                            )
                                        )
                                    } else {
                                        UnknownErrorOccurred
                                    }
                                )
                            }
                        }
                    }
                    is ConnectionError -> {
                        presenter.sendEvent(ConnectionFailed)
                    }
                    is ServerError -> {
                        // Each server error type opens its own presenter screen instead of sending
                        // an event.
                        when (e.type) {
                            is SessionExpired -> presenter.showSessionExpired()
                            is TooManyRequests -> presenter.showTooManyRequests()
                            is UnknownError -> presenter.showUnknownServerError()
                        }
                    }
                    is InternalFailure -> Unit
                    is CircuitBreaker -> {
                        presenter.sendEvent(CircuitBreakerError)
                    }
                }
            }
        }

        // Reached after every branch, so isSaving drops back even for Empty and InternalFailure.
        scope.reduce { state.copy(isSaving = false) }
    }
}
