/*
 * Emits DismissEvent through CoroutineFlowUtils on the given resolver context.
 */
package app.documents3

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils

suspend fun probeContinuation(context: StateResolver) {
    CoroutineFlowUtils.emitValue(context, DismissEvent.INSTANCE)
}
