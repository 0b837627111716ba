// Stand-in for the input-mask library, which no registry serves: its called members only.
package com.redmadrobot.inputmask.model

/** A custom mask character: [character] in a format accepts any of [characterSet]. */
data class Notation(
    val character: Char,
    val characterSet: String,
    val isOptional: Boolean,
)
