package update

/**
 * The app's update checks, in the order they were registered.
 */
class UpdateManager(val components: List<Any?>)
