package app.database

/** Watches changes of the database tables [tables]. */
abstract class TableObserver(val tables: Array<String>) {
    abstract fun onInvalidated(tables: Set<String>)
}
