/*
 * Decides whether to show the app rating prompt, using preferences reached through the session.
 * Once the user has rated, nothing is emitted. Otherwise a navigation to the rating screen, with a
 * title string resource, is emitted only when more than a week has passed since the stored
 * last-shown timestamp.
 */
package app.rating

import app.context.StateResolver
import app.documents.signing.ProfileOwner
import app.payment3.emitValue
import receipt.Preferences
import java.time.LocalDateTime
import java.time.ZoneId
import prefs.AppPrefs
import ru.selvotec.R
import ru.selvotec.core_utils.StringResource

class RateDialogPromptCoroutine(private val viewModel: InfoMessageViewModel) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(receiver: StateResolver) {
        val prefs = (viewModel.session as ProfileOwner).preferences as Preferences
        // Current time in epoch milliseconds, the same unit as the stored last-shown timestamp it
        // is compared with.
        val now = LocalDateTime.now().atZone(ZoneId.of("UTC")).toInstant().toEpochMilli()

        with(prefs.appPrefs) {
            if (!(userRatedApp.getValue(this, AppPrefs.delegatedProperties[2]) as Boolean)) {
                // Prompt again only once a week has passed since the last prompt
                val sendReport = (lastRateDialogShownTimestamp.getValue(this, AppPrefs.delegatedProperties[3]) as Long) + 1000 * 3600 * 24 * 7 < now

                // A week is 604,800,000 ms, so a stored timestamp of 0 prompts once now exceeds
                // 604,800,000.
                if (sendReport) {
                    receiver.emitValue(
                        NavigatedToAppRate(
                            StringResource.IntResource(
                                listOf("Example App"),
                                R.string.rate_dialog_title
                            )
                        )
                    )
                }
            }
        }
    }
}
