// Stand-in for the crash-reporting SDK that the app names Reporter: no reports leave the device.
// It keeps the custom keys that the app sets, as the SDK attaches them to its reports.
package app.reporting

class Reporter private constructor() {
    val backend = Keys()

    class Keys {
        val values = java.util.concurrent.ConcurrentHashMap<String, String>()

        fun set(key: String, value: String) {
            values[key] = value
        }
    }

    companion object {
        private val instance = Reporter()

        @JvmStatic
        fun get(): Reporter = instance
    }
}
