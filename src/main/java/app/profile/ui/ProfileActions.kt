package app.profile.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import profile.ProfileState

/** The profile container's start: the profile is loaded (from what is kept, or the server). */
@Suppress("UNUSED_PARAMETER", "FunctionName")
internal fun OnCreateAction(viewModel: ProfileViewModel, continuation: Any?): suspend SimpleSyntax<ProfileState, Any>.() -> Unit = {
    with(viewModel) { load(false) }
}

/**
 * The confirmed account deletion: the app's APIs hold no deletion call, so the account is given up
 * on this device: the session is ended and the sign-in screen opens.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
internal fun DeleteConfirmedAction(viewModel: ProfileViewModel, continuation: Any?): suspend app.context.StateResolver.() -> Unit = {
    viewModel.logout()
}
