/*
 * Sends a PhotoCapture event that wraps the whole view model through the state resolver. It reads
 * and changes no view model state itself.
 */
package identification.photo

import app.context.StateResolver
import app.hilt2.StateReducer
import app.payment3.sendEvent

class PhotoSubmitter(private val viewModel: PhotoViewModel) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(resolver: StateResolver) = submit(resolver)

    suspend fun submit(resolver: StateResolver) {
        resolver.sendEvent(StateReducer.PhotoCapture(viewModel))
    }

}
