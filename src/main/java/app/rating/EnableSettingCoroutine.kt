package app.rating

import app.context.StateResolver
import app.documents.signing.ProfileOwner
import app.payment3.emitValue
import receipt.Preferences

/**
 * Setting userRatedApp stops RateDialogPromptCoroutine from prompting again, then navigates back.
 */
class EnableSettingCoroutine(private val viewModel: SessionStore) {
    suspend operator fun invoke(receiver: StateResolver) {
        ((viewModel.profileOwner as ProfileOwner).preferences as Preferences).appPrefs.userRatedApp = true
        receiver.emitValue(NavigatedBackNoArgs)
    }
}
