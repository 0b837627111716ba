/*
 * Collects fragment.d0().n, wrapped in ModeFlow with mode 12, into ErrorFlowAction.
 */
package app.recurrent

import collectors.collectFlow
import flows.ModeFlow
import ru.tinkoff.acquiring.sdk.redesign.recurrent.ui.RecurrentPaymentFragment

internal suspend fun collectErrorFlow(
    fragment: RecurrentPaymentFragment,
): Unit {
    // Suspends for as long as collectFlow runs.
    collectFlow(
        ModeFlow(fragment.d0().n, 12),
        ErrorFlowAction(fragment, null),
    )
}
