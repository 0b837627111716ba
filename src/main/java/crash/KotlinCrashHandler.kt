package crash

/**
 * The crash handler that an app process installs for its uncaught Kotlin exceptions.
 */
class KotlinCrashHandler
