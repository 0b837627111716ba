package emailedit

/** The email editing screen's state: the address typed, and what the form allows and shows. */
data class EmailEditingState(
    val email: String,
    val isInputEnabled: Boolean,
    val isValidationErrorVisible: Boolean,
    val isSaveEnabled: Boolean,
)

/** What the email editing screen does once. */
sealed interface EmailEditingEffect {
    /** The address is saved: back to the profile, which loads itself again. */
    object NavigatedBackWithRefreshRequest : EmailEditingEffect
}
