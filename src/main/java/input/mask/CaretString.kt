package input.mask

import caret.CaretGravity

data class CaretString(
        val string: String,
        val caretPosition: Int,
        val caretGravity: CaretGravity)
{

    // The new caret position is shifted by the removed leading whitespace.
    fun trimmedCopy() = with(string.trim()) {
        // Kept within the trimmed string, so " ab" with caret 1 becomes "ab" with caret 0.
        CaretString(
            string = this,
            caretPosition = (caretPosition - (string.length - string.trimStart().length)).coerceIn(0, length),
            caretGravity = caretGravity
        )
    }

}
