/*
 * Drives the phone sign-in screen on an Orbit container whose initial AuthState has an empty
 * string resource, Russia, the "+7 " prefix and a flag that is true only for a taxi build with
 * company type TAXI. emitEvent runs each screen event as an intent through the extension
 * coroutines of this package. handleAuthResult turns an API error from the send-OTP flow into
 * navigation or messages by code. handleFailure covers failures of the fallback requestAuth call.
 */
package app.auth

import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Success
import app.company.model.AddressDraft
import app.company.model.ChannelViewModel
import app.companies.CompaniesManager
import app.context.StateResolver
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.RequestError
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.scan.BrandFlags
import app.settings.NavigatorHolder
import analytics6.AuthEventReporter
import app.model.ApiErrorModel
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import logging.AppLogger
import app.payment3.emitValue
import app.payment3.sendEvent
import org.orbitmvi.orbit.Container as NavigatorEventHolder
import org.spongycastle.crypto.digests.a_2
import pin.SecurityRepository
import ru.selvotec.R
import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry
import ru.selvotec.core.presentation.model.IconResource
import ru.selvotec.core.presentation.model.InfoMessageModel
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.fromNullableInt
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyType
import org.orbitmvi.orbit.viewmodel.container
import app.payment3.launchIntent

class PhoneAuthViewModel(
    val enabled: Boolean,
    val authInteractor: SecurityRepository,
    companiesManager: CompaniesManager,
    val authAnalytics: AuthEventReporter
) : ChannelViewModel(), NavigatorHolder {
    /**
     * onCreate starts the delayed STEP_ONE intent only when enabled is true, so a disabled model
     * emits no initial navigation.
     */
    override val navigator: NavigatorEventHolder<AuthState, LocationDataEvent> = container(
            AuthState(
                    StringResource.Empty,
                    PhoneNumberCountry.RUSSIA,
                    "+7 ",
                    BrandFlags.isTaxiBuild() && companiesManager.getCompanyType() == CompanyType.TAXI,
                    false,
                    false
            ), onCreate = {
        if (enabled) this@PhoneAuthViewModel.launchIntent(true) { delayedActionCoroutine() }
    })

    /** Runs what the sign-in screen asks for as an intent of the container. */
    fun emitEvent(event: AuthContract.Event) {
        launchIntent(true) {
            when (event) {
                is AuthContract.Event.UpdateCurrentCountry -> phoneCountryCoroutine(event.country)
                is AuthContract.Event.UpdatePhoneNumber -> phoneFieldCoroutine(event.phoneNumber, event.isValid)
                AuthContract.Event.OpenLicense -> sendActionCoroutine()
                AuthContract.Event.ShowContacts -> emitActionCoroutine()
                // SendOtp passes the intent's resolver explicitly because
                // handlePhoneInputCoroutine is an extension on the view model, not on the
                // resolver.
                AuthContract.Event.SendOtp -> handlePhoneInputCoroutine(this)
            }
        }
    }

    /**
     * Dispatches on the error code: 404 retries with requestAuth, 423 navigates to a restricted
     * message, and any other code shows field validation or title and detail messages.
     */
    suspend fun StateResolver.handleAuthResult(error: ApiErrorModel) {
        when (error.code) {
            404 -> {
                val phoneNumberV = (resolve() as AuthState).phoneNumber
                // Unlike the first request, this calls requestAuth; its failures go through
                // handleFailure and never back into this method.
                val result = authInteractor.requestAuth(phoneNumberV)
                AppLogger.tag("BaseOrbitViewModel").d("unwrap: result $result")
                when (result) {
                    is Success -> {
                        // A non-empty link opens the web target; an empty link sends the
                        // unregistered-driver reducer instead.
                        if (result.value.link.isNotEmpty()) emitValue(NavigatedToWeb(result.value.link))
                        else sendEvent(UnregisteredDriverErrorReducer.INSTANCE)
                    }
                    is Empty -> Unit
                    is Failure -> handleFailure(result.error as RequestError)
                }
            }
            423 -> {
                val title = a_2.w(R.string.restricted_message_title)
                val titleV = error.title.fromNullableString()
                val subtitle = error.detail.fromNullableString()
                val buttonText = fromNullableInt(R.string.restricted_message_ok)
                // Pairs a fixed attention icon and theme color with the resource title, the
                // error's own title and detail, and an OK button text.
                val message = InfoMessageModel(
                        IconResource.IntDrawableSource(R.drawable.ic_attention_filled),
                        R.attr.colorSecondary3,
                        title,
                        titleV,
                        subtitle,
                        buttonText,
                        false
                )
                emitValue(NavigatedToRestrictedMessage(message))
            }
            else -> {
                // Example: if the first field has no messages and detail is "Bad", the message is
                // "Bad"; with detail null too, it is "".
                val fields = error.fields
                if (fields != null) {
                    // Shows the first message of the first field, then the detail, then an empty string
                    val message = fields.firstOrNull()?.messages?.firstOrNull() ?: error.detail ?: ""
                    showError(ValidationErrorOccurred(fields, message.fromNullableString()))
                } else {
                    // Without fields, UnknownErrorOccurred is shown only when title and detail are
                    // both null or empty; otherwise a missing one becomes "".
                    if (error.title.isNullOrEmpty() && error.detail.isNullOrEmpty()) showError(UnknownErrorOccurred)
                    else showError(SomeErrorOccurred(AddressDraft(error.title ?: "", error.detail ?: "")))
                }
            }
        }
    }

    /**
     * Maps a failed requestAuth to a message: API errors get the same field, title and detail
     * handling as handleAuthResult's default branch, other known types get their fixed message or
     * hook, and anything else is ignored.
     */
    private suspend fun StateResolver.handleFailure(e: RequestError) {
        when (e) {
            is ApiError -> {
                val error = e.error
                val fields = error.fields
                if (fields != null) {
                    val message = fields.firstOrNull()?.messages?.firstOrNull() ?: error.detail ?: ""
                    showError(ValidationErrorOccurred(fields, message.fromNullableString()))
                } else {
                    if (error.title.isNullOrEmpty() && error.detail.isNullOrEmpty()) showError(UnknownErrorOccurred)
                    else showError(SomeErrorOccurred(AddressDraft(error.title ?: "", error.detail ?: "")))
                }
            }
            is ConnectionError -> showError(ConnectionFailed)
            is ServerError -> when (e.type) {
                is SessionExpired -> onSessionExpired()
                is TooManyRequests -> onTooManyRequests()
                is UnknownError -> onUnknownServerError()
            }
            is CircuitBreaker -> showError(CircuitBreakerError)
            else -> Unit
        }
    }
}
