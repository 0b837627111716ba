/*
 * Builds a CardStateUpdater from an ActivityHolder, the raw state JSON and 0, then hands it to
 * updateSession on the activity's toggle repository.
 */
package acquiring.cards

import ru.tinkoff.acquiring.sdk.redesign.cards.list.ui.CardsListActivity
import toggles.remote.ActivityHolder
import toggles.remote.ToggleRepositoryFactory

suspend fun loadCardsListActivity(activity: CardsListActivity, stateJson: String) {
    ToggleRepositoryFactory.get(activity).updateSession(
        CardStateUpdater(ActivityHolder(activity), stateJson, 0)
    )

}
