package pushapi

/**
 * The push SDK's API towards its host app.
 */
interface PushApi
