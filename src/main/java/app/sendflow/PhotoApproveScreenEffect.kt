package app.sendflow

import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto

/** What the identification photo's view tells its screen. */
sealed interface PhotoApproveScreenEffect

/** The photo is kept: the view closes. */
object PhotoApproveDoneEffect : PhotoApproveScreenEffect

/** The photo is given back to the step that opened the view, which drops it for another. */
class PhotoApproveResultEffect(@JvmField val photo: IdentificationPhoto) : PhotoApproveScreenEffect
