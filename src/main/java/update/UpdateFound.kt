package update

/**
 * A check's answer that a newer version of the app is available.
 */
class UpdateFound(val versionCode: Int)
