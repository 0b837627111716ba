// Stand-in for the input-mask library, which no registry serves: its called members only.
package com.redmadrobot.inputmask.helper

import com.redmadrobot.inputmask.model.CaretString

/**
 * How well a text fits a mask, so that a listener with several masks picks the best one: the
 * higher, the better.
 */
enum class AffinityCalculationStrategy {
    /** Characters of the text that the mask keeps, less those that it drops. */
    WHOLE_STRING,

    /** Length of the common start of the text and the masked text. */
    PREFIX,

    /** How much of the mask's room the text takes; a text longer than the mask never fits. */
    CAPACITY,

    /** As CAPACITY, for the characters that the mask keeps as the value. */
    EXTRACTED_VALUE_CAPACITY;

    fun calculateAffinity(mask: Mask, text: CaretString, autocomplete: Boolean): Int {
        val result = mask.apply(CaretString(text.string, text.caretPosition, CaretString.CaretGravity.FORWARD(autocomplete)))
        return when (this) {
            WHOLE_STRING -> result.affinity
            PREFIX -> text.string.commonPrefixWith(result.formattedText.string).length
            CAPACITY ->
                if (text.string.length > mask.totalTextLength()) Int.MIN_VALUE else text.string.length - mask.totalTextLength()
            EXTRACTED_VALUE_CAPACITY -> {
                val length = result.extractedValue.length
                if (length > mask.totalValueLength()) Int.MIN_VALUE else length - mask.totalValueLength()
            }
        }
    }
}
