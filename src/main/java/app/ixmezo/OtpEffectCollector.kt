package app.ixmezo

import app.context.StateResolver
import app.payment3.sendEvent
import app.hilt2.StateReducer

/**
 * Reduces the state with the view model's effect-collecting reducer.
 */
class OtpEffectCollector(
    private val viewModel: BaseIxmeZoViewModel,
) {

    suspend operator fun invoke(context: StateResolver) {
        // The event carries the view model itself for the reducer to use.
        context.sendEvent(StateReducer.CollectingEffects(viewModel))
    }
}
