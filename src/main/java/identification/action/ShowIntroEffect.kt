package identification.action

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils

class ShowIntroEffect() {
    public final suspend operator fun invoke(emitter: StateResolver) {
        // Only emits navigation to the photo picker options; no state is changed.
        CoroutineFlowUtils.postSideEffect(emitter, NavigatedToPhotoPickerOptions.INSTANCE)
    }
}
