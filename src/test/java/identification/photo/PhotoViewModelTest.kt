/*
 * Runs PhotoViewModel's action blocks one by one through CoroutineFlowUtils.collectFromSource and
 * reads PhotoState from the navigator after each one. The test switches the camera side, loads a
 * written photo file, saves it to get the result effect, and then clears it. All the blocks share
 * one view model and one cache file, so the order they run in is the order the state passes
 * through.
 */
package identification.photo

import android.net.Uri
import android.os.Looper
import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.Container
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.selvotec.feature_user_identification_impl.presentation.photo.model.CameraSide
import ru.selvotec.feature_user_identification_impl.presentation.photo.model.PhotoParams

@RunWith(RobolectricTestRunner::class)
class PhotoViewModelTest {
    private val file = File(RuntimeEnvironment.getApplication().cacheDir, "IdentificationPassport.png")
    private val viewModel = PhotoViewModel(PhotoParams("", file, CameraSide.MAIN, true))

    @Suppress("UNCHECKED_CAST")
    private fun run(block: Any) {
        val job = CoroutineFlowUtils.collectFromSource(viewModel, true, block as suspend StateResolver.() -> Unit)
        // The photo is written on a background thread; the view model resumes on the main looper.
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private val state get() = viewModel.navigator.value as PhotoState

    @Test
    fun aTakenPhotoIsHandedBackAndARetakeDeletesIt() = runBlocking {
        viewModel.launchRefresh = true
        run(ToggleCameraSide(viewModel, null))
        // Toggling from CameraSide.MAIN gives the selfie side, with the torch off.
        assertEquals(CameraSide.SELFIE to false, state.cameraSide to state.isTorchOn)

        // The file must exist with content before PhotoFileUpdater runs. Afterwards the state
        // holds that file and is no longer idle.
        file.writeBytes(byteArrayOf(1))
        run(PhotoFileUpdater(viewModel, file, 0))
        assertEquals(file, state.photoFile)
        assertFalse(state.isIdle)
        run(IdentificationPhotoSaver(viewModel))
        val effect = (viewModel.navigator as Container<*, *>).sideEffectFlow.first() as PhotoResultEffect
        // Saving hands the photo back as a side effect whose URI is the file's URI.
        assertEquals(Uri.fromFile(file), effect.photo.uri)

        run(ClearPhoto(viewModel, null))
        // Clearing resets the state to idle with no photo, keeps the selfie side, and deletes the
        // file from disk.
        assertEquals(PhotoState(true, CameraSide.SELFIE, null, false, true), state)
        assertFalse(file.exists())
    }
}
