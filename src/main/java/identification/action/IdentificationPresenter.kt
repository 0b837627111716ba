package identification.action

import app.company.model.ChannelViewModel
import app.context.StateResolver
import app.identity2.ApiGateway
import app.media.loader.PartFactory
import app.payment3.CoroutineFlowUtils
import app.settings.NavigatorHolder
import errors.AddressEffect
import fieldstate.FieldState
import fieldstate.FieldValid
import android.os.Bundle
import app.identification2.IdentificationPhotoItem
import app.navigation2.NavigationUtils
import fieldstate.FieldError
import kotlinx.coroutines.Job
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto
import limits.LimitsDataSource
import org.orbitmvi.orbit.Container
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams
import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationStep
import statefactory.Lazies

/**
 * The selfie step's view model: the selfie taken ([validationState]), the citizenship and the
 * passport's pages from the steps before ([params]), and the gateway that sends them all.
 */
class IdentificationPresenter(
    @JvmField val params: IdentificationParams,
    @JvmField val gateway: ApiGateway,
    @JvmField val partFactory: PartFactory,
) : ChannelViewModel(), NavigatorHolder {

    /** No selfie yet ([FieldValid]), one taken, or a missing one that the screen reports. */
    @JvmField
    var validationState: FieldState = FieldValid

    override val navigator: Container<Any, Any> = Lazies.createStateFlow(this,
        IdentificationSelfieState(emptyList<Any>(), LimitsDataSource.forStep(IdentificationStep.SELFIE), false),
        startBlock(), 2)

    /** The container's start block: ViewModelRefreshCollector, which renders the field. */
    @Suppress("UNCHECKED_CAST")
    private fun startBlock() = ViewModelRefreshCollector(this, null) as suspend (StateResolver) -> Unit

    /** Publishes the selfie field as it stands. */
    fun render(): Job = CoroutineFlowUtils.collectFromSource(this, true, RequestCoroutine(this))

    /** Shows an error of the sending. */
    fun onError(error: AddressEffect) = showError(error)

    // The screen's callbacks, as SelfieCallback and PhotoResultListener run them.

    /** The add-photo cell: the picker's options. */
    fun onAddPhotoClick(): Job = CoroutineFlowUtils.collectFromSource(this, true, ShowIntroEffect())

    /** The picker's camera choice: the photo screen, on the front camera. */
    fun launchPhotoPicker(): Job = CoroutineFlowUtils.collectFromSource(this, true, SelfiePhotoCoroutine(this))

    /** The selfie's tap: its view. */
    fun onPhotoClick(photo: IdentificationPhotoItem): Job = CoroutineFlowUtils.collectFromSource(this, true, SendIdentificationPhoto(photo))

    /** The selfie's removal: the place to take one again. */
    fun onRemovePhotoClick(photo: IdentificationPhotoItem): Job {
        validationState = FieldValid
        return render()
    }

    /** A selfie picked from the gallery or taken. */
    fun onPhotoPicked(photo: IdentificationPhoto): Job {
        validationState = FieldError(photo.uri)
        return render()
    }

    /** The photo screen's answer under PHOTO_RESULT_KEY. */
    fun onRequestResult(result: Bundle): Job = onPhotoPicked(
        NavigationUtils.getParcelableCompat(result, "PHOTO_RESULT_KEY", IdentificationPhoto::class.java) as IdentificationPhoto?
            ?: throw IllegalStateException("Parcelable with key PHOTO_RESULT_KEY must exist"))

    /** The selfie view's retake: the selfie goes, the picker's options open. */
    fun onPhotoApproveResult(result: Bundle): Job = CoroutineFlowUtils.collectFromSource(this, true, ResetPhotoValidation(this))

    /** Send: the selfie is checked, then the documents go to the service. */
    fun onSendClick(): Job = CoroutineFlowUtils.collectFromSource(this, true, ProcessPhotoValidation(this))
}
