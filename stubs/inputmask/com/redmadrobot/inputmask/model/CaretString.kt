// Stand-in for the input-mask library, which no registry serves: its called members only.
package com.redmadrobot.inputmask.model

/**
 * Text with the caret's position in it; the gravity tells which way the caret was moving, so a
 * mask knows whether to add the fixed characters ahead of it.
 */
data class CaretString(
    val string: String,
    val caretPosition: Int,
    val caretGravity: CaretGravity,
) {
    sealed class CaretGravity {
        /** Typing: fixed characters that follow are added when [autocomplete] is on. */
        class FORWARD(val autocomplete: Boolean) : CaretGravity()

        /** Deleting: fixed characters are left as they are, and skipped when [autoskip] is on. */
        class BACKWARD(val autoskip: Boolean) : CaretGravity()
    }
}
