/*
 * Checks the continue step of IdentificationPassportViewModel by running PhotoValidationCoroutine
 * on it twice, with an empty page list in the params. The first run has no page, so the current
 * state becomes FieldInvalid and the single photo item carries its message. The second run puts a
 * page URI into currentState and must emit NavigatedToSelfie with the params extended by that
 * page. state reads the navigator's current value, and proceed starts the block and then idles the
 * main looper once.
 */
package identification.passport

import android.net.Uri
import android.os.Looper
import app.identification2.IdentificationChoosingPhotoItem
import app.media.loader.PartFactory
import app.payment3.CoroutineFlowUtils
import fieldstate.FieldError
import fieldstate.FieldInvalid
import fieldstate.FieldValid
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import limits.LimitsDataSource
import limits.WithdrawalConfigSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.Container
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.selvotec.feature_user_identification_api.domain.model.CountryModel
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams

@RunWith(RobolectricTestRunner::class)
class PassportStepTest {

    @Test
    fun continuingWithoutThePageReportsItAndWithItGoesToTheSelfie() = runBlocking {
        val params = IdentificationParams(CountryModel("RU", "Россия"), emptyList())
        val viewModel = IdentificationPassportViewModel(LimitsDataSource(), PartFactory(RuntimeEnvironment.getApplication(), 7),
            params, WithdrawalConfigSource())
        val state = { viewModel.navigator.value as IdentificationPassportState }
        // proceed does not wait for the returned job. The assertions rely on a single main-looper
        // idle being enough for the block to finish.
        val proceed = {
            CoroutineFlowUtils.collectFromSource(viewModel, true, PhotoValidationCoroutine(viewModel))
            shadowOf(Looper.getMainLooper()).idle()
        }

        proceed()
        val message = (viewModel.currentState as FieldInvalid).message
        // The photo item holds an empty string as its first value and the invalid state's message
        // as its error.
        assertEquals(listOf(IdentificationChoosingPhotoItem("", message)), state().items)

        val page = Uri.parse("file:///cache/IdentificationPassport.png")
        viewModel.currentState = FieldError(page)
        proceed()
        val effect = (viewModel.navigator as Container<*, *>).sideEffectFlow.first() as NavigatedToSelfie
        // The effect's params equal the original ones with passportUris set to the one page.
        // Afterwards the field is valid and the item's error is back to null.
        assertEquals(params.copy(passportUris = listOf(page)), effect.identificationParams)
        assertEquals(FieldValid, viewModel.currentState)
        assertEquals(listOf(IdentificationChoosingPhotoItem("", null)), state().items)
    }
}
