/*
 * Gives repeatOnState the fragment, STARTED and a block that calls its c0, so when and how often
 * c0 runs rests with that helper.
 */
package acquiring.cards

import androidx.lifecycle.Lifecycle
import lifecycle.repeatOnState
import ru.tinkoff.acquiring.sdk.redesign.cards.list.ui.CardListFlowFragment

suspend fun collectCardListFlowOnLifecycle(fragment: CardListFlowFragment) {
    val fragmentHost = fragment
    repeatOnState(
        fragmentHost,
        Lifecycle.State.STARTED,
    ) {
        fragmentHost.c0()
    }
}
