/*
 * Runs the taxpayer number screen of TinEditingViewModel through Orbit intents. Loading reads the
 * profile through the profile interactor, and saving writes the whole profile back with the
 * trimmed number. Each load or save first reduces the state to LOADING and ends in LOADED.
 * Failures become events on the view model: an ApiError with field errors as a validation event,
 * and any other error as a connection or unknown one.
 */
package tin.editing.presentation

import app.common.result.Failure
import app.common.result.Success
import app.context.StateResolver
import app.error.ApiError
import app.error.ConnectionError
import app.profile.ProfileIdSaveBlock
import app.profile.ProfileViewModel as ProfileInteractor
import errors.ConnectionFailed
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import profile.ProfileData
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core_utils.fromNullableString

/**
 * The taxpayer number form of [TinEditingViewModel]: the profile's number when the screen opens,
 * and a typed one saved in the profile through the profile interactor; a number that the server
 * refuses is shown on its field (tagged "inn").
 */
object TinEditing {

    /** The container's start: the profile's number fills the field. */
    @JvmStatic
    fun loadBlock(viewModel: TinEditingViewModel): suspend (StateResolver) -> Unit = {
        val interactor = viewModel.coordinator as ProfileInteractor
        viewModel.intent {
            reduce { TinEditingState.copy(state as TinEditingState, LoadingState.LOADING, null, 2) }
            val result = interactor.execute { ProfileIdSaveBlock(interactor, null, false)() }
            val profile = (result as? Success)?.value as? ProfileData
            // A Success whose value is not ProfileData gives a null error here, which sendError
            // reports as unknown.
            if (profile == null) sendError(viewModel, (result as? Failure)?.error)
            // The field gets an empty string when there is no profile or no number.
            reduce { TinEditingState.copy(state as TinEditingState, LoadingState.LOADED, profile?.inn ?: "", 0) }
        }
    }

    @JvmStatic
    fun saveTin(viewModel: TinEditingViewModel, tin: String) = viewModel.intent {
        val interactor = viewModel.coordinator as ProfileInteractor
        reduce { TinEditingState.copy(state as TinEditingState, LoadingState.LOADING, null, 2) }
        val result = interactor.execute {
            // With no stored profile this throws inside execute, so nothing is saved.
            val profile = interactor.profileRepo.getProfile(null, true) ?: error("profile can not be null")
            // Every other field is copied unchanged and only the number is replaced, trimmed: "
            // 7701 " is saved as "7701".
            interactor.profileRepo.saveProfile(
                ProfileData(profile.id, profile.firstName, profile.lastName, profile.middleName, profile.email, profile.phone,
                    profile.legalFormInfo, profile.taxOptions, tin.trim()),
            )
        }
        // On success the field shows the trimmed number and the none action leads back.
        if (result !is Failure) {
            reduce { TinEditingState.copy(state as TinEditingState, LoadingState.LOADED, tin.trim(), 0) }
            postSideEffect(TinEditingNoneAction.INSTANCE)
            return@intent
        }
        reduce { TinEditingState.copy(state as TinEditingState, LoadingState.LOADED, null, 2) }
        val error = result.error
        // Only an ApiError can carry fields. The message is the first message of the first field;
        // without one it falls back to the error's detail.
        val fields = (error as? ApiError)?.error?.fields
        if (fields != null) {
            // The flag is set only on this field-error path.
            viewModel.isPreviousErrorShowed = true
            val message = fields.firstOrNull()?.messages?.firstOrNull() ?: error.error.detail
            viewModel.sendEvent(ValidationErrorOccurred(fields, message.fromNullableString()))
        } else {
            sendError(viewModel, error)
        }
    }

    /** Back to the profile, which loads itself again. */
    @JvmStatic
    fun navigateBack(viewModel: TinEditingViewModel) = viewModel.intent { postSideEffect(TinEditingNoneAction.INSTANCE) }

    private fun sendError(viewModel: TinEditingViewModel, error: Any?) {
        // Only a ConnectionError maps to ConnectionFailed; any other value, null included, maps to
        // UnknownErrorOccurred.
        viewModel.sendEvent(if (error is ConnectionError) ConnectionFailed else UnknownErrorOccurred)
    }
}
