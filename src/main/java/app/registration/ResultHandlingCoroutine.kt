package app.registration

import errors.AddressEffect
import app.company.model.AddressDraft
import app.logging.Logging
import reducers.StateReducer
import app.registration.actions.RegistrationAction
import app.registration.requests.RegistrationRequest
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

class ResultHandlingCoroutine(private val self: CompetitionRegistrationViewModel) : suspend (mk.b_2) -> Unit {
    override suspend fun invoke(syntax: mk.b_2) {
        val repository = self.repository
        val res = repository.execute(RegistrationRequest(repository, self.requestData))
        val logger = Logging.router
        // The raw result is logged before any branching, for both success and failure.
        logger.d(h7_2.m(logger, "BaseOrbitViewModel", "unwrap: result ", res))
        when (res) {
            is Success -> {
                val value = res.value
                // A success is applied through StateReducer code 18 with the returned value.
                zd0.q_2.z(syntax, StateReducer(18, value))
            }

            is Failure -> when (val e = res.error) {
                is ApiError -> e.sendErrorEffect()
                is ConnectionError -> self.sendEvent(AddressEffect.ConnectionFailed)
                is ServerError -> e.runErrorAction()
                is InternalFailure -> Unit
                is CircuitBreaker -> self.sendEvent(AddressEffect.CircuitBreakerError)
                else -> Unit
            }
        }
    }

    private fun ApiError.sendErrorEffect() {
        val codes = body.errors
        val valid = body.message
        // When an error list is present, the first message of its first entry is shown. Otherwise
        // body.message is used, or an empty string if both are missing.
        if (codes != null) {
            val firstErrors = codes.firstOrNull()
            val errorMessage = firstErrors?.messages?.firstOrNull() ?: valid.orEmpty()
            self.sendEvent(
                AddressEffect.SomeErrorOccurred(
                    codes,
                    errorMessage.fromNullableString()
                )
            )
            return
        }

        val e = body
        val name = e.title.orEmpty()
        val validated = e.message.orEmpty()
        // Without an error list, an empty title and an empty message give the generic
        // unknown-error effect. Otherwise both are placed in an AddressDraft.
        if (name.isEmpty() && validated.isEmpty()) {
            self.sendEvent(AddressEffect.UnknownErrorOccurred)
        } else {
            val draft = AddressDraft(name, validated)
            self.sendEvent(AddressEffect.ErrorMessageReceived(draft))
        }
    }

    private fun ServerError.runErrorAction() {
        val openSession = RegistrationAction(self, 24)
        val retryAction = RegistrationAction(self, 25)
        val closeAction = RegistrationAction(self, 26)

        val errType = type

        // Only these three error types trigger an action, and any other type is ignored.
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
