package app.auth.navigation

import agreements.AgreementsInteractor
import analytics6.AuthorizationAnalytics as AuthAnalytics
import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Result
import app.common.result.Success
import app.company.model.AddressDraft
import app.company.model.ChannelViewModel
import app.company.settings.EmptySelection
import app.company.settings.SelectedSelection
import app.company.settings.UnselectedSelection
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import companies.CompanyStore
import errors.AddressEffect
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SessionExpiredOccurred
import errors.SomeErrorOccurred
import errors.TooManyRequestsOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import app.common.error.ErrorResult as AppError
import android.os.Bundle
import logging.AppLogger
import install.source.ContextHolder
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import pin.SecurityRepository
import ru.selvotec.R
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.fromNullableString

class PinInputViewModel(
    private val isLogInFlow: Boolean,
    val authInteractor: SecurityRepository,
    private val companiesInteractor: CompanyStore,
    private val agreementsInteractor: AgreementsInteractor,
    private val appInfo: ContextHolder,
    private val authAnalytics: AuthAnalytics
) : ChannelViewModel(), ContainerHost<PinInputState, PinInputEvent> {

    override val container: Container<PinInputState, PinInputEvent> = container(
        // The PIN check's results are handled where the check runs (PinCheckContinuation).
        PinInputState(
            StringResource.IntResource(R.string.pin_input_title),
            "",
            false,
            false,
            false
        )
    )

    /** The sign-in analytics, under the name that the screen's steps read. */
    val analytics: AuthAnalytics get() = authAnalytics

    /** Biometric sign-in, where the device offers it: the prompt opens with the app's name under its title. */
    fun onBiometricRequested() = intent { BiometricSubtitleContinuation()() }

    /** The prompt's answer: a recognised user goes on as with the right PIN; a refusal says so and leaves the PIN. */
    fun onBiometricResult(recognised: Boolean) = intent {
        if (recognised) ResultHandlingContinuation(this@PinInputViewModel)() else BiometricFailureContinuation(this@PinInputViewModel)()
    }

    /** Each change of the entered PIN: kept in the state, and checked once it has four digits. */
    fun onPinInputChanged(pin: String) = intent { PinCheckContinuation(pin, this@PinInputViewModel)() }

    /** The logout button asks first (NavigatedToLogout); the answer comes to trackLogoutConfirmation. */
    fun onLogoutClicked() = intent { LogoutContinuation(this@PinInputViewModel)() }

    /** Back on the PIN screen leaves only by logging out, so it asks the same question. */
    fun onBackPressed() = onLogoutClicked()

    /** The company chosen on the companies screen: the app goes on to its main screen. */
    fun onCompaniesConfirmed(bundle: Bundle) = intent { DismissContinuation()() }

    /** The company's terms accepted: the app goes on to its main screen. */
    fun onCallaVoConfirmed(bundle: Bundle) = intent { DismissSecondaryContinuation()() }

    /** A failed PIN check clears the entered PIN; false leaves the error to be shown. */
    fun onPinCheckError(): Boolean {
        intent { reduce { state.copy(pin = "") } }
        return false
    }

    fun postEvent(effect: AddressEffect) = sendEvent(effect)

    fun openAlertUnknownError() = onUnknownServerError()

    fun openAlertTooManyRequests() = onTooManyRequests()

    fun openSessionExpired() = onSessionExpired()

    /**
     * A rejected PIN logs a failed attempt, shows the error, then clears the PIN so the next attempt
     * starts empty.
     */
    suspend fun SimpleSyntax<PinInputState, PinInputEvent>.handleInvalidPin() {
        authAnalytics.logPinInputCodeEntered(success = false)
        postSideEffect(ShowPinError.INSTANCE)
        reduce { state.copy(pin = "") }
    }

    suspend fun SimpleSyntax<PinInputState, PinInputEvent>.startLoading() {
        authAnalytics.logPinInputCodeEntered(success = true)
        // isLoading wraps the whole company and agreements chain. Failures are handled inside
        // unwrap callbacks, so they still reach the reset below.
        reduce { state.copy(isLoading = true) }
        handleCompaniesResult()
        reduce { state.copy(isLoading = false) }
    }

    private suspend fun SimpleSyntax<PinInputState, PinInputEvent>.handleAuthResult() {
        // Main is only reached when every agreement is accepted. Otherwise the current company is
        // fetched so the terms screen can show it. A failure at either step goes to handleFailure.
        agreementsInteractor.checkAllAgreementsAccepted().unwrap(
            onSuccess = { areAllAccepted ->
                if (areAllAccepted) {
                    postSideEffect(NavigatedToMain.INSTANCE)
                } else {
                    companiesInteractor.fetchCurrentCompany().unwrap(
                        onSuccess = { company ->
                            postSideEffect(
                                NavigatedToCallaVo(company)
                            )
                        },
                        onFailure = { error ->
                            handleFailure(error = error)
                        }
                    )
                }
            },
            onFailure = { error ->
                handleFailure(error = error)
            }
        )
    }

    private suspend fun SimpleSyntax<PinInputState, PinInputEvent>.handleCompaniesResult() {
        // A default company is selected before agreements are checked, and agreements are only
        // checked for SelectedSelection. EmptySelection logs out. Any other selection type leaves
        // the screen without navigating.
        companiesInteractor.selectDefaultCompany().unwrap(
            onSuccess = { selected ->
                when (selected) {
                    is EmptySelection -> logout()
                    is SelectedSelection -> {
                        handleAuthResult()
                    }

                    is UnselectedSelection -> postSideEffect(NavigatedToCompanies.INSTANCE)
                    else -> Unit
                }
            },
            onFailure = { error ->
                handleFailure(error = error)
            }
        )
    }

    // Logs the result, then passes its value or error on; an empty result is ignored.
    private inline fun <T> Result<T>.unwrap(onSuccess: (T) -> Unit, onFailure: (AppError) -> Unit) {
        AppLogger.tag("BaseOrbitViewModel").d("unwrap: result $this")
        @Suppress("UNCHECKED_CAST")
        when (this) {
            is Success -> onSuccess(value as T)
            is Empty -> Unit
            is Failure -> onFailure(error)
        }
    }

    // Maps a failed request to the matching error event.
    private fun handleFailure(
        error: AppError
    ) {
        // Field errors take precedence. Their message is the first field's first message, falling
        // back to detail and then to "". Title or detail alone gives SomeErrorOccurred. AppError
        // types not matched here send no event.
        when (error) {
            is ApiError -> {
                val apiError = error.error
                val fieldError = apiError.fields
                val detail = apiError.detail
                if (fieldError != null) {
                    val messages = fieldError.firstOrNull()?.messages?.firstOrNull()
                        ?: detail
                        ?: ""
                    sendEvent(
                        ValidationErrorOccurred(
                            fieldError,
                            messages.fromNullableString()
                        )
                    )
                } else if (
                    apiError.title.isNullOrEmpty().not() || detail.isNullOrEmpty().not()
                ) {
                    sendEvent(
                        SomeErrorOccurred(
                            AddressDraft(
                                apiError.title.orEmpty(),
                                message = detail.orEmpty()
                            )
                        )
                    )
                } else {
                    sendEvent(UnknownErrorOccurred)
                }
            }

            is ConnectionError -> sendEvent(ConnectionFailed)
            is ServerError -> handleServerError(error = error)
            is CircuitBreaker -> sendEvent(CircuitBreakerError)
            else -> Unit
        }
    }

    private fun handleServerError(error: ServerError) {
        // ServerError types not listed here send no event.
        when (error.type) {
            is TooManyRequests -> sendEvent(TooManyRequestsOccurred)
            is UnknownError -> sendEvent(UnknownErrorOccurred)
            is SessionExpired -> sendEvent(SessionExpiredOccurred)
            else -> Unit
        }
    }

    private fun logout() {
        // Runs in its own intent so it can be called from outside the container. Navigation to
        // auth is posted only after logout returns.
        intent {
            authInteractor.logout()
            postSideEffect(NavigatedToAuth.INSTANCE)
        }
    }

    /**
     * Both answers are logged, but only a confirmation logs out.
     */
    fun trackLogoutConfirmation(isConfirmed: Boolean) {
        authAnalytics.logPinInputLogoutConfirmationTap(isConfirmed)
        if (isConfirmed) {
            logout()
        }
    }
}
