/*
 * Suspending entry point that runs the given fragment's c0 in the caller's coroutine.
 */
package acquiring.cards

import ru.tinkoff.acquiring.sdk.redesign.cards.list.ui.CardListFlowFragment

suspend fun loadCardListFlowFragment(fragment: CardListFlowFragment) {
    fragment.c0()
}
