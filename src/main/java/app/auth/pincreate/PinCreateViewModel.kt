package app.auth.pincreate

import app.analytics.AuthAnalytics
import app.auth.domain.AuthInteractor
import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Result
import app.common.result.Success
import app.companies.CompanyInteractor
import app.company.model.AddressDraft
import app.company.model.ChannelViewModel
import app.company.settings.EmptySelection
import app.company.settings.SelectedSelection
import app.company.settings.UnselectedSelection
import app.context.StateResolver
import app.error.AppError
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.logging.AppLogger
import app.model.ApiErrorModel
import app.mvi.Container
import app.mvi.container
import app.mvi.emitValue
import app.mvi.stateString
import app.pin.PinInteractor
import app.settings.NavigatorHolder
import errors.AddressEffect
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SessionExpiredOccurred
import errors.SomeErrorOccurred
import errors.TooManyRequestsOccurred
import errors.UnknownErrorOccurred
import errors.UnknownServerErrorOccurred
import errors.ValidationErrorOccurred
import ru.selvotec.R
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.fromNullableString

internal class PinCreateViewModel(
    private val authInteractor: AuthInteractor,
    private val pinInteractor: PinInteractor,
    private val companyInteractor: CompanyInteractor,
    private val authAnalytics: AuthAnalytics,
) : ChannelViewModel(), NavigatorHolder<PinCreateState, AddressEffect> {

    override val state: Container<PinCreateState, AddressEffect> = container(
        PinCreateState(
            title = StringResource.IntResource(R.string.pin_create_title),
            subtitle = StringResource.IntResource(R.string.pin_subtitle),
            pin = "",
            false,
        )
    )

    var pinCode: String = ""

    private suspend fun submitPin(builder: StateResolver<PinCreateState, AddressEffect>) {
        authAnalytics.logPinConfirmationCodeEntered(hasError = false)
        builder.emitValue(LocationDataEvent)
        // Both the field and the state pin are cleared so a later entry starts empty.
        pinCode = ""
        builder.stateString { state.copy(pin = "") }
    }

    private suspend fun verifyCode(builder: StateResolver<PinCreateState, AddressEffect>, code: String) {
        authAnalytics.logPinConfirmationCodeEntered(hasError = true)
        // Every failure, from this call or the ones chained after it, ends in handleFailure. An
        // empty result stops the chain with no event.
        authInteractor.verifyPinCode(code)
            .unwrap(
                onSuccess = { handleNavigation(builder) },
                onFailure = ::handleFailure,
            )
    }

    private suspend fun loadCompany(builder: StateResolver<PinCreateState, AddressEffect>) {
        // A completed profile goes to the main screen; otherwise the current company is fetched
        // for the terms screen.
        companyInteractor.loadProfile()
            .unwrap(
                onSuccess = { isCompleted ->
                    if (isCompleted) {
                        builder.emitValue(NavigatedToMain)
                    } else {
                        pinInteractor.fetchCurrentCompany()
                            .unwrap(
                                onSuccess = { company ->
                                    builder.emitValue(NavigatedToCallaVo(company))
                                },
                                onFailure = ::handleFailure,
                            )
                    }
                },
                onFailure = ::handleFailure,
            )
    }

    private suspend fun handleNavigation(builder: StateResolver<PinCreateState, AddressEffect>) {
        // Each selection kind leads to a different screen; an empty selection falls through to the
        // auth check.
        pinInteractor.selectDefaultCompany()
            .unwrap(
                onSuccess = { selection ->
                    when (selection) {
                        is SelectedSelection -> {
                            loadCompany(builder)
                        }

                        is UnselectedSelection -> {
                            builder.emitValue(NavigatedToCompanies)
                        }

                        is EmptySelection -> {
                            checkAuthState(builder)
                        }
                    }
                },
                onFailure = ::handleFailure,
            )
    }

    private suspend fun checkAuthState(builder: StateResolver<PinCreateState, AddressEffect>) {
        // The returned auth state is not inspected; any success navigates to auth.
        authInteractor.getAuthState()
            .unwrap(
                onSuccess = {
                    builder.emitValue(NavigatedToAuth)
                },
                onFailure = ::handleFailure,
            )
    }

    // Logs the result, then passes its value or error on; an empty result is ignored.
    private inline fun <T> Result<T>.unwrap(
        onSuccess: (T) -> Unit,
        onFailure: (AppError) -> Unit,
    ) {
        AppLogger.tag("BaseOrbitViewModel").d("unwrap: result $this")
        when (this) {
            is Success -> onSuccess(data)
            is Empty -> Unit
            is Failure -> onFailure(error)
        }
    }

    private fun handleFailure(appError: AppError) {
        // Errors are sent through sendEvent, not the builder. InternalFailure, other error kinds
        // and server error types not listed below produce no event.
        when (appError) {
            is ApiError -> handleApiError(appError.error)
            is ConnectionError -> sendEvent(ConnectionFailed)
            is CircuitBreaker -> sendEvent(CircuitBreakerError)
            is ServerError -> sendEvent(
                when (appError.type) {
                    is TooManyRequests -> TooManyRequestsOccurred
                    is SessionExpired -> SessionExpiredOccurred
                    is UnknownError -> UnknownServerErrorOccurred
                    else -> return
                }
            )
            is InternalFailure -> { }
            else -> { }
        }
    }

    private fun handleApiError(model: ApiErrorModel) {
        val fields = model.fields
        val detail = model.detail
        // A non-null field list, even an empty one, always yields a validation event; title is
        // then never used.
        if (fields != null) {
            // Falls back from the first message of the first field to the detail, then to an empty
            // string, e.g. fields with no messages and detail "X" give "X".
            val message = fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
            sendEvent(
                ValidationErrorOccurred(
                    fields,
                    message.fromNullableString(),
                )
            )
        } else {
            val title = model.title
            // A single non-empty part is enough; the missing one is passed as an empty string.
            if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                sendEvent(SomeErrorOccurred(AddressDraft(title.orEmpty(), detail.orEmpty())))
            } else {
                // Reached only when fields is null and both title and detail are null or empty.
                sendEvent(UnknownErrorOccurred)
            }
        }
    }
}
