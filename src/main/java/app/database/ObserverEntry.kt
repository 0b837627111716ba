package app.database

/** A registered [TableObserver] with the ids of the tables it watches. */
class ObserverEntry(val observer: TableObserver, val tableIds: IntArray)
