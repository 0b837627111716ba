// Stand-in for the input-mask library, which no registry serves: its called members only.
package com.redmadrobot.inputmask.helper

import com.redmadrobot.inputmask.model.CaretString
import com.redmadrobot.inputmask.model.Notation

/**
 * A text mask such as "+7 ([000]) [000]-[00]-[00]". In square brackets: 0 a digit, 9 an optional
 * digit, A a letter, a an optional letter, _ a letter or digit, - an optional one, … repeats the
 * one before it, and a custom notation's character any of its set. In braces: fixed characters
 * that belong to the value. Anywhere else: fixed characters of the shown text only.
 */
class Mask(format: String, customNotations: List<Notation> = emptyList()) {

    private sealed class Token {
        class Fixed(val char: Char, val extracted: Boolean) : Token()
        class Value(val accepts: (Char) -> Boolean, var optional: Boolean, var repeats: Boolean = false) : Token()
    }

    /** The masked text with its caret, the characters kept as the value, and whether every required place is filled. */
    data class Result(
        val formattedText: CaretString,
        val extractedValue: String,
        val affinity: Int,
        val complete: Boolean,
    )

    private val tokens: List<Token> = parse(format, customNotations)

    /** Applies the mask: characters that fit no place are dropped and fixed characters are put in. */
    fun apply(text: CaretString): Result {
        val input = text.string
        val caret = text.caretPosition.coerceIn(0, input.length)
        val autocomplete = (text.caretGravity as? CaretString.CaretGravity.FORWARD)?.autocomplete ?: false
        val shown = StringBuilder()
        val value = StringBuilder()
        var index = 0
        var tokenIndex = 0
        var kept = 0
        var newCaret = -1
        while (tokenIndex < tokens.size) {
            val token = tokens[tokenIndex]
            // The caret lands after the last character typed before it, past fixed ones when typing.
            if (newCaret < 0 && index >= caret && (!autocomplete || token is Token.Value)) newCaret = shown.length
            if (index >= input.length) break
            when (token) {
                is Token.Fixed -> {
                    if (input[index] == token.char) {
                        index++
                        kept++
                    }
                    shown.append(token.char)
                    if (token.extracted) value.append(token.char)
                    tokenIndex++
                }
                is Token.Value -> {
                    while (index < input.length && !token.accepts(input[index])) index++
                    if (index >= input.length) {
                        if (token.repeats) tokenIndex++
                        break
                    }
                    shown.append(input[index])
                    value.append(input[index])
                    index++
                    kept++
                    if (!token.repeats) tokenIndex++
                }
            }
        }
        // Typing at the end also puts in the fixed characters that come next.
        if (autocomplete && caret >= input.length) {
            while (tokenIndex < tokens.size) {
                val token = tokens[tokenIndex] as? Token.Fixed ?: break
                shown.append(token.char)
                if (token.extracted) value.append(token.char)
                tokenIndex++
            }
        }
        if (newCaret < 0 || caret >= input.length) newCaret = shown.length
        val complete = tokens.drop(tokenIndex).none { it is Token.Value && !it.optional }
        return Result(
            CaretString(shown.toString(), newCaret, text.caretGravity),
            value.toString(),
            kept - (input.length - kept),
            complete,
        )
    }

    /** How many characters the masked text can have at most; a repeating place counts once. */
    fun totalTextLength(): Int = tokens.size

    /** How many characters the value can have at most. */
    fun totalValueLength(): Int = tokens.count { it is Token.Value || (it is Token.Fixed && it.extracted) }

    companion object {
        private val cache = HashMap<String, Mask>()

        fun getOrCreate(format: String, customNotations: List<Notation>): Mask =
            synchronized(cache) { cache.getOrPut(format) { Mask(format, customNotations) } }

        private fun parse(format: String, customNotations: List<Notation>): List<Token> {
            val tokens = ArrayList<Token>()
            var inValue = false
            var inExtracted = false
            var escaped = false
            for (char in format) {
                if (escaped) {
                    tokens.add(Token.Fixed(char, inExtracted))
                    escaped = false
                    continue
                }
                when {
                    char == '\\' -> escaped = true
                    char == '[' -> inValue = true
                    char == ']' -> inValue = false
                    char == '{' -> inExtracted = true
                    char == '}' -> inExtracted = false
                    inValue -> {
                        if (char == '…') {
                            (tokens.lastOrNull() as? Token.Value)?.apply { repeats = true; optional = true }
                        } else {
                            tokens.add(valueToken(char, customNotations))
                        }
                    }
                    else -> tokens.add(Token.Fixed(char, inExtracted))
                }
            }
            return tokens
        }

        private fun valueToken(char: Char, customNotations: List<Notation>): Token.Value {
            customNotations.firstOrNull { it.character == char }?.let { notation ->
                return Token.Value({ it in notation.characterSet }, notation.isOptional)
            }
            return when (char) {
                '0' -> Token.Value(Char::isDigit, false)
                '9' -> Token.Value(Char::isDigit, true)
                'A' -> Token.Value(Char::isLetter, false)
                'a' -> Token.Value(Char::isLetter, true)
                '_' -> Token.Value(Char::isLetterOrDigit, false)
                '-' -> Token.Value(Char::isLetterOrDigit, true)
                else -> throw IllegalArgumentException("Unknown mask character '$char'")
            }
        }
    }
}
