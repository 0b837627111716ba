/*
 * Keeps the email editing form's state in an Orbit container: onEmailChanged stores the trimmed
 * text, and onSaveClicked checks it against Android's email pattern before sending it as the
 * profile's email. While the save runs, input and save are off. Success posts a navigation effect
 * back with a refresh request, and a failure turns the field back on.
 */
package feature.emailediting

import android.util.Patterns
import app.common.result.Failure
import app.company.model.ChannelViewModel
import app.error.ApiError
import app.error.ConnectionError
import app.profile.ProfileUpdateBlock
import app.profile.ProfileViewModel as ProfileInteractor
import emailedit.EmailEditingEffect
import emailedit.EmailEditingState
import errors.ConnectionFailed
import errors.UnknownErrorOccurred
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The profile's email editing: the typed address is checked, then saved in the profile through the
 * profile interactor; an address that the form or the server refuses marks the field.
 */
class EmailEditingViewModel(private val profile: ProfileInteractor) : ChannelViewModel(),
    ContainerHost<EmailEditingState, EmailEditingEffect> {

    override val container: Container<EmailEditingState, EmailEditingEffect> =
        container(EmailEditingState("", isInputEnabled = true, isValidationErrorVisible = false, isSaveEnabled = false))

    fun onEmailChanged(email: String) = intent {
        // The raw text's blankness matches the trimmed text's, so "  " keeps save off. Any edit
        // hides an earlier error.
        reduce { state.copy(email = email.trim(), isValidationErrorVisible = false, isSaveEnabled = email.isNotBlank()) }
    }

    fun onSaveClicked() = intent {
        val email = state.email
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            reduce { state.copy(isValidationErrorVisible = true, isSaveEnabled = false) }
            return@intent
        }
        // Both stay off while the request runs. Only the failure path below turns input back on.
        reduce { state.copy(isInputEnabled = false, isSaveEnabled = false) }
        val result = profile.execute { ProfileUpdateBlock(profile, null, null, null, null, email)() }
        if (result !is Failure) {
            postSideEffect(EmailEditingEffect.NavigatedBackWithRefreshRequest)
            return@intent
        }
        val error = result.error
        // An ApiError is shown as a refused address, with save off until the next edit. Any other
        // failure keeps save on for a retry.
        reduce { state.copy(isInputEnabled = true, isValidationErrorVisible = error is ApiError, isSaveEnabled = error !is ApiError) }
        when (error) {
            is ApiError -> Unit
            is ConnectionError -> sendEvent(ConnectionFailed)
            else -> sendEvent(UnknownErrorOccurred)
        }
    }
}
