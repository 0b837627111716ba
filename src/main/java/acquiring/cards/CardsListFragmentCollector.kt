/*
 * Collects the n flow of the fragment's d0 with a StateCollector built from 0x5 and the fragment,
 * suspending while collection runs.
 */
package acquiring.cards

import common.StateCollector
import ru.tinkoff.acquiring.sdk.redesign.cards.list.ui.CardsListFragment

suspend fun collectCardsListFragment(fragment: CardsListFragment) {
    val currentFragment = fragment
    currentFragment.d0().n.collect(
        StateCollector(0x5, currentFragment),
    )
}
