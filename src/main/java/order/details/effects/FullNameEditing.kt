package order.details.effects

import app.common.result.Failure
import app.common.result.Success
import app.context.StateResolver
import app.error.ApiError
import app.error.ConnectionError
import app.profile.ProfileIdSaveBlock
import app.profile.ProfileUpdateBlock
import app.profile.ProfileViewModel as ProfileInteractor
import errors.ConnectionFailed
import errors.UnknownErrorOccurred
import fullnameedit.FullNameEditingState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core_domain.model.ApiErrorModel.ValidationErrorFieldModel.Name

/**
 * The full name form of [FullNameEditingViewModel]: the profile's names when the screen opens, the
 * typed ones, and their saving through the profile interactor. The last and first names are needed;
 * a missing one, or a name that the server refuses, is focused and marked.
 */
object FullNameEditing {

    /** The initial state: nothing typed, the form closed until the profile's names are in. */
    @JvmField
    val initialState = FullNameEditingState("", "", "", false, false, false, null)

    /** The container's start: the profile's names fill the form. */
    @JvmStatic
    fun loadBlock(viewModel: FullNameEditingViewModel): suspend (StateResolver) -> Unit = {
        val interactor = viewModel.stateHandle as ProfileInteractor
        val result = interactor.execute { ProfileIdSaveBlock(interactor, null, false)() }
        viewModel.intent {
            val profile = (result as? Success<*>)?.value as? profile.ProfileData
            if (profile == null) sendError(viewModel, (result as? Failure)?.error)
            reduce {
                (state as FullNameEditingState).copy(
                    firstName = profile?.firstName.orEmpty(), middleName = profile?.middleName.orEmpty(),
                    lastName = profile?.lastName.orEmpty(), isInputEnabled = true, isSaveEnabled = profile != null,
                )
            }
            // The screen watches no names (typing would be overwritten): the loaded form fills its inputs once.
            postSideEffect(state)
        }
    }

    @JvmStatic
    fun onNameChanged(viewModel: FullNameEditingViewModel, field: Name, name: String) = viewModel.intent {
        reduce {
            val form = state as FullNameEditingState
            val changed = when (field) {
                Name.FIRST_NAME -> form.copy(firstName = name.trim())
                Name.MIDDLE_NAME -> form.copy(middleName = name.trim())
                else -> form.copy(lastName = name.trim())
            }
            changed.copy(isValidationErrorVisible = false, isSaveEnabled = true, focusedField = null)
        }
    }

    @JvmStatic
    fun onSaveClicked(viewModel: FullNameEditingViewModel) = viewModel.intent {
        val form = state as FullNameEditingState
        val missing = when {
            form.lastName.isEmpty() -> Name.LAST_NAME
            form.firstName.isEmpty() -> Name.FIRST_NAME
            else -> null
        }
        if (missing != null) {
            reduce { form.copy(isValidationErrorVisible = true, isSaveEnabled = false, focusedField = missing.value) }
            return@intent
        }
        reduce { form.copy(isInputEnabled = false, isSaveEnabled = false) }
        val interactor = viewModel.stateHandle as ProfileInteractor
        val result = interactor.execute {
            ProfileUpdateBlock(interactor, form.firstName, form.lastName, form.middleName, null, null)()
        }
        if (result !is Failure) {
            postSideEffect(NoOpAction.INSTANCE)
            return@intent
        }
        val refused = (result.error as? ApiError)?.error?.fields?.firstOrNull()?.name
        reduce { form.copy(isInputEnabled = true, isValidationErrorVisible = refused != null, isSaveEnabled = refused == null, focusedField = refused) }
        if (refused == null) sendError(viewModel, result.error)
    }

    private fun sendError(viewModel: FullNameEditingViewModel, error: Any?) {
        viewModel.sendEvent(if (error is ConnectionError) ConnectionFailed else UnknownErrorOccurred)
    }
}
