/*
 * Reloads the contacts list and rebuilds its state. The lambda shows the loading state, loads
 * contacts through the view model's repository, keeps a successful result on the view model and
 * turns each failure into a side effect or a view model handler call. contactsState then builds
 * the items and the final loading state from the view model's contacts and a failure flag.
 */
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
import app.payment3.emitValue
import logging.AppLogger
import app.common.result.Failure
import app.common.result.Empty
import app.common.result.Success
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core_utils.fromNullableString
import app.context.StateResolver
import app.company.model.AddressDraft
import contacts.ContactsEmptyItem
import contacts2.ContactItem
import contacts2.ContactsNameItem
import kotlin.coroutines.Continuation
import ru.selvotec.core.presentation.model.IconResourceKt
import ru.selvotec.core_utils.StringResourceKt
import ru.selvotec.feature_contacts.data.ContactsRepository

/**
 * Usable wherever a suspend block taking a StateResolver is expected; the completion argument is
 * ignored.
 */
class ConfirmCodeLambda(
	private val viewModel: ContactsViewModel,
	private val loadingState: LoadingState,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (StateResolver) -> Unit {
	override suspend fun invoke(resolver: StateResolver) {
		// Shows the loading state over the current items; the cast needs the state to be a
		// ContactsState.
		resolver.containerContext.stateReducer { ContactsState((it as ContactsState).items, loadingState) }

		// Set when loading fails; read by the final state update
		var failed = false
		// Marks the load as failed and returns false, so the ApiError branch goes on to emit its
		// effect.
		val onError = {
			failed = true
			false
		}

		val result = (viewModel.repository.delegate as ContactsRepository).loadContacts()
		val logger = AppLogger.instance
		logger.d(h7_2.m(logger, "BaseOrbitViewModel", "unwrap: result ", result))
		when (result) {
			is Success -> viewModel.contacts = result.value
			is Empty -> {}
			is Failure -> when (val error = result.error) {
				is ApiError -> {
					val errorModel = error.error
					if (!onError()) {
						val fields = errorModel.fields
						if (fields != null) {
							// The message is the first message of the first field, else the
							// detail, else empty text: fields without messages and detail "Bad"
							// give "Bad".
							resolver.emitValue(ValidationErrorOccurred(
								fields,
								(fields.firstOrNull()?.messages?.firstOrNull() ?: errorModel.detail ?: "")
									.fromNullableString()
							))
						} else {
							val title = errorModel.title
							val detail = errorModel.detail
							// Title null and detail "Try later" give SomeErrorOccurred with an
							// empty title; both null or empty give UnknownErrorOccurred.
							val effect = if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
								SomeErrorOccurred(AddressDraft(title ?: "", detail ?: ""))
							} else UnknownErrorOccurred
							resolver.emitValue(effect)
						}
					}
				}

				is ConnectionError -> {
					onError()
					resolver.emitValue(ConnectionFailed)
				}

				is ServerError -> {
					// Session, rate-limit and unknown server errors go to the view model's
					// handlers; other types are only marked as failed.
					when (error.type) {
						is SessionExpired -> viewModel.onSessionExpired()
						is TooManyRequests -> viewModel.onTooManyRequests()
						is UnknownError -> viewModel.onUnknownServerError()
						else -> {}
					}
					onError()
				}

				is InternalFailure -> {}
				else -> {
					onError()
					if (error is CircuitBreaker) {
						resolver.emitValue(CircuitBreakerError)
					}
				}
			}
		}

		// Reads the contacts from the view model, so after a failed reload the contacts from an
		// earlier load are shown again. Empty and InternalFailure leave failed false, which gives
		// LOADED.
		resolver.containerContext.stateReducer { contactsState(viewModel.contacts, failed) }
	}
}

/**
 * The contacts list: the name, then the contacts or, without any, the empty row. ERROR only when
 * the load failed and no contacts were loaded before; contacts that are there but empty give
 * LOADED with the empty row.
 */
internal fun contactsState(contacts: contacts.ContactsWrapperModel?, failed: Boolean): ContactsState {
	val items = ArrayList<Any>()
	if (contacts != null) {
		if (!contacts.name.isNullOrEmpty()) items.add(ContactsNameItem(contacts.name))
		val rows = contacts.contacts.orEmpty().map {
			val contact = it as contacts.ContactModel
			// A contact without an icon, or with a null icon url, gets an empty url.
			ContactItem(IconResourceKt.toUrlSource(contact.icon?.url ?: ""), StringResourceKt.fromText(contact.title), contact.link)
		}
		if (rows.isNotEmpty()) items.addAll(rows) else items.add(ContactsEmptyItem)
	}
	return ContactsState(items, if (failed && contacts == null) LoadingState.ERROR else LoadingState.LOADED)
}
