/*
 * Drives the one-time code confirmation screen. Creating the container runs collectEvents, which
 * requests a security token for the phone, stores it in code and restarts the timer. submitCode
 * then validates the entered code against that stored code, reports the outcome to analytics and
 * either emits navigation or updates the code field. code is the state the two share, so a submit
 * before any successful request checks against initialCode; other failures go to showError or the
 * base class's server error handlers.
 */
package otpconfirm

import analytics6.AuthEventReporter
import pin.SecurityRepository
import com.google.android.gms.internal.measurement.h7_2
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import formatting.formatPhone
import app.payment3.emitValue
import app.payment3.sendEvent
import app.payment3.launchIntent
import logging.AppLogger
import app.ixmezo.BaseIxmeZoState
import app.ixmezo.BaseIxmeZoViewModel
import app.ixmezo.EnabledResendCodeButtonState
import app.common.result.Failure
import app.common.result.Empty as Loading
import app.common.result.Success
import ru.selvotec.R
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.fromNullableString
import app.context.StateResolver
import app.company.model.AddressDraft
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.viewmodel.container
import app.context.SimpleContext
import app.ixmezo.DefaultInputCodeFieldState
import app.ixmezo.ErrorInputCodeFieldState
import app.ixmezo.with

internal class OtpConfirmViewModel(
    private val phone: String?,
    initialCode: String?,
    private val authInteractor: SecurityRepository,
    private val authAnalytics: AuthEventReporter,
) : BaseIxmeZoViewModel() {

	/**
	 * Replaced on each successful token request and read by submitCode; may be null.
	 */
	private var code: String? = initialCode

	/**
	 * Starts with the code length, the formatted phone in the confirmation text and an enabled
	 * resend button.
	 */
	override val container: Container<BaseIxmeZoState, Any> = container(BaseIxmeZoState(
		CODE_LENGTH,
		StringResource.IntResource(listOf(formatPhone(phone)), R.string.otp_confirmation_phone),
		EnabledResendCodeButtonState(resendText),
	)) {
		// Orbit runs this block when the container is created, so the token is requested as soon
		// as the screen starts.
		this@OtpConfirmViewModel.launchIntent(true) { collectEvents(this) }
	}

	override suspend fun collectEvents(syntax: StateResolver) {
		val result = authInteractor.securityToken(phone)
		val logger = AppLogger
		logger.d(h7_2.m(logger, "BaseOrbitViewModel", "unwrap: result ", result))
		when (result) {
			is Success -> {
				code = result.value
				restartTimer()
			}

			is Loading -> {}
			is Failure -> when (val error = result.error) {
				is CircuitBreaker -> showError(CircuitBreakerError)
				is ConnectionError -> showError(ConnectionFailed)
				is ApiError -> {
					val errorModel = error.error
					val fields = errorModel.fields
					// Uses the first field's first message, else the detail, else empty text.
					if (fields != null) {
						showError(ValidationErrorOccurred(
							fields,
							(fields.firstOrNull()?.messages?.firstOrNull() ?: errorModel.detail ?: "")
								.fromNullableString()
						))
					} else {
						val title = errorModel.title
						val detail = errorModel.detail
						// Either text is enough; both null or empty give UnknownErrorOccurred.
						val effect = if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
							SomeErrorOccurred(AddressDraft(title ?: "", detail ?: ""))
						} else UnknownErrorOccurred
						showError(effect)
					}
				}

				is ServerError -> when (error.type) {
					is SessionExpired -> onSessionExpired()
					is TooManyRequests -> onTooManyRequests()
					is UnknownError -> onUnknownServerError()
					else -> {}
				}

				is InternalFailure -> {}
				else -> {}
			}
		}
	}

	override suspend fun submitCode(enteredCode: String, syntax: StateResolver) {
		val result = authInteractor.validate(code, enteredCode)
		val logger = AppLogger
		logger.d(h7_2.m(logger, "BaseOrbitViewModel", "unwrap: result ", result))
		when (result) {
			is Success -> {
				// Success is logged as true; a false entry is logged only for ApiError, not for
				// connection or server failures.
				authAnalytics.logOtpCodeEntered(true)
				emitValue(syntax, OtpSideEffect.NavigateOnAction)
			}

			is Loading -> {}
			is Failure -> when (val error = result.error) {
				is CircuitBreaker -> showError(CircuitBreakerError)
				is ConnectionError -> showError(ConnectionFailed)
				is ApiError -> {
					val errorModel = error.error
					authAnalytics.logOtpCodeEntered(false)
					// First message reported for the "code" field, if any
					val message = errorModel.fields
						?.find { it.name == "code" }
						?.messages
						?.firstOrNull()
					// Ends loading either way, showing the code field's error or resetting the
					// field to its default state.
					sendEvent(syntax) { context: SimpleContext<*> ->
						(context.state as BaseIxmeZoState).with(
							fieldState = if (message != null) ErrorInputCodeFieldState(message.fromNullableString()) else DefaultInputCodeFieldState.INSTANCE,
							isLoading = false,
						)
					}
				}

				is ServerError -> when (error.type) {
					is SessionExpired -> onSessionExpired()
					is TooManyRequests -> onTooManyRequests()
					is UnknownError -> onUnknownServerError()
					else -> {}
				}

				is InternalFailure -> {}
				else -> {}
			}
		}
	}

	private companion object {
		// The sign-in codes that the server sends have four digits.
		const val CODE_LENGTH = 4
	}
}
