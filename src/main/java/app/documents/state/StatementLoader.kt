/*
 * Fetches the statement for this screen, validates it and loads it into the resolver state, or
 * reports why the fetch failed. A shared AtomicBoolean supplied by the caller marks a load as
 * busy. Most failure branches clear it, and for API errors its previous value decides whether any
 * event is sent. Success, Empty and internal failures leave the flag as it was.
 */
package app.documents.state

import app.company.model.AddressDraft
import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Success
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
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import ru.selvotec.core_utils.fromNullableString
import statements.validateStatement

/**
 * Стейт «Загрузка деталей обращения».
 */
internal class StatementLoader(
    private val resolver: SimpleSyntax<StatementDetailsStateHolder, *>,
    private val model: StatementAttachmentViewModel,
    private val busyRef: AtomicBoolean,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val result = model.router.fetchStatement(model.statement.id)
        AppLogger.tag("BaseOrbitViewModel").d("unwrap: result $result")
        when (result) {
            is Success -> {
                val statement = result.value
                validateStatement(statement)
                model.loadStatement(resolver, statement)
            }

            is Empty -> Unit

            is Failure -> when (val e = result.error) {
                is ApiError -> {
                    val apiErr = e.error
                    // getAndSet clears the flag and returns its old value. When the flag was true,
                    // the method returns here with no event. Only when it was already false does
                    // the API error go on to the validation or titled-error events below.
                    if (resetBusyFlag()) return
                    val fields = apiErr.fields
                    if (fields != null) {
                        val msg: String? = apiErr.detail
                        // The message is chosen as in signing: the first message of the first
                        // field, otherwise the detail, or an empty string when the detail is null.
                        model.sendEvent(
                            ValidationErrorOccurred(
                                fields,
                                (fields.firstOrNull()?.messages?.firstOrNull() ?: msg.orEmpty())
                                    .fromNullableString(),
                            ),
                        )
                    } else {
                        val title = apiErr.title
                        val detail = apiErr.detail
                        model.sendEvent(
                            if (title.isNullOrEmpty().not() || detail.isNullOrEmpty().not()) {
                                SomeErrorOccurred(
                                    AddressDraft(
                                        title = title.orEmpty(),
                                        detail.orEmpty(),
                                    ),
                                )
                            } else {
                                UnknownErrorOccurred
                            },
                        )
                    }
                }

                is ConnectionError -> {
                    resetBusyFlag()
                    model.sendEvent(ConnectionFailed)
                }

                is ServerError -> {
                    // Here the flag is cleared after the model callback runs, whereas the
                    // connection and circuit-breaker branches clear it before their event is sent.
                    when (e.errorType) {
                        is SessionExpired -> model.onSessionExpired()
                        is TooManyRequests -> model.onTooManyRequests()
                        is UnknownError -> model.onUnknownError()
                        else -> Unit
                    }
                    resetBusyFlag()
                }

                is InternalFailure -> Unit

                is CircuitBreaker -> {
                    resetBusyFlag()
                    model.sendEvent(CircuitBreakerError)
                }

                else -> resetBusyFlag()
            }
        }
    }

    /**
     * Sets the shared flag to false atomically and reports whether it was true, so among
     * concurrent callers at most one gets true for a single set.
     */
    private fun resetBusyFlag(): Boolean {
        return busyRef.getAndSet(false)
    }
}
