package fieldstate

import ru.selvotec.core_utils.StringResource

/**
 * The state of an identification step's photo field: no photo yet ([FieldValid]), a photo taken
 * and not sent ([FieldError], holding its uri), or a missing photo that the screen reports
 * ([FieldInvalid], with the message).
 */
interface FieldState

object FieldValid : FieldState

data class FieldError(@JvmField val value: android.net.Uri) : FieldState

data class FieldInvalid(@JvmField val message: StringResource) : FieldState
