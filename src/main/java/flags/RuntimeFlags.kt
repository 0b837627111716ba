package flags

/** Flags of the running build. */
object RuntimeFlags {
    /** False in a release build, which is what this build makes. */
    @JvmStatic
    var isDebug: Boolean = false
}
