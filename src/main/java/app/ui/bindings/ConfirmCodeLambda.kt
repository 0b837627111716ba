package app.ui.bindings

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
import intents.sendEvent
import logging.AppLogger
import app.common.result.Failure
import result.Loading
import app.common.result.Success
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core_utils.fromNullableString
import app.context.StateResolver
import app.company.model.AddressDraft

/**
 * Loads contacts, showing loadingState first and always ending with one state update of contacts
 * and the failure flag.
 */
class ConfirmCodeLambda(
	private val viewModel: ContactsViewModel,
	private val loadingState: LoadingState,
) {
	suspend operator fun invoke(resolver: StateResolver) {
		sendEvent(resolver) { state.copy(loadingState = loadingState) }

		// Set when loading fails; read by the final state update
		var failed = false
		// Always returns false, so the check in the ApiError branch never skips its effects.
		val onError = {
			failed = true
			false
		}

		val result = viewModel.contactsInteractor.loadContacts()
		val logger = AppLogger.instance
		logger.d(h7_2.m(logger, "BaseOrbitViewModel", "unwrap: result ", result))
		when (result) {
			is Success -> viewModel.contacts = result.value
			is Loading -> {}
			is Failure -> when (val error = result.error) {
				is ApiError -> {
					val errorModel = error.error
					if (!onError()) {
						val fields = errorModel.fields
						if (fields != null) {
							viewModel.sendEffect(ValidationErrorOccurred(
								fields,
								(fields.firstOrNull()?.messages?.firstOrNull() ?: errorModel.detail ?: "")
									.fromNullableString()
							))
						} else {
							val title = errorModel.title
							val detail = errorModel.detail
							val effect = if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
								SomeErrorOccurred(AddressDraft(title ?: "", detail ?: ""))
							} else UnknownErrorOccurred
							viewModel.sendEffect(effect)
						}
					}
				}

				is ConnectionError -> {
					onError()
					viewModel.sendEffect(ConnectionFailed)
				}

				is ServerError -> {
					when (error.type) {
						is SessionExpired -> viewModel.onSessionExpired()
						is TooManyRequests -> viewModel.onTooManyRequests()
						is UnknownError -> viewModel.onUnknownError()
						else -> {}
					}
					onError()
				}

				is InternalFailure -> {}
				else -> {
					onError()
					// CircuitBreaker errors land in this branch; every error here marks the load
					// failed, but only CircuitBreaker sends an effect.
					if (error is CircuitBreaker) {
						viewModel.sendEffect(CircuitBreakerError)
					}
				}
			}
		}

		// On failure viewModel.contacts keeps its previous value; InternalFailure leaves failed
		// false.
		sendEvent(resolver) { state.copy(contacts = viewModel.contacts, isError = failed) }
	}
}
