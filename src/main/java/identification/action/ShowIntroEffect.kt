/*
 * Posts navigation to the photo picker options as a side effect, with no state change.
 */
package identification.action

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils

class ShowIntroEffect() : suspend (StateResolver) -> Unit {
    override suspend fun invoke(emitter: StateResolver) {
        CoroutineFlowUtils.postSideEffect(emitter, NavigatedToPhotoPickerOptions.INSTANCE)
    }
}
