/*
 * Emits a navigation to the photo picker options, passing the stored token string through the
 * resolver unchanged.
 */
package app.identification

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils

class IdentificationCollector(
    private val token: String,
) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(resolver: StateResolver) {
        CoroutineFlowUtils.emitValue(resolver, NavigatedToPhotoPickerOptions(token))
    }
}
