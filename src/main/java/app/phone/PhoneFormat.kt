package app.phone

private val PHONE_DIGITS = Regex("(\\d)(\\d{3})(\\d{3})(\\d{2})(\\d+)")

/**
 * Writes a phone number as "+7 123 456-78-90": the first run of at least ten digits is split into
 * groups. A number without such a run is returned unchanged.
 */
fun String.formatPhone(): String = PHONE_DIGITS.replaceFirst(this, "$1 $2 $3-$4-$5")
