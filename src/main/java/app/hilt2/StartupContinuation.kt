/*
 * Emits one RefreshClicked value through the resolver passed in.
 */
package app.hilt2

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils

internal suspend fun startup(resolver: StateResolver) {
    CoroutineFlowUtils.emitValue(resolver, RefreshClicked.INSTANCE)
}
