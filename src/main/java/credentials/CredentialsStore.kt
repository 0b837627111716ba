package credentials

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Keeps the session's access and refresh tokens in the app's private preferences. An absent token
 * reads as an empty string.
 */
class CredentialsStore(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @JvmField
    val tokenDelegate = StringPreference(prefs, "token")

    @JvmField
    val refreshTokenDelegate = StringPreference(prefs, "refreshToken")

    var accessToken: String by tokenDelegate

    var refreshToken: String by refreshTokenDelegate

    /** A string preference under a fixed key; the property handed in does not change the key. */
    class StringPreference(
        private val prefs: SharedPreferences,
        private val key: String,
    ) : ReadWriteProperty<Any?, String> {

        override fun getValue(thisRef: Any?, property: KProperty<*>): String =
            prefs.getString(key, null) ?: ""

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
            prefs.edit().putString(key, value).apply()
        }

        /** The order in which the compiled callers pass the arguments. */
        fun setValue(thisRef: Any?, value: String, property: KProperty<*>) =
            setValue(thisRef, property, value)
    }

    companion object {
        private const val PREFS_NAME = "credentials"

        /** Read by the wiring before the first store is made. */
        @JvmField
        val STATE = Any()

        /** The delegated properties: the access token, then the refresh token. */
        @JvmField
        val PROPERTIES: Array<KProperty<*>> =
            arrayOf(CredentialsStore::accessToken, CredentialsStore::refreshToken)
    }
}
