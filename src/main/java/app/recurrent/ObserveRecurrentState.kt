/*
 * Collects fragment.d0().f.b into an e_2 handler bound to the fragment.
 */
package app.recurrent

import collectors.collectFlow
import ru.tinkoff.acquiring.sdk.redesign.recurrent.ui.RecurrentPaymentFragment
import ru.tinkoff.acquiring.sdk.redesign.recurrent.ui.e_2

internal suspend fun observeRecurrentState(
    fragment: RecurrentPaymentFragment,
): Unit {
    val flow = fragment.d0().f.b
    // Suspends while collectFlow runs.
    collectFlow(flow, e_2(fragment, null))
}
