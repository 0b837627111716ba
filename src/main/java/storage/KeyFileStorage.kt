package storage

/**
 * The parts of a future that NavigationUtils' merge hooks name (a future, its listeners and its
 * waiters); nothing implements the hooks, so they carry nothing yet.
 */
class KeyFileStorage

/** A listener entry of a KeyFileStorage future. */
class RangeInfo

/** A waiting thread's entry of a KeyFileStorage future. */
class NodeInfo
