package app.chat.attachment

import ru.selvotec.core_utils.StringResource

/**
 * The state of one attachment of a support chat message: nothing happening, being uploaded,
 * failed, or a finished file that shows its name (and may be tapped).
 */
sealed interface AttachmentStatus

object AttachmentNoneState : AttachmentStatus

object AttachmentLoadingState : AttachmentStatus

object AttachmentErrorState : AttachmentStatus

class AttachmentFileState(val name: StringResource, val isClickable: Boolean) : AttachmentStatus
