package ru.selvotec.core.data.security

/**
 * The app's PIN: set when the user creates it, checked at each sign-in, removed on logout.
 */
interface Pinkman {
    fun isPinSet(): Boolean

    /** Replaces any earlier PIN with [pin]. */
    fun createPin(pin: String)

    /** True only when a PIN is set and [pin] is that PIN. */
    fun isValidPin(pin: String): Boolean

    fun removePin()

    /** What is stored for the PIN (a digest, never the PIN itself); empty while none is set. */
    fun currentPin(): String
}
