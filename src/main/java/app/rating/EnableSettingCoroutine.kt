/*
 * Records in stored preferences that the user rated the app, then emits a plain back navigation.
 */
package app.rating

import app.context.StateResolver
import app.documents.signing.ProfileOwner
import app.payment3.emitValue
import prefs.AppPrefs
import receipt.Preferences

class EnableSettingCoroutine(private val viewModel: InfoMessageViewModel) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(receiver: StateResolver) {
        val appPrefs = ((viewModel.session as ProfileOwner).preferences as Preferences).appPrefs
        // Index 2 of the delegated properties is the same slot the rating prompt reads to skip
        // prompting.
        appPrefs.userRatedApp.setValue(appPrefs, true, AppPrefs.delegatedProperties[2])
        receiver.emitValue(NavigatedBackNoArgs.INSTANCE)
    }
}
