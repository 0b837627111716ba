@file:JvmName("Normalize")

package util

/** The text as a request sends it: null when there is none or it is blank. */
fun String?.normalize(): String? = this?.takeIf { it.isNotBlank() }
