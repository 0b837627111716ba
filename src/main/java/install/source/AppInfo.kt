package install.source

/**
 * The app's install facts under the name that the application class injects.
 */
typealias AppInfo = appinfo.AppInfo
