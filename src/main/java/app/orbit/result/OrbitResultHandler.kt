/*
 * Loads the referrals terms from the model's saved state and stores a successful result as the
 * model's state. Each failure kind becomes a UI event or an error callback. Afterwards it pushes
 * whatever state the model holds into the resolver. Failure handling only sends events and never
 * clears model.state, so a state loaded earlier is reduced into the resolver again after an error.
 */
package app.orbit.result

import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Success
import app.company.model.AddressDraft
import app.model.ValidationErrorFieldModel
import app.context.StateResolver
import app.error.ApiError
import app.error.ConnectionError
import app.error.CircuitBreaker
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.logging.AppLogger
import app.payment3.reduce
import referrals.getReferralsTerms
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import ru.selvotec.core_utils.fromNullableString

internal class OrbitResultHandler(
    private val model: ReferralsTermsViewModel,
) : suspend (StateResolver) -> Unit {

    override suspend fun invoke(
        resolver: StateResolver
    ) {
        val value = model.savedState.getReferralsTerms(false)
        AppLogger.logger.debug("BaseOrbitViewModel", "unwrap: result $value")

        when (value) {
            is Success<*> -> {
                // The cast throws if the payload is not a ReferralsTermsState, and also if it is
                // null, because the target type is non-nullable.
                model.state = value.value as ReferralsTermsState
            }
            is Failure -> {
                // InternalFailure and Empty produce no event, so the user sees nothing for them.
                when (value.error) {
                    is ApiError -> {
                        val apiError: ApiError = value.error
                        val errorModel: app.model.ApiErrorModel = apiError.error
                        val fields: List<ValidationErrorFieldModel>? =
                            errorModel.fields
                        val detail: String? = errorModel.detail
                        when {
                            // показываем ошибки валидации, если они есть
                            fields != null -> {
                                // For example, if the first field has messages ["Too short"], the
                                // message is "Too short". A non-null but empty field list still
                                // takes this branch, and the message then falls back to detail or
                                // to an empty string.
                                val message: String =
                                    fields.firstOrNull()?.messages?.firstOrNull()
                                        ?: detail.orEmpty()

                                model.sendEvent(
                                    ValidationErrorOccurred(
                                        fields,
                                        message.fromNullableString()
                                    )
                                )
                            }

                            // показываем заголовок ошибки и детали, если они есть
                            errorModel.title.orEmpty().isNotEmpty() ||
                                    detail.orEmpty().isNotEmpty() -> {
                                // This branch is reached only when fields is null. A null title or
                                // detail becomes an empty string, so one of the two may be empty.
                                model.sendEvent(
                                    SomeErrorOccurred(
                                        AddressDraft(
                                            title = errorModel.title.orEmpty(),
                                            detail.orEmpty()
                                        )
                                    )
                                )
                            }

                            else ->
                                // иначе показываем неизвестную ошибку
                                model.sendEvent(UnknownErrorOccurred)
                        }
                    }

                    is ConnectionError -> model.sendEvent(ConnectionFailed)
                    is ServerError -> {
                        // All three callbacks are built on every server error, but only the one
                        // matching the error type is invoked. Any other type does nothing.
                        val onTooManyRequests = ErrorCallback(model, 16)
                        val onUnknownError = ErrorCallback(model, 17)
                        val onSessionExpired = ErrorCallback(model, 18)

                        when (value.error.type) {
                            is SessionExpired -> {
                                onSessionExpired.invoke()
                            }

                            is TooManyRequests -> {
                                onTooManyRequests.invoke()
                            }

                            is UnknownError -> {
                                onUnknownError.invoke()
                            }
                        }
                    }

                    is InternalFailure -> Unit
                    is CircuitBreaker -> model.sendEvent(CircuitBreakerError)

                }
            }

            is Empty -> Unit
        }

        // This runs after every branch, including failures and Empty. If model.state was never
        // set, the resolver is left untouched.
        val state = model.state
        // The reducer ignores the current state and replaces it with the loaded one.
        state?.let { loaded -> resolver.reduce { _: Any? -> loaded } }


    }
}
