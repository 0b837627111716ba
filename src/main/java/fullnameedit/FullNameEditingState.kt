package fullnameedit

/**
 * The full name editing screen's state: the three names typed, what the form allows and shows,
 * and the field to focus (the server's field name, which the screen's input layouts carry as tags).
 */
data class FullNameEditingState(
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val isInputEnabled: Boolean,
    val isValidationErrorVisible: Boolean,
    val isSaveEnabled: Boolean,
    val focusedField: String?,
)
