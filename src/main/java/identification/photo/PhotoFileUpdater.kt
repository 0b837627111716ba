package identification.photo

import app.coroutines2.DispatcherHolder
import coroutines.withContext
import java.io.File

class PhotoFileUpdater(
    private val viewModel: PhotoViewModel,
    private val file: File,
    private val sizeLimit: Int,
) {
    /**
     * The view model changes only after the bitmap work finishes. If that work throws, the
     * previous file and state stay.
     */
    suspend fun update() {
        withContext(DispatcherHolder.background) {
            val action = RotateAndSaveBitmap(file, sizeLimit)
            action.rotateAndSaveBitmap()
        }
        viewModel.photoFile = file
        viewModel.isIdle = false
        viewModel.refresh()
    }


}
