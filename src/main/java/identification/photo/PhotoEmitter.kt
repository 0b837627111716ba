/*
 * Emits a photo file effect that carries the view model's fileToSave parameter through the state
 * resolver.
 */
package identification.photo

import app.context.StateResolver
import app.payment3.emitValue

class PhotoEmitter(private val viewModel: PhotoViewModel) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(resolver: StateResolver) = emit(resolver)


    suspend fun emit(resolver: StateResolver) {
        resolver.emitValue(PhotoFileEffect(viewModel.params.fileToSave))
    }

}
