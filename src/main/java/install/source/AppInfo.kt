package install.source

/**
 * The app's context holder under the name that the application class injects.
 */
typealias AppInfo = ContextHolder
