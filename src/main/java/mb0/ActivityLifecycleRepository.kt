package mb0

/**
 * The push SDK's record of the host app's activities, which its click handling runs alongside.
 */
interface ActivityLifecycleRepository
