/*
 * Fetches details through the presenter's repository, passing showLoading as the force flag, and
 * stores a successful result in the state's details. isLoading is raised before the fetch and
 * lowered after every outcome. Failures become presenter events or server-error screens by the
 * same rules as in UnwrapDetailsResultSuspend, and Empty and InternalFailure leave the state as it
 * was apart from the loading flag. Unlike that save path, success here posts no side effect.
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
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core_utils.fromNullableString

internal class UnwrapResultSuspend(
    private val presenter: FullNameEditingViewModel,
    private val showLoading: Boolean
) {

    suspend operator fun invoke(scope: SimpleSyntax<SyncWorker, FullNameEditingEffect>) {
        scope.reduce { state.copy(isLoading = true) }

        // showLoading reaches the repository only as force; it does not decide whether isLoading
        // is raised, which happens on every call.
        val result = presenter.repository.fetch(
            force = showLoading
        )

        AppLogger.logRouter.tag("BaseOrbitViewModel").d("unwrap: result $result")

        when (result) {
            is Success -> {
                // result.data replaces details as a whole; an Empty result keeps the previous
                // details.
                scope.reduce { state.copy(details = result.data) }
            }
            is Empty -> Unit
            is Failure -> {
                when (val e = result.error) {
                    is ApiError -> {
                        with(e.error) {
                            var isSent = false

                            // The local copy lets the null check smart-cast fields; an empty but
                            // non-null list still counts as a validation error.
                            val errorFields = fields
                            if (errorFields != null) {
                                // The message falls back from the first field's first message to
                                // detail to "": fields [{messages ["Required"]}] gives "Required",
                                // and no messages with detail null gives "".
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

                            // The generic event is sent only when no validation event went out, so
                            // one ApiError yields one event.
                            if (!isSent) {
                                // A non-empty title or detail gives SomeErrorOccurred with the
                                // missing side as ""; both null or empty give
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

        // Runs after every branch, so a failed or empty fetch still clears the loading flag.
        scope.reduce { state.copy(isLoading = false) }
    }
}
