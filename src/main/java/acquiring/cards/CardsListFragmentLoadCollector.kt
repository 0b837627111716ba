/*
 * Collects the l flow of the fragment's d0 through collectWithBuffer; the block ignores each
 * emitted value and calls handleLoadState(fragment).
 */
package acquiring.cards

import app.payment3.collectWithBuffer
import ru.tinkoff.acquiring.sdk.redesign.cards.list.ui.CardsListFragment

suspend fun collectCardsListLoad(fragment: CardsListFragment) {
    fragment.d0().l.collectWithBuffer(block = { handleLoadState(fragment) })
}
