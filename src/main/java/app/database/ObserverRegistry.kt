package app.database

/** The table observers registered with a database, each with its entry. */
class ObserverRegistry {
    val observers: MutableMap<TableObserver, ObserverEntry> = LinkedHashMap()
}
