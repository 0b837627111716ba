package media

/**
 * The store of the app's media files.
 */
interface MediaManager
