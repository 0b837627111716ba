/*
 * Runs RotateAndSaveBitmap on the given file and size limit on the IO dispatcher. It then stores
 * the file in the view model, clears its idle flag and refreshes it.
 */
package identification.photo

import app.context.StateResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class PhotoFileUpdater(
    private val viewModel: PhotoViewModel,
    private val file: File,
    private val sizeLimit: Int,
) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(resolver: StateResolver) = update()

    suspend fun update() {
        withContext(Dispatchers.IO) {
            val action = RotateAndSaveBitmap(file, sizeLimit, null)
            action.invokeSuspend(Unit)
        }
        // These updates run only after the IO action returns, so photoFile is set only once that
        // work is done.
        viewModel.photoFile = file
        viewModel.isIdle = false
        viewModel.refresh()
    }


}
