/*
 * Gives repeatOnState the fragment, STARTED and a block that runs collectLifecycleState on it; how
 * often that block runs is up to repeatOnState.
 */
package acquiring.cards

import androidx.lifecycle.Lifecycle
import lifecycle.repeatOnState
import ru.tinkoff.acquiring.sdk.redesign.cards.list.ui.CardsListFragment

suspend fun collectCardsListOnLifecycle(fragment: CardsListFragment) {
    val fragmentHost = fragment
    repeatOnState(
        fragmentHost,
        Lifecycle.State.STARTED,
    ) {
        collectLifecycleState(fragmentHost)
    }
}
