package input.mask

import caret.CaretGravity

data class CaretString(
        val string: String,
        val caretPosition: Int,
        val caretGravity: CaretGravity)
{

    // The new caret position is counted from the end of the original string.
    fun trimmedCopy() = with(string.trim()) {
        // Uses the untrimmed length, so " ab" with caret 1 becomes "ab" with caret 2.
        CaretString(
            string = this,
            caretPosition = string.length - caretPosition,
            caretGravity = caretGravity
        )
    }

}
