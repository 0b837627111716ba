package toggles.remote

/**
 * The toggle source of the app once the SDK has set it up.
 */
object FeatureToggles {
    @JvmStatic
    var manager: ToggleSource? = null
}
