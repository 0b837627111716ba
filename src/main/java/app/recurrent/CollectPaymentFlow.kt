/*
 * Collects fragment.d0().l into PaymentFlowAction, suspending while collectFlow runs.
 */
package app.recurrent

import collectors.collectFlow
import ru.tinkoff.acquiring.sdk.redesign.recurrent.ui.RecurrentPaymentFragment

internal suspend fun collectPaymentFlow(
    fragment: RecurrentPaymentFragment,
): Unit {
    // The flow is passed unwrapped, with no ModeFlow around it.
    collectFlow(
        fragment.d0().l,
        PaymentFlowAction(fragment, null),
    )
}
