package app.masking

import input.mask.CaretString
import input.mask.FlagTokenOff
import input.mask.FlagTokenOn

/**
 * Вспомогательное средство чтения символов из строки с учетом курсора.
 */
open class CaretReader(val caretString: CaretString) {
    var position = 0

    /**
     * Возвращает, остались ли еще символы для чтения из строки.
     */
    open fun hasMore(): Boolean {
        // FlagTokenOn allows reads while position is below the caret, and FlagTokenOff up to and
        // including it. With caret 2 that is positions 0–1 versus 0–2.
        val result = when (caretString.caretGravity) {
            is FlagTokenOn -> position < caretString.caretPosition
            is FlagTokenOff -> position <= caretString.caretPosition || (position == 0 && caretString.caretPosition == 0)
        }
        return result
    }

    /**
     * Возвращает следующий символ строки или null, если символы закончились.
     */
    fun nextChar(): Char? = if (position >= caretString.text.length) null else caretString.text.toCharArray()[position++]
}
