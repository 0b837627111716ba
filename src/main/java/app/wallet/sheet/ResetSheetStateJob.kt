/*
 * Sends one ResetState event through the scope, without touching any model.
 */
package app.wallet.sheet

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils

class ResetSheetStateJob {

    suspend operator fun invoke(scope: StateResolver) {
        CoroutineFlowUtils.sendEvent(scope, ResetState)
    }
}
