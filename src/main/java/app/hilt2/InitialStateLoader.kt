package app.hilt2

import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Success
import app.company.model.AddressDraft
import app.company.model.CompanyInfo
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
import app.syntax.reduce
import com.google.android.gms.internal.measurement.h7_2
import errors.AppEffect
import ru.selvotec.core_utils.fromNullableString

/**
 * Writes company details into state.companyData. Errors map to the same effects as the orders
 * requests.
 */
internal suspend fun OrdersViewModel.loadInitialState(
    containerContext: StateResolver
) {
    val result = repository.fetchCompanyDetails()

    val logger = AppLogger.logRouter
    logger.info(h7_2.m(logger, "BaseOrbitViewModel", "unwrap: result ", result))
    when (result) {
        is Success -> {
            // Only Success changes companyData, and its value must be CompanyInfo or this cast
            // throws. Empty leaves state unchanged.
            val companyInfo = result.value as CompanyInfo
            containerContext.reduce {
                state.copy(companyData = companyInfo)
            }
        }

        is Empty -> Unit

        is Failure -> {
            when (val error = result.error) {
                is ApiError -> {
                    val model = error.error
                    val fields = model.fields
                    // Field errors take priority. The detail falls back from the first field
                    // message to model.detail, then to an empty string.
                    if (fields != null) {
                        sendEvent(
                            AppEffect.ValidationErrorOccurred(
                                fields,
                                fromNullableString(
                                    fields.firstOrNull()?.messages?.firstOrNull()
                                        ?: model.detail ?: "")
                            )
                        )
                    } else if (!model.title.isNullOrEmpty() || !model.detail.isNullOrEmpty()) {
                        sendEvent(
                            AppEffect.SomeErrorOccurred(
                                AddressDraft(
                                    model.title ?: "",
                                    model.detail  ?: ""
                                )
                            )
                        )
                    } else {
                        sendEvent(AppEffect.UnknownErrorOccurred)
                    }
                }

                is ConnectionError -> {
                    sendEvent(AppEffect.ConnectionFailed)
                }
                is CircuitBreaker -> {
                    sendEvent(AppEffect.CircuitBreakerError)
                }
                is ServerError -> when (error.type) {
                    is SessionExpired -> {
                        // Unlike the orders requests, an expired session here sets only
                        // requiresOtpVerification and leaves isLoading unchanged.
                        dispatchApply {
                            reduce {
                                state.copy(
                                    requiresOtpVerification = true
                                )
                            }
                        }
                    }

                    is UnknownError -> {
                        // Unknown server errors and rate limiting only clear isLoading; no effect
                        // is sent.
                        dispatchApply {
                            reduce {
                                state.copy(isLoading = false)
                            }
                        }
                    }

                    is TooManyRequests -> {
                        dispatchApply {
                            reduce {
                                state.copy(isLoading = false)
                            }
                        }
                    }
                }

                is InternalFailure -> {

                }
            }
        }
    }
}
