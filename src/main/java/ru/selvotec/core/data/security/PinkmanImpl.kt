package ru.selvotec.core.data.security

import android.content.Context
import java.security.MessageDigest

/**
 * Keeps a SHA-256 digest of the PIN in the app's private preferences.
 */
class PinkmanImpl(context: Context) : Pinkman {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun isPinSet(): Boolean = currentPin().isNotEmpty()

    override fun createPin(pin: String) {
        prefs.edit().putString(KEY_PIN, digest(pin)).apply()
    }

    override fun isValidPin(pin: String): Boolean = isPinSet() && currentPin() == digest(pin)

    override fun removePin() {
        prefs.edit().remove(KEY_PIN).apply()
    }

    override fun currentPin(): String = prefs.getString(KEY_PIN, null).orEmpty()

    private fun digest(pin: String): String =
        MessageDigest.getInstance("SHA-256").digest(pin.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    private companion object {
        const val PREFS_NAME = "pin"
        const val KEY_PIN = "pin_digest"
    }
}
