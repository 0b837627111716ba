package identification.photoapprove

import app.company.model.ChannelViewModel
import app.sendflow.PhotoApproveDoneEffect
import app.sendflow.PhotoApproveResultEffect
import app.sendflow.PhotoApproveScreenEffect
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto

/** The photo's view: its approve button is off while loading. */
data class PhotoApproveState(val isLoading: Boolean = false)

/**
 * The view of a step's photo (IdentificationPhotoApproveFragment): approving keeps it, retaking
 * gives it back to the step, which drops it and opens the picker again.
 */
class PhotoApproveViewModel(val photo: IdentificationPhoto) : ChannelViewModel(),
    ContainerHost<PhotoApproveState, PhotoApproveScreenEffect> {

    override val container: Container<PhotoApproveState, PhotoApproveScreenEffect> = container(PhotoApproveState())

    fun onApproveClick() = intent { postSideEffect(PhotoApproveDoneEffect) }

    fun onRetakeClick() = intent { postSideEffect(PhotoApproveResultEffect(photo)) }
}
