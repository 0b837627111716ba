package update

/**
 * The app's source of updates: a store's update manager, or none. A manager that groups several
 * sources is iterable over them.
 */
interface UpdateManager
