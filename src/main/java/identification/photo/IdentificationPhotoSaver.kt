/*
 * Builds an identification photo from the view model's photo file and photo id, then emits it as a
 * result effect through the state resolver.
 */
package identification.photo

import android.net.Uri
import app.context.StateResolver
import app.payment3.emitValue
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto

class IdentificationPhotoSaver(private val viewModel: PhotoViewModel) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(resolver: StateResolver) = save(resolver)


    suspend fun save(resolver: StateResolver) {
        val photoId = viewModel.params.photoId
        // Throws IllegalStateException when no photo file is set yet, so a file update must come
        // first.
        val fileUri = checkNotNull(viewModel.photoFile?.let { Uri.fromFile(it) }) { "file can not be null" }
        val photo = IdentificationPhoto(fileUri, photoId)
        resolver.emitValue(PhotoResultEffect(photo))
    }

}
