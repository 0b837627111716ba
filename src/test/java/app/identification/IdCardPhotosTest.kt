/*
 * Drives IdentificationIdCardViewModel's id card photo step for a Kazakhstan citizenship through
 * three steps: submitting without photos, submitting with one photo set, and refreshing. submit
 * collects SubmitPhotosFlow into the view model and idles the main looper, so state and side
 * effects are in place before each assertion. The test writes photoStates directly to mark which
 * sides have a photo.
 */
package app.identification

import android.net.Uri
import android.os.Looper
import app.identification2.IdentificationChoosingPhotoItem
import app.identification2.IdentificationPhotoItem
import app.media.loader.PartFactory
import app.payment3.CoroutineFlowUtils
import dispatchers.DispatcherProvider
import fieldstate.FieldError
import fieldstate.FieldValid
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import limits.LimitsDataSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.Container
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.selvotec.R
import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_user_identification_api.domain.model.CountryModel
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams
import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationProgress

@RunWith(RobolectricTestRunner::class)
class IdCardPhotosTest {
    /**
     * A fresh view model for each test instance, with country KZ and an empty list in the
     * parameters.
     */
    private val viewModel = IdentificationIdCardViewModel(LimitsDataSource(),
        PartFactory(RuntimeEnvironment.getApplication(), 0), IdentificationParams(CountryModel("KZ", "Казахстан"), emptyList()),
        DispatcherProvider(6))

    private fun submit() {
        CoroutineFlowUtils.collectFromSource(viewModel, true, SubmitPhotosFlow(viewModel))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Re-read on each access; the cast fails if the navigator holds any other state type.
     */
    private val state get() = viewModel.navigator.value as IdentificationIdCardState

    @Test
    fun continuingWithoutPhotosFlagsTheFirstSideAndWithAPhotoGoesToTheSelfie() = runBlocking {
        submit()
        val error = StringResource.IntResource(emptyList(), R.string.identification_photo_validation_error)
        // Only the first side is flagged, and the second side has no error even though it is empty
        // too.
        assertEquals(listOf(IdentificationChoosingPhotoItem("FirstIdCardFileId", error),
            IdentificationChoosingPhotoItem("SecondIdCardFileId", null)), state.items)
        assertEquals(IdentificationProgress(2, 3, true), state.identificationProgress)

        val uri = Uri.parse("file:///cache/IdentificationIdCardSecondIdCardFileId.png")
        // Only the second side gets a photo, held in a FieldError with the uri.
        viewModel.photoStates["SecondIdCardFileId"] = FieldError(uri)
        submit()
        // first() suspends until the view model emits an effect, which runBlocking allows on the
        // test thread.
        val effect = (viewModel.navigator as Container<*, *>).sideEffectFlow.first() as NavigatedToSelfie
        assertEquals(listOf(uri), effect.identificationParams.passportUris)
        // Navigating to the selfie step resets both sides' states to FieldValid and clears the
        // first side's error.
        assertEquals(listOf(FieldValid, FieldValid), viewModel.photoStates.values.toList())
        assertEquals(IdentificationChoosingPhotoItem("FirstIdCardFileId", null), state.items.first())

        viewModel.photoStates["FirstIdCardFileId"] = FieldError(uri)
        // refresh rebuilds the items from photoStates, so the first side now shows its photo
        // rather than a chooser.
        viewModel.refresh()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(IdentificationPhotoItem(uri, "FirstIdCardFileId"), state.items.first())
    }
}
