package update

/**
 * One source of app updates among the update manager's components.
 */
interface UpdateChecker
