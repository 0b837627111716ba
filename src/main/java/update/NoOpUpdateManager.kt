package update

/**
 * The update source when the store's update service is not at hand (no Google Play services): it
 * holds no update checker, so a search for an update finds none.
 */
class NoOpUpdateManager private constructor() : UpdateManager {
    companion object {
        @JvmField
        val instance = NoOpUpdateManager()
    }
}
