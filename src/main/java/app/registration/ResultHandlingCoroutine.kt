/*
 * Loads the competition through the view model's router and turns the outcome into state or
 * one-off events. A success value goes into the state through a StateReducer applied via the given
 * StateResolver. A failure is routed by error type to a validation, generic, connection or
 * circuit-breaker event, or, for server errors, to one of three RegistrationEventDispatcher
 * actions. Internal failures and unlisted error types leave state and events untouched.
 */
package app.registration

import app.context.StateResolver
import app.messaging.MessageHandler
import app.payment3.CoroutineFlowUtils
import competition3.LoadCompetitionLambda
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import app.company.model.AddressDraft
import logging.AppLogger as Logging
import reducers.StateReducer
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
import com.google.android.gms.internal.measurement.h7_2
import ru.selvotec.core_utils.fromNullableString

class ResultHandlingCoroutine(private val self: CompetitionRegistrationViewModel) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(syntax: StateResolver) {
        val repository = self.router
        // The router's delegate must be a MessageHandler, or the cast throws before the load
        // starts.
        val res = repository.execute { LoadCompetitionLambda(repository.delegate as MessageHandler, false, self.competitionId)(null) }
        val logger = Logging.router
        logger.d(h7_2.m(logger, "BaseOrbitViewModel", "unwrap: result ", res))
        when (res) {
            is Success<*> -> {
                val value = res.value
                // Only the success path changes state; every failure branch below only sends
                // events or invokes dispatchers.
                CoroutineFlowUtils.reduce(syntax, StateReducer(18, value))
            }

            is Failure -> when (val e = res.error) {
                is ApiError -> e.sendErrorEffect()
                is ConnectionError -> self.sendEvent(ConnectionFailed)
                is ServerError -> e.runErrorAction()
                is InternalFailure -> Unit
                is CircuitBreaker -> self.sendEvent(CircuitBreakerError)
                else -> Unit
            }
        }
    }

    private fun ApiError.sendErrorEffect() {
        val codes = error.fields
        val valid = error.detail
        // When an error list is present, the first message of its first entry is shown. Otherwise
        // the error detail is used, or an empty string if both are missing.
        if (codes != null) {
            val firstErrors = codes.firstOrNull()
            val errorMessage = firstErrors?.messages?.firstOrNull() ?: valid.orEmpty()
            self.sendEvent(
                ValidationErrorOccurred(
                    codes,
                    errorMessage.fromNullableString()
                )
            )
            return
        }

        // Without a field list, title and detail decide the event: a null title with detail "Bad
        // input" sends SomeErrorOccurred with AddressDraft("", "Bad input"), while both null or
        // empty send UnknownErrorOccurred.
        val e = error
        val name = e.title.orEmpty()
        val validated = e.detail.orEmpty()
        if (name.isEmpty() && validated.isEmpty()) {
            self.sendEvent(UnknownErrorOccurred)
        } else {
            val draft = AddressDraft(name, validated)
            self.sendEvent(SomeErrorOccurred(draft))
        }
    }

    private fun ServerError.runErrorAction() {
        // All three dispatchers are created on each call even though at most one is invoked.
        val openSession = RegistrationEventDispatcher(self, 24)
        val retryAction = RegistrationEventDispatcher(self, 25)
        val closeAction = RegistrationEventDispatcher(self, 26)

        val errType = type

        // Error types other than these three invoke nothing.
        when (errType) {
            is TooManyRequests -> {
                openSession.invoke()
            }
            is UnknownError -> {
                retryAction.invoke()
            }
            is SessionExpired -> {
                closeAction.invoke()
            }
        }
    }
}
